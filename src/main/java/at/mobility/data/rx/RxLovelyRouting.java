/*
 * Wraps the routing, trip and booking requests of LovelyService: each method builds an Observable
 * from one request, runs it through ensureSession from the base class, and either subscribes the
 * given Observer or returns the Observable. Responses are stored or removed through the Func1
 * steps of the func1 package, whose emissions reach the observer as strings. prepareBooking and
 * deleteBookingStatus return an Observable instead of subscribing, so the caller subscribes
 * itself. In some methods ensureSession wraps only the request and the unwrap and save steps
 * follow it; in others it wraps the whole chain.
 */
package at.mobility.data.rx;

import android.content.Context;
import android.location.Location;

import at.mobility.data.api.LovelyService;
import at.mobility.data.api.model.StatusJson;
import at.mobility.data.api.model.me.bookings.BookingEnvelopeJson;
import at.mobility.data.api.model.me.bookings.BookingJson;
import at.mobility.data.api.model.routing.RouteEnvelopeJson;
import at.mobility.data.api.model.routing.journey.BookingCreateJson;
import at.mobility.data.api.model.routing.journey.BookingDeleteJson;
import at.mobility.data.api.model.routing.journey.RouteJson;
import at.mobility.data.api.model.routing.trips.TripEnvelopeJson;
import at.mobility.data.api.model.routing.trips.TripJson;
import at.mobility.data.api.model.user.MembershipJson;
import at.mobility.data.realm.model.Departure;
import at.mobility.data.realm.model.KeyValueDao;
import at.mobility.data.rx.func1.DeleteBookingFunc1;
import at.mobility.data.rx.func1.DeleteTripFunc1;
import at.mobility.data.rx.func1.SaveBookingFun1;
import at.mobility.data.rx.func1.SaveJourneyDetailFunc1;
import at.mobility.data.rx.func1.SaveJourneyGroupAlternativesFunc1;
import at.mobility.data.rx.func1.SaveJourneySearchFunc1;
import at.mobility.data.rx.func1.SaveLineRouteFunc1;
import at.mobility.data.rx.func1.SaveRouteFunc1;
import at.mobility.data.rx.func1.SaveRouteSearchFunc1;
import at.mobility.data.rx.func1.SaveTripFunc1;
import at.mobility.ui.dialog.DateTimeDialog;
import at.mobility.util.BuildConfiguration;

import io.realm.RealmConfiguration;

import java.util.Map;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.functions.Func1;

import timber.log.Timber;

public class RxLovelyRouting extends RxLovelyBase {

    public RxLovelyRouting(Context context,
                           LovelyService lovelyService,
                           RealmConfiguration realmConfiguration,
                           KeyValueDao keyValueDao,
                           BuildConfiguration buildConfiguration) {
        super(context, lovelyService, realmConfiguration, keyValueDao, buildConfiguration);
    }


    //line route of a departure
    public Subscription loadLineRoute(Departure departure, Observer<String> observer) {
        // Both keys come from the departure and go only to SaveLineRouteFunc1, while the request
        // itself uses only the destination.
        String lineKey = departure.getLine().getDisplayName();
        String pointKey = departure.getKey();
        return ensureSession(lovelyService
                .getLineRoute(departure.getDestination())
                .flatMap(new SaveLineRouteFunc1(context, lineKey, pointKey)))
                .subscribe(observer);
    }


    //journey search
    public Subscription searchJourney(String searchId, String fromLocationId, Location fromLocation, String fromReadableLabel, String toLocationId, Location toLocation, DateTimeDialog.DateTimeDialogType mode, ZonedDateTime requestDateTime, Observer<String> observer) {
        // Missing endpoints are only logged; the request is still sent with null ids and
        // coordinates.
        if (fromLocationId == null && fromLocation == null) {
            Timber.d("fromId & fromLocation are both null");
        }
        if (toLocationId == null && toLocation == null) {
            Timber.d("toId & toLocation are both null");
        }

        // Coordinates stay null unless a Location is given, so each end may be sent as an id, a
        // point, or both.
        Double fromLat = null;
        Double fromLong = null;
        if (fromLocation != null) {
            fromLat = fromLocation.getLatitude();
            fromLong = fromLocation.getLongitude();
        }

        Double toLat = null;
        Double toLong = null;
        if (toLocation != null) {
            toLat = toLocation.getLatitude();
            toLong = toLocation.getLongitude();
        }

        // Exactly one of departure and arrival is set. With no requestDateTime the search departs
        // now; TAB_DEPARTURE sends a departure time, and every other mode, null included, sends an
        // arrival time. The zone offset is kept in the ISO_OFFSET_DATE_TIME text, so a time at
        // +01:00 is sent ending in +01:00 rather than converted to UTC.
        String departure = null;
        String arrival = null;
        if (requestDateTime != null) {
            if (mode == DateTimeDialog.DateTimeDialogType.TAB_DEPARTURE) {
                departure = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(requestDateTime.toOffsetDateTime());
            } else {
                arrival = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(requestDateTime.toOffsetDateTime());
            }
        } else {
            departure = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(ZonedDateTime.now().toOffsetDateTime());
        }

        // The save step receives searchId and the endpoint values, including fromReadableLabel,
        // which goes only to the save step and not to the request.
        return ensureSession(lovelyService.searchJourneys(fromLocationId, fromLat, fromLong, toLocationId, toLat, toLong, departure, arrival).flatMap(new SaveJourneySearchFunc1(context, searchId, fromLocationId, fromLat, fromLong, fromReadableLabel, toLocationId, toLat, toLong))).subscribe(observer);
    }

    /**
     * Fetches a search by the URL given rather than by id, and saves it under searchEntityId
     * through the two-argument SaveJourneySearchFunc1.
     */
    public Subscription loadJourneySearch(String searchURL, String searchEntityId, Observer<String> observer) {
        return ensureSession(lovelyService
                .fetchJourneySearch(searchURL)
                .flatMap(new SaveJourneySearchFunc1(context, searchEntityId)))
                .subscribe(observer);
    }

    public Subscription loadJourneyDetail(String journeyId, Observer<String> observer) {
        return ensureSession(lovelyService
                .getJourney(journeyId)
                .flatMap(new SaveJourneyDetailFunc1(context)))
                .subscribe(observer);
    }

    //route search
    public Subscription searchRoutes(String departureId, Observer<String> observer) {
        // Loads first-mile routes for a departure; the reverse search below uses the same save
        // step with last-mile routes.
        return ensureSession(lovelyService
                .getFirstMiles(departureId)
                .flatMap(new SaveRouteSearchFunc1(context)))
                .subscribe(observer);
    }

    //route search reverse
    public Subscription searchRoutesByRef(String departureId, Observer<String> observerVoid) {
        return ensureSession(lovelyService
                .getLastMiles(departureId)
                .flatMap(new SaveRouteSearchFunc1(context)))
                .subscribe(observerVoid);
    }

    //create trip
    public Subscription loadTrips(Map<String, String> options, Observer<String> observer) {
        // Here ensureSession wraps only createTrip, so the unwrap and SaveTripFunc1 steps are
        // applied to the Observable it returns.
        return ensureSession(lovelyService.createTrip(options))
                .flatMap(new Func1<Response<TripEnvelopeJson>, Observable<TripJson>>() {
                    @Override
                    public Observable<TripJson> call(Response<TripEnvelopeJson> envelopeResponse) {
                        // The envelope body's data field is the trip that SaveTripFunc1 stores.
                        return Observable.just(envelopeResponse.body().data);
                    }
                })
                .flatMap(new SaveTripFunc1(context))
                .subscribe(observer);
    }

    //update existing trip
    public Subscription loadTripsFor(String tripId, Map<String, String> updateOptions, Observer<String> observer) {
        // Same chain as loadTrips, but the request updates the trip with tripId using
        // updateOptions.
        return ensureSession(lovelyService.updateTrip(tripId, updateOptions))
                .flatMap(new Func1<Response<TripEnvelopeJson>, Observable<TripJson>>() {
                    @Override
                    public Observable<TripJson> call(Response<TripEnvelopeJson> envelopeResponse) {
                        return Observable.just(envelopeResponse.body().data);
                    }
                })
                .flatMap(new SaveTripFunc1(context))
                .subscribe(observer);
    }

    //delete trip
    public Subscription deleteTrip(String tripId, Observer<String> observer) {
        // tripId goes both to the delete request and to DeleteTripFunc1.
        return ensureSession(lovelyService.deleteTrip(tripId))
                .flatMap(new DeleteTripFunc1(context, tripId))
                .subscribe(observer);
    }

    //load route
    public Subscription loadRoute(String routeId, Observer<String> observer) {
        // Uses map rather than flatMap for the save step, so SaveRouteFunc1 yields one value per
        // route instead of an Observable.
        return ensureSession(lovelyService.getBookingRoute(routeId)
                .flatMap(new Func1<Response<RouteEnvelopeJson>, Observable<RouteJson>>() {
                    @Override
                    public Observable<RouteJson> call(Response<RouteEnvelopeJson> envelopeResponse) {
                        return Observable.just(envelopeResponse.body().data);
                    }
                })
                .map(new SaveRouteFunc1(context)))
                .subscribe(observer);
    }

    //create booking
    public Subscription createBooking(BookingCreateJson bookingCreateJson, Observer<String> observer) {
        // map unwraps the booking from the envelope, then SaveBookingFun1 stores it.
        return ensureSession(lovelyService.createBooking(bookingCreateJson))
                .map(new Func1<Response<BookingEnvelopeJson>, BookingJson>() {
                    public BookingJson call(Response<BookingEnvelopeJson> response) {
                        return response.body().data;
                    }
                })
                .flatMap(new SaveBookingFun1(context))
                .subscribe(observer);
    }

    //prepare booking
    public Observable<BookingJson> prepareBooking(BookingCreateJson bookingCreateJson) {
        // Sends the same create request as createBooking but skips the local save and returns the
        // booking itself; the caller subscribes to receive it.
        return ensureSession(lovelyService.createBooking(bookingCreateJson)
                .map(new Func1<Response<BookingEnvelopeJson>, BookingJson>() {
                    public BookingJson call(Response<BookingEnvelopeJson> response) {
                        return response.body().data;
                    }
                }));
    }

    //delete booking
    public Subscription deleteBooking(String bookingId, MembershipJson requester, Observer<String> observer) {
        // The requester membership is sent wrapped in a BookingDeleteJson; bookingId goes both to
        // the request and to DeleteBookingFunc1.
        return ensureSession(lovelyService
                .deleteBooking(
                        bookingId,
                        new BookingDeleteJson(requester))
        )
                .flatMap(new DeleteBookingFunc1(context, bookingId))
                .subscribe(observer);
    }

    //delete booking, emitting the response status code
    public Observable<Integer> deleteBookingStatus(String bookingId, MembershipJson requester) {
        // No local delete happens here; only the status code is emitted.
        return ensureSession(lovelyService
                .deleteBooking(
                        bookingId,
                        new BookingDeleteJson(requester))
                .map(new Func1<Response<StatusJson>, Integer>() {
                    @Override
                    public Integer call(Response<StatusJson> response) {
                        // Response.code() is the HTTP status, for example 200 or 204, and it is
                        // emitted for error statuses too rather than raised as an error.
                        return response.code();
                    }
                })
        );
    }

    /**
     * Fetches the search identified by searchEntityId and hands the result, with journeyGroupId,
     * to SaveJourneyGroupAlternativesFunc1.
     */
    public Subscription loadJourneyGroupAlternatives(String journeyGroupId, String searchEntityId, Observer<String> observerVoid) {
        return ensureSession(lovelyService
                .fetchJourneySearch(searchEntityId)
                .flatMap(new SaveJourneyGroupAlternativesFunc1(context, journeyGroupId)))
                .subscribe(observerVoid);
    }
}
