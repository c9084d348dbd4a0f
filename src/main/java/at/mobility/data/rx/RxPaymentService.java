/*
 * Sends a payment for a booking through the injected payment API, running the request on the IO
 * scheduler and delivering the response to the caller's observer on the Android main thread.
 */
package at.mobility.data.rx;

import at.mobility.data.api.PaymentService;
import at.mobility.data.api.model.CreditCardJson;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RxPaymentService {

    /**
     * Set by the inject adapter's injectMembers, which must run before pay is called.
     */
    @Inject PaymentService paymentService;

    public Subscription pay(String bookingKey, CreditCardJson creditCardJson, Observer<Response<CreditCardJson>> observer) {
        return paymentService.pay(bookingKey, creditCardJson)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
