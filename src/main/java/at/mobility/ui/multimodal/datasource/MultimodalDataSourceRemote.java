/*
 * Fetches radar items from the network for a bounding box, choosing between a realtime refresh and
 * a limited fetch.
 */
package at.mobility.ui.multimodal.datasource;

import at.mobility.data.api.CommaSeparatedValues;
import at.mobility.data.api.model.multimodal.RadarItemsJson;
import at.mobility.data.rx.RxLovely;

import rx.Observable;

public class MultimodalDataSourceRemote implements IMultimodalDataSource {
    private final RxLovely rxLovely;

    public MultimodalDataSourceRemote(RxLovely rxLovely) {
        this.rxLovely = rxLovely;
    }

    @Override
    public Observable<RadarItemsJson> getRadarItems(double minLongitude, double minLatitude, double maxLongitude, double maxLatitude, boolean realtime, int limit) {
        // Bounds go in the order min longitude, min latitude, max longitude, max latitude and are
        // passed on as the CommaSeparatedValues string.
        CommaSeparatedValues bounds = new CommaSeparatedValues();
        bounds.add(String.valueOf(minLongitude));
        bounds.add(String.valueOf(minLatitude));
        bounds.add(String.valueOf(maxLongitude));
        bounds.add(String.valueOf(maxLatitude));
        // In realtime mode the limit is not passed on.
        return realtime ? rxLovely.refreshIfNeeded(bounds.toString()) : rxLovely.fetchRadarItems(bounds.toString(), limit);
    }
}
