/*
 * Saves an app Location through a StationDataSource on the caller's thread, then reports onSuccess
 * with a null response. An exception from the save is logged and reported through onFinished
 * instead.
 */
package at.mobility.ui.locationSearch.domain.usecase;

import at.mobility.coreClean.UseCase;
import at.mobility.data.model.Location;
import at.mobility.ui.locationSearch.domain.source.station.StationDataSource;

import timber.log.Timber;

public class SaveLocationToStation extends UseCase<SaveLocationToStation.RequestValues, SaveLocationToStation.ResponseValues> {

    private final StationDataSource stationSource;

    public SaveLocationToStation(final StationDataSource stationSource) {
        this.stationSource = stationSource;
    }

    @Override
    public void execute(final RequestValues request, final UseCaseCallback<ResponseValues> callback) {
        try {
            stationSource.save(request.location());
            // The response is null because ResponseValues holds no data, so callers must not read
            // from it.
            callback.onSuccess(null);
        } catch (final Exception e) {
            Timber.e(e, "Failed to store station");
            callback.onFinished();
        }
    }

    public static final class RequestValues {

        private final Location location;

        public RequestValues(final Location location) {
            this.location = location;
        }

        public Location location() {
            return location;
        }

    }

    /**
     * An empty type; no value of it is ever filled.
     */
    public static final class ResponseValues {
    }

}
