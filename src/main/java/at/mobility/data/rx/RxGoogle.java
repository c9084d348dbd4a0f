/*
 * Requests walking directions in metric units between two locations and merges the response into
 * one PolylineOptions holding every step's decoded points. The request is subscribed on io,
 * decoding runs on the thread that delivers the response, and the finished options reach the
 * observer on the Android main thread.
 */
package at.mobility.data.rx;

import android.location.Location;

import at.mobility.data.api.GoogleService;
import at.mobility.data.api.model.routing.navigation.LegJson;
import at.mobility.data.api.model.routing.navigation.NavigationJson;
import at.mobility.data.api.model.routing.navigation.RouteJson;
import at.mobility.data.api.model.routing.navigation.StepJson;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.PolyUtil;

import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RxGoogle {

    private GoogleService googleService;

    public RxGoogle(GoogleService googleService) {
        this.googleService = googleService;
    }

    public Subscription fetchRoutePolylines(Location currentLocation, Location searchResultLocation, Observer<PolylineOptions> polylineSubscriber) {
        // Each location is sent as a "latitude,longitude" string, such as 48.2,16.37.
        String deviceCoordinatesFormat = currentLocation.getLatitude() + "," + currentLocation.getLongitude();
        String searchResultCoordinatesFormat = searchResultLocation.getLatitude() + "," + searchResultLocation.getLongitude();

        return googleService.getDirections(
                deviceCoordinatesFormat,
                searchResultCoordinatesFormat,
                false,
                "metric",
                "walking")
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<Response<NavigationJson>, Observable<PolylineOptions>>() {
                    @Override
                    public Observable<PolylineOptions> call(Response<NavigationJson> navigationJsonResponse) {
                        // A null body, which retrofit gives for an unsuccessful response, builds
                        // no options and goes to Observable.empty() instead.
                        if (navigationJsonResponse.body() != null) {
                            PolylineOptions options = new PolylineOptions();

                            // Points from all routes, legs and steps are appended to the same
                            // options in response order, so several routes become one continuous
                            // line.
                            for (RouteJson route : navigationJsonResponse.body().routes) {
                                for (LegJson leg : route.legs) {
                                    for (StepJson step : leg.steps) {
                                        // PolyUtil.decode turns each step's encoded polyline into
                                        // its list of LatLng points.
                                        List<LatLng> decodedPath = PolyUtil.decode(step.encodedPolyLineJson.points);
                                        options.addAll(decodedPath);
                                    }
                                }
                            }

                            return Observable.just(options);
                        }
                        return Observable.empty();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(polylineSubscriber);
    }

}
