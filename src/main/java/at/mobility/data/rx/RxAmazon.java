/*
 * Runs one of three AmazonService text requests on the io scheduler and delivers the string to the
 * given observer on the Android main thread. amazonService must be injected before any method is
 * called. Each method returns the Subscription so the caller can unsubscribe.
 */
package at.mobility.data.rx;

import at.mobility.data.api.AmazonService;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RxAmazon  {

    @Inject
    AmazonService amazonService;

    public Subscription subscribeImpressum(Observer<String> rxAmazonSubscriber) {
        return amazonService.getImpressum()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rxAmazonSubscriber);
    }

    public Subscription subscribePrivacyPolicy(Observer<String> rxAmazonSubscriber) {
        return amazonService.getPrivacyPolicy()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rxAmazonSubscriber);
    }

    public Subscription subscribeTermsAndConditions(Observer<String> rxAmazonSubscriber) {
        return amazonService.getTermsAndConditions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rxAmazonSubscriber);
    }
}
