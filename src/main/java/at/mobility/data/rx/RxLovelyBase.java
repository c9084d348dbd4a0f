/*
 * Holds the dependencies shared by the Lovely request classes and provides ensureSession, which
 * wraps a request so that a session token and tracking id are set up first. The token is read from
 * keyValueDao at subscribe time rather than when ensureSession is called, so a token stored in
 * between is still seen. The wrapped chain is subscribed and unsubscribed on io and delivers on
 * the Android main thread.
 */
package at.mobility.data.rx;

import android.content.Context;

import at.mobility.data.api.LovelyService;
import at.mobility.data.api.model.UserEnvelopeJson;
import at.mobility.data.realm.model.KeyValueDao;
import at.mobility.util.BuildConfiguration;
import at.mobility.util.LovelyUtil;
import at.mobility.util.Strings;

import io.realm.RealmConfiguration;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public abstract class RxLovelyBase {

    protected Context context;
    protected LovelyService lovelyService;
    protected RealmConfiguration realmConfiguration;
    protected KeyValueDao keyValueDao;
    protected BuildConfiguration buildConfiguration;

    public RxLovelyBase(Context context, LovelyService lovelyService, RealmConfiguration realmConfiguration, KeyValueDao keyValueDao, BuildConfiguration buildConfiguration) {
        this.context = context;
        this.lovelyService = lovelyService;
        this.realmConfiguration = realmConfiguration;
        this.keyValueDao = keyValueDao;
        this.buildConfiguration = buildConfiguration;
    }

    protected <T> Observable<T> ensureSession(final Observable<T> observable) {
        // Observable.create delays the token read until subscription, and every new subscription
        // reads it again.
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                subscriber.onNext(keyValueDao.getSessionToken());
                subscriber.onCompleted();
            }
        }).flatMap(new Func1<String, Observable<T>>() {
            @Override
            public Observable<T> call(String cookie) {
                // The wrapped request runs directly only when the token is non-empty and a
                // tracking id is stored (hasTrackingId is true when none is). Otherwise getWhoAmI runs first, and its auth cookie and
                // trackingId are stored before the wrapped request is subscribed.
                if (!Strings.anyEmpty(cookie) && !keyValueDao.hasTrackingId()) {
                    return observable;
                } else {
                    return lovelyService.getWhoAmI()
                            .flatMap(new Func1<Response<UserEnvelopeJson>, Observable<T>>() {
                                @Override
                                public Observable<T> call(Response<UserEnvelopeJson> response) {
                                    // Both values are written before the wrapped request is
                                    // returned, so that request is subscribed only after the new
                                    // session is stored. A null body here throws and reaches the
                                    // subscriber as an error.
                                    keyValueDao.setSessionToken(LovelyUtil.extractAuthCookie(response.headers()));
                                    keyValueDao.setTrackingId(response.body().data.trackingId);
                                    return observable;
                                }
                            });
                }
            }
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io());
    }
}
