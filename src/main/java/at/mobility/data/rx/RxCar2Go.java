/*
 * Links a car2go membership. requestToken starts the service's token request. registerMembership
 * fetches the access token, parses its query-string body into oauth_token and oauth_token_secret,
 * stores them in a local Realm membership record, and then sends them to joinMembership through
 * ensureSession. The chain runs on io and delivers the status body to the observer on the Android
 * main thread. A failed Realm write becomes an error that ends the chain before the join request
 * is made.
 */
package at.mobility.data.rx;

import android.content.Context;

import at.mobility.data.api.Car2GoService;
import at.mobility.data.api.LovelyService;
import at.mobility.data.api.model.StatusJson;
import at.mobility.data.api.model.user.MembershipJson;
import at.mobility.data.realm.RealmProvider;
import at.mobility.data.realm.dao.MembershipDao;
import at.mobility.data.realm.model.KeyValueDao;
import at.mobility.util.BuildConfiguration;
import at.mobility.util.UrlUtil;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.Map;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RxCar2Go extends RxLovelyBase {

    private Car2GoService car2GoService;
    /**
     * These fields repeat constructor arguments the base class also stores; the membership chain
     * reads lovelyService2 and realmConfiguration2.
     */
    private LovelyService lovelyService2;
    private Context context2;
    private RealmConfiguration realmConfiguration2;

    public RxCar2Go(Context context, RealmConfiguration realmConfiguration, Car2GoService car2GoService, LovelyService lovelyService, KeyValueDao keyValueDao, BuildConfiguration buildConfiguration) {
        super(context, lovelyService, realmConfiguration, keyValueDao, buildConfiguration);

        context2 = context;
        this.car2GoService = car2GoService;
        this.lovelyService2 = lovelyService;
        this.realmConfiguration2 = realmConfiguration;
    }

    public Subscription subscribeTokenRequest(Observer<Response<Object>> rxCar2GoSubscriber) {
        return car2GoService.requestToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rxCar2GoSubscriber);
    }

    public Subscription registerMembership(Observer<StatusJson> statusObserver) {
        return car2GoService.getAccessToken()
                .flatMap(new Func1<Response<Object>, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(Response<Object> responseCredentials) {

                        // The body is stringified and parsed as a URL query string, so
                        // oauth_token=a&oauth_token_secret=b gives a map with those two keys. A
                        // null body throws here, and RxJava turns that into an onError for the
                        // observer.
                        String credentials = responseCredentials.body().toString();
                        Map<String, String> result = (Map<String, String>) UrlUtil.parseQueryString(credentials);
                        return Observable.just(result);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(Map<String, String> credentials) {
                        // The realm is committed on success, cancelled on any throwable, and
                        // closed by finally on every path, so no realm stays open after this step.
                        RealmProvider realmProvider = new RealmProvider(realmConfiguration2, buildConfiguration);
                        Realm realm = realmProvider.beginRealm();

                        try {
                            MembershipDao membershipDao = new MembershipDao(realm);
                            // A key missing from the parsed map yields a null value, which is
                            // stored as it is.
                            membershipDao.copyFromValues("car2go", credentials.get("oauth_token"), credentials.get("oauth_token_secret"));
                            realm.commitTransaction();
                            return Observable.just(credentials);
                        } catch (Throwable throwable) {
                            realm.cancelTransaction();
                            return Observable.error(throwable);
                        } finally {
                            realm.close();
                        }
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<Response<StatusJson>>>() {

                    @Override
                    public Observable<Response<StatusJson>> call(Map<String, String> credentials) {
                        // The last field of the membership payload is sent as an empty string.
                        MembershipJson device = new MembershipJson("car2go", credentials.get("oauth_token"), credentials.get("oauth_token_secret"), "");

                        // ensureSession makes sure a session token and tracking id exist before
                        // joinMembership is subscribed.
                        return ensureSession(
                                lovelyService2.joinMembership("car2go", device)
                        );
                    }
                })
                .map(new Func1<Response<StatusJson>, StatusJson>() {
                    @Override
                    public StatusJson call(Response<StatusJson> response) {
                        // Only the body is forwarded. For an unsuccessful response, where retrofit
                        // gives a null body, the observer receives null.
                        return response.body();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(statusObserver);
    }
}
