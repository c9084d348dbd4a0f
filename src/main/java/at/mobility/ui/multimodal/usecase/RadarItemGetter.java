/*
 * Polls radar items for a map window at a fixed interval and delivers each result on the Android
 * main thread. Each execute stops the previous polling. It then starts a timer, and on every tick
 * the requested bounds are widened by WINDOW_SCALE around their centre and the data source is
 * asked for items. Null entries are stripped from the blip and service lists before the result
 * reaches onSuccess. Polling runs until cancel, the next execute, or the first error, which is
 * logged and reported through onFinished.
 */
package at.mobility.ui.multimodal.usecase;

import at.mobility.coreClean.UseCase;
import at.mobility.data.api.model.multimodal.RadarItemBlipJson;
import at.mobility.data.api.model.multimodal.RadarItemServiceJson;
import at.mobility.data.api.model.multimodal.RadarItemsJson;
import at.mobility.ui.multimodal.datasource.IMultimodalDataSource;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

import timber.log.Timber;

/**
 * Get radar items.
 */
public class RadarItemGetter extends UseCase<RadarItemGetter.RequestValues, RadarItemGetter.ResponseValues> {

    /**
     * Factor applied to each bound's distance from the window centre. At 1.5 the fetched area is
     * 1.5 times as wide and as tall as the requested one.
     */
    private static final double WINDOW_SCALE = 1.5;

    private IMultimodalDataSource radarSource;

    private Subscription subscription;

    public RadarItemGetter(IMultimodalDataSource radarSource) {
        this.radarSource = radarSource;
    }

    @Override
    public void execute(final RequestValues requestValues, final UseCaseCallback<ResponseValues> callback) {

        // Stops any running polling so only one timer feeds the callbacks.
        unsubscribe();

        // The first tick fires at once and later ones every intervalSeconds. By default this runs
        // on RxJava's computation scheduler, so each fetch is started on that thread.
        subscription = Observable.interval(0L, requestValues.intervalSeconds, TimeUnit.SECONDS)
                .flatMap(new Func1<Long, Observable<RadarItemsJson>>() {
                    @Override
                    public Observable<RadarItemsJson> call(Long aLong) {
                        return fetchRadarItems(aLong);
                    }

                    /**
                     * Extends the requested bounds by WINDOW_SCALE around their center.
                     */
                    private Observable<RadarItemsJson> fetchRadarItems(Long aLong) {

                        double minLongitude = requestValues.getMinLongitude();
                        double minLatitude = requestValues.getMinLatitude();
                        double maxLongitude = requestValues.getMaxLongitude();
                        double maxLatitude = requestValues.getMaxLatitude();

                        // Worked example: minLongitude 16.0 and maxLongitude 17.0 give centre
                        // 16.5, then 16.5 + 1.5 * -0.5 = 15.75 and 16.5 + 1.5 * 0.5 = 17.25, a
                        // width of 1.5. Results are not clamped, so a window near the poles or the
                        // date line can yield coordinates outside the usual ranges.
                        double centerLongitude = (minLongitude + maxLongitude) * 0.5;
                        double centerLatitude = (minLatitude + maxLatitude) * 0.5;

                        minLongitude = centerLongitude + WINDOW_SCALE * (minLongitude - centerLongitude);
                        minLatitude = centerLatitude + WINDOW_SCALE * (minLatitude - centerLatitude);
                        maxLongitude = centerLongitude + WINDOW_SCALE * (maxLongitude - centerLongitude);
                        maxLatitude = centerLatitude + WINDOW_SCALE * (maxLatitude - centerLatitude);

                        return radarSource.getRadarItems(minLongitude, minLatitude, maxLongitude, maxLatitude,
                                requestValues.isRealtime(), requestValues.getLimit());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RadarItemsJson>() {
                    @Override
                    public void onCompleted() {
                        Timber.d("Got radar items complete");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "Could not get radar items");
                        callback.onFinished();
                    }

                    @Override
                    public void onNext(RadarItemsJson radarItemsJson) {
                        deliverRadarItems(radarItemsJson);
                    }

                    private void deliverRadarItems(RadarItemsJson radarItemsJson) {
                        // removeAll with a singleton null deletes every null entry in place and
                        // changes the received object. Both lists must be non-null.
                        radarItemsJson.mBlips.removeAll(Collections.singleton((RadarItemBlipJson) null));
                        radarItemsJson.mServices.removeAll(Collections.singleton((RadarItemServiceJson) null));
                        ResponseValues responseValues = new ResponseValues(radarItemsJson);
                        callback.onSuccess(responseValues);
                    }

                });
    }

    @Override
    public void cancel() {
        unsubscribe();
    }

    private void unsubscribe() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    public static final class ResponseValues {

        private RadarItemsJson radarItems;

        ResponseValues(RadarItemsJson radarItems) {
            this.radarItems = radarItems;
        }

        public RadarItemsJson getRadarItems() {
            return radarItems;
        }
    }

    /**
     * Holds the unwidened bounds. intervalSeconds, the polling period in seconds, has no getter
     * and is read directly by execute.
     */
    public static final class RequestValues {

        private double minLongitude;
        private double minLatitude;
        private double maxLongitude;
        private double maxLatitude;

        private boolean realtime;
        private int limit;

        private int intervalSeconds;

        public RequestValues(
                double minLongitude,
                double minLatitude,
                double maxLongitude,
                double maxLatitude,
                boolean realtime,
                int limit,
                int intervalSeconds) {

            this.minLongitude = minLongitude;
            this.minLatitude= minLatitude;
            this.maxLongitude = maxLongitude;
            this.maxLatitude = maxLatitude;

            this.realtime = realtime;
            this.limit = limit;

            this.intervalSeconds = intervalSeconds;
        }

        double getMinLatitude() {
            return minLatitude;
        }

        double getMinLongitude() {
            return minLongitude;
        }

        double getMaxLatitude() {
            return maxLatitude;
        }

        double getMaxLongitude() {
            return maxLongitude;
        }

        int getLimit() {
            return limit;
        }

        boolean isRealtime() {
            return realtime;
        }
    }
}
