/*
 * Locations here come from the device's own providers rather than the fused provider of Google
 * Play services, which the reactive-location library is built on, so accuracy and timing differ
 * from the library.
 */
package pl.charmas.android.reactivelocation;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

/**
 * Stands in for reactive-location's ReactiveLocationProvider: the positions of Android's LocationManager
 * (its enabled providers but the passive one) as RxJava 1 Observables; a missing permission goes to onError.
 */
public class ReactiveLocationProvider {
    private final LocationManager manager;

    public ReactiveLocationProvider(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The newest last known position, if there is one, then completes. */
    public Observable<Location> getLastKnownLocation() {
        return Observable.create(new Observable.OnSubscribe<Location>() {
            @Override
            public void call(Subscriber<? super Location> subscriber) {
                try {
                    Location newest = null;
                    for (String provider : providers()) {
                        Location location = manager.getLastKnownLocation(provider);
                        if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                            newest = location;
                        }
                    }
                    if (newest != null) {
                        subscriber.onNext(newest);
                    }
                    subscriber.onCompleted();
                } catch (SecurityException e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    /** Every update, at most as often and as near as the request allows, until unsubscribed. */
    public Observable<Location> getUpdatedLocation(final LocationRequest request) {
        return Observable.create(new Observable.OnSubscribe<Location>() {
            @Override
            public void call(final Subscriber<? super Location> subscriber) {
                final LocationListener listener = new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        subscriber.onNext(location);
                    }
                };
                subscriber.add(Subscriptions.create(new Action0() {
                    @Override
                    public void call() {
                        manager.removeUpdates(listener);
                    }
                }));
                try {
                    for (String provider : providers()) {
                        // Only the request's fastest interval and smallest displacement are used,
                        // and they are applied to each provider separately. The priority, normal
                        // interval and update count are ignored, whereas the library hands the
                        // whole request to the fused provider.
                        manager.requestLocationUpdates(provider, request.getFastestInterval(),
                            request.getSmallestDisplacement(), listener, Looper.getMainLooper());
                    }
                } catch (SecurityException e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    /** All enabled providers but the passive one; getProviders(true) would hide those lacking permission. */
    private List<String> providers() {
        List<String> providers = new ArrayList<>();
        for (String provider : manager.getAllProviders()) {
            if (!LocationManager.PASSIVE_PROVIDER.equals(provider) && manager.isProviderEnabled(provider)) {
                providers.add(provider);
            }
        }
        return providers;
    }
}
