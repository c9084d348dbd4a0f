/*
 * Declares a source of radar items inside longitude and latitude bounds, taking a realtime flag
 * and a result limit.
 */
package at.mobility.ui.multimodal.datasource;

import at.mobility.data.api.model.multimodal.RadarItemsJson;

import rx.Observable;

public interface IMultimodalDataSource {

    /**
     * Fetch radar items
     * @return radar items
     */
    Observable<RadarItemsJson> getRadarItems(double minLongitude, double minLatitude, double maxLongitude, double maxLatitude, boolean realtime, int limit);
}
