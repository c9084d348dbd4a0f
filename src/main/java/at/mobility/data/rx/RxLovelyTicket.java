/*
 * Buys and loads tickets through LovelyService, each request wrapped by ensureSession from the
 * base class before the caller's observer is subscribed. buyTicket hands the raw Retrofit response
 * to the observer, while loadTicket saves the ticket through SaveTicketFunc1 and reports strings.
 */
package at.mobility.data.rx;

import android.content.Context;

import at.mobility.data.api.LovelyService;
import at.mobility.data.api.model.ticket.BuyRequestJson;
import at.mobility.data.api.model.ticket.BuyResponseEnvelopeJson;
import at.mobility.data.realm.model.KeyValueDao;
import at.mobility.data.rx.func1.SaveTicketFunc1;
import at.mobility.util.BuildConfiguration;

import io.realm.RealmConfiguration;

import java.util.concurrent.TimeUnit;

import org.threeten.bp.LocalTime;
import org.threeten.bp.temporal.ChronoUnit;

import retrofit2.Response;

import rx.Observer;
import rx.Subscription;

public class RxLovelyTicket extends RxLovelyBase {

    public RxLovelyTicket(Context context,
                          LovelyService lovelyService,
                          RealmConfiguration realmConfiguration,
                          KeyValueDao keyValueDao,
                          BuildConfiguration buildConfiguration) {
        super(context, lovelyService, realmConfiguration, keyValueDao, buildConfiguration);
    }

    //buy ticket; delayed by two seconds unless more than two seconds have passed since requestStart
    public Subscription buyTicket(BuyRequestJson buyRequestJson, final LocalTime requestStart, Observer<Response<BuyResponseEnvelopeJson>> observer) {
        // The delay is fixed when buyTicket is called: whole seconds since requestStart are
        // counted and truncated, so 2.9 seconds gives 2 and still delays by 2 seconds, while 3
        // seconds gives no delay. A requestStart later than now, as across midnight, gives a
        // negative count and also the full delay.
        return ensureSession(lovelyService.buyTicket(buyRequestJson)
                .delay(ChronoUnit.SECONDS.between(requestStart, LocalTime.now()) > 2L ?
                        0L:2L, TimeUnit.SECONDS))
                .subscribe(observer);
    }

    //load the ticket for ticketId parameter
    public Subscription loadTicket(String ticketId, Observer<String> observerVoid) {
        // Unlike buyTicket, no delay is added and the observer gets only the save step's strings.
        return ensureSession(lovelyService.getTicket(ticketId)
                .flatMap(new SaveTicketFunc1(context)))
                .subscribe(observerVoid);
    }
}
