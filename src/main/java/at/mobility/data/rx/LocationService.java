/*
 * Streams device locations to a subscriber. The last known fix comes first, followed by continuous
 * high-accuracy updates, and a stateful filter passes a location only if it is the first, the
 * threshold has elapsed since the last accepted one, or its accuracy value is smaller. The work is
 * subscribed on the io scheduler and results arrive on the Android main thread. The injected
 * locationProvider and clock must be set before requestLocations is called.
 */
package at.mobility.data.rx;

import android.location.Location;

import com.google.android.gms.location.LocationRequest;

import javax.inject.Inject;

import org.threeten.bp.Clock;
import org.threeten.bp.Instant;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public final class LocationService {
    private static final Timber.Tree log = Timber.tag("LOCATION");

    @Inject
    ReactiveLocationProvider locationProvider;

    @Inject
    Clock clock;

    public Subscription requestLocations(Subscriber<Location> subscriber, final int thresholdSeconds) {
        log.i("Start location provider");

        // Updates arrive at most every 5 s and nominally every 10 s, and only after the device has
        // moved at least 5 m.
        LocationRequest locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setSmallestDisplacement(5f)
                .setFastestInterval(5_000L)
                .setInterval(10_000L);

        // concat subscribes to the update stream only after the last-known source completes, so
        // the cached fix reaches the filter first. One FilterLocationFunc is created per call, so
        // its state spans both sources.
        return Observable.concat(
                locationProvider.getLastKnownLocation(),
                locationProvider.getUpdatedLocation(locationRequest))
                .filter(new FilterLocationFunc(clock, thresholdSeconds))
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        log.i("Stop location provider");
                    }
                })
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        log.d("Error while processing locations", throwable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * lastAcceptedTime and lastLocation change only when a location is accepted, and they are
     * always set together.
     */
    public static final class FilterLocationFunc implements Func1<Location, Boolean> {
        private final int thresholdSeconds;
        private final Clock clock;

        private Instant lastAcceptedTime;
        private Location lastLocation;

        public FilterLocationFunc(Clock clock, int thresholdSeconds) {
            this.thresholdSeconds = thresholdSeconds;
            this.clock = clock;
        }

        @Override
        public Boolean call(Location location) {
            // With thresholdSeconds 30 and lastAcceptedTime at second 100, a call at second 131
            // passes but a call at second 130 does not, because isAfter is strict.
            boolean hasPassedTheTreshold = lastAcceptedTime != null && clock.instant().isAfter(lastAcceptedTime.plusSeconds(thresholdSeconds));
            // A smaller accuracy value means a tighter radius, so 8 after 20 counts as an
            // improvement.
            boolean hasHigherAccuracy = lastLocation != null && location.getAccuracy() < lastLocation.getAccuracy();
            if(hasHigherAccuracy) log.d("The location accuracy improved");
            // lastAcceptedTime is non-null here, because it is set in the same step as
            // lastLocation.
            if(lastLocation != null) log.d("The last location update was %s seconds ago", clock.instant().getEpochSecond() - lastAcceptedTime.getEpochSecond());

            boolean accept = lastLocation == null || hasPassedTheTreshold || hasHigherAccuracy;
            if(accept) {
                log.d("Accept %s", location);
                lastLocation = location;
                // The stored time is the clock time at acceptance, not the location's own
                // timestamp.
                lastAcceptedTime = clock.instant();
            } else {
                log.d("%s Not yet passed the threshold of %s seconds", location, thresholdSeconds);
            }

            return accept;
        }
    }
}
