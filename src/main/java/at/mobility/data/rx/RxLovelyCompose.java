/*
 * Downloads the user's timeline as days of items and stores each item locally, reporting progress
 * as strings to an Observer. composeItems hands over to fetchAndSaveItems, which picks one of
 * three requests, wraps the whole chain in ensureSession from the base class and subscribes the
 * caller's observer. The chain runs in a fixed order: a non-archived envelope first passes through
 * the deletion-marking step, then SaveArchiveFunc1 turns the envelope into DayJson values, each
 * day is split into its items, and each item is saved by its type. The one Gson instance serves
 * both parse helpers.
 */
package at.mobility.data.rx;

import android.content.Context;

import at.mobility.data.api.LovelyService;
import at.mobility.data.api.model.compose.DayJson;
import at.mobility.data.api.model.compose.DaysResponseEnvelopeJson;
import at.mobility.data.api.model.compose.ItemJson;
import at.mobility.data.api.model.me.bookings.BookingJson;
import at.mobility.data.api.model.routing.trips.TripJson;
import at.mobility.data.realm.model.KeyValueDao;
import at.mobility.data.rx.func1.MarkTripsAndTicketsAsDeletedFunc1;
import at.mobility.data.rx.func1.SaveArchiveFunc1;
import at.mobility.data.rx.func1.SaveBookingFun1;
import at.mobility.data.rx.func1.SaveTicketFunc1;
import at.mobility.data.rx.func1.SaveTripFunc1;
import at.mobility.util.BuildConfiguration;
import at.mobility.util.Strings;

import com.google.gson.Gson;

import io.realm.RealmConfiguration;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.functions.Func1;

public class RxLovelyCompose extends RxLovelyBase {

    /**
     * Days requested when no from value is given: 365 for the current view and 3 for the archived
     * view.
     */
    private static int daysAhead = 365;
    private static int shortDaysAhead = 3;
    private Gson gson;

    public RxLovelyCompose(Context context,
                           LovelyService lovelyService,
                           RealmConfiguration realmConfiguration,
                           Gson gson, KeyValueDao keyValueDao,
                           BuildConfiguration buildConfiguration) {
        super(context, lovelyService, realmConfiguration, keyValueDao, buildConfiguration);
        this.gson = gson;
    }

    public Subscription composeItems(String from, boolean archived, Observer<String> observer) {
        return fetchAndSaveItems(from, archived, observer);
    }

    private Subscription fetchAndSaveItems(String from, final boolean archived, Observer<String> observer) {
        Observable<Response<DaysResponseEnvelopeJson>> currentOrArchived;
        // With no from value the window is requested by day count; otherwise from is passed to
        // fetchDays as it is. For example, archived true with an empty from asks for 3 days,
        // archived false for 365.
        if (Strings.anyEmpty(from)) {
            if (archived) {
                currentOrArchived = lovelyService.getTripsByDays(shortDaysAhead, archived);
            } else {
                currentOrArchived = lovelyService.getTripsByDays(daysAhead, archived);
            }
        } else {
            currentOrArchived = lovelyService.fetchDays(from);
        }

        // ensureSession wraps the whole chain, including the per-item ticket requests, before the
        // observer is subscribed.
        return ensureSession(currentOrArchived
                .flatMap(new Func1<Response<DaysResponseEnvelopeJson>,
                        Observable<Response<DaysResponseEnvelopeJson>>>() {
                    public Observable<Response<DaysResponseEnvelopeJson>> call(Response<DaysResponseEnvelopeJson> envelope) {
                        // Only the current view runs the deletion-marking step; archived envelopes
                        // pass through unchanged.
                        if (!archived) {
                            return new MarkTripsAndTicketsAsDeletedFunc1(context).markTripsAndTicketsAsDeleted(envelope);
                        } else {
                            return Observable.just(envelope);
                        }
                    }
                })
                .flatMap(new SaveArchiveFunc1(context))
                .flatMap(new Func1<DayJson, Observable<ItemJson>>() {
                    @Override
                    public Observable<ItemJson> call(DayJson days) {
                        // Each item of a day becomes its own emission, so the next step handles
                        // items one at a time.
                        return Observable.from(days.items);
                    }
                })
                .flatMap(new Func1<ItemJson, Observable<String>>() {
                    @Override
                    public Observable<String> call(final ItemJson item) {
                        // The type literals come first so that a null type falls through to the
                        // last branch without throwing. Types other than ticket, trip and booking
                        // go to Observable.empty().
                        if ("ticket".equals(item.type)) {
                            // Only tickets whose provider is val are fetched in full and saved;
                            // any other provider emits a fixed message and sends no request.
                            if ("val".equals(item.data.get("provider").getAsString())) {
                                return lovelyService.getTicket(item.data.get("id").getAsString())
                                        .flatMap(new SaveTicketFunc1(context));
                            } else {
                                return Observable.just("Not a VAL Ticket");
                            }
                        } else if ("trip".equals(item.type)) {
                            // Trips and bookings are built from the item's own data, so they need
                            // no further request.
                            return Observable.just(parseTrip(item))
                                    .flatMap(new SaveTripFunc1(context));
                        } else if ("booking".equals(item.type)) {
                            return Observable.just(parseBooking(item))
                                    .flatMap(new SaveBookingFun1(context));
                        } else {
                            return Observable.empty();
                        }
                    }
                }))
                .subscribe(observer);
    }

    /**
     * Gson maps the item's raw JSON data straight onto TripJson; parseBooking does the same for
     * BookingJson.
     */
    private TripJson parseTrip(ItemJson item) {
        return gson.fromJson(item.data, TripJson.class);
    }

    private BookingJson parseBooking(ItemJson item) {
        return gson.fromJson(item.data, BookingJson.class);
    }
}
