/*
 * Resolves a device location into the app's Location model through an ILocationDataSource,
 * subscribing on the IO scheduler. Each emitted model is wrapped in a ResponseValues and passed to
 * onSuccess. An error ends with onFinished. The subscription is kept so cancel can stop it.
 */
package at.mobility.ui.locationSearch.domain.usecase;

import at.mobility.coreClean.UseCase;
import at.mobility.data.model.Location;
import at.mobility.ui.locationSearch.domain.source.location.ILocationDataSource;

import rx.Observer;
import rx.Subscription;
import rx.schedulers.Schedulers;

public class LocationResolver extends UseCase<LocationResolver.RequestValues, LocationResolver.ResponseValues> {

    private final ILocationDataSource locationSource;
    private Subscription subscription;

    public LocationResolver(final ILocationDataSource locationSource) {
        this.locationSource = locationSource;
    }

    @Override
    public void execute(final RequestValues request, final UseCaseCallback<ResponseValues> callback) {
        // Each call replaces the stored subscription without stopping an earlier one, so cancel
        // reaches only the latest run. No observeOn is applied, so callbacks are not switched to
        // the main thread.
        subscription = locationSource.resolve(request.location()).subscribeOn(Schedulers.io()).subscribe(new Observer<Location>() {
            @Override
            public void onNext(final Location location) {
                deliver(location);
            }

            @Override
            public void onCompleted() {
                // nothing happens
            }

            @Override
            public void onError(final Throwable e) {
                callback.onFinished();
            }

            public void deliver(final Location location) {
                callback.onSuccess(new ResponseValues(location));
            }
        });
    }

    @Override
    public void cancel() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * Wraps the platform location to resolve; ResponseValues carries the resolved app model.
     */
    public static final class RequestValues {

        private final android.location.Location location;

        public RequestValues(final android.location.Location location) {
            this.location = location;
        }

        public android.location.Location location() {
            return location;
        }

    }

    public static final class ResponseValues {

        private final Location location;

        public ResponseValues(final Location location) {
            this.location = location;
        }

        public Location location() {
            return location;
        }

    }

}
