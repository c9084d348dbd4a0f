/*
 * Hosts the web view for the provider's OAuth login or registration. onCreate picks the mode from
 * the intent: the register flag shows registration; otherwise the login page loads with the passed
 * token. The view reports each loaded address to onTokenReceived. When that address is the OAuth
 * callback, the verifier in its query is stored and the membership is registered. The activity
 * then logs the outcome and finishes, whether the call succeeded or failed.
 */
package at.mobility.presenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import at.mobility.data.api.model.StatusJson;
import at.mobility.data.realm.model.KeyValueDao;
import at.mobility.data.rx.RxCar2Go;
import at.mobility.data.rx.RxLovelyUser;
import at.mobility.presenter.BaseObserver;
import at.mobility.presenter.BasePresenterActivity;
import at.mobility.ui.compound.Car2goLoginWebView;
import at.mobility.util.BuildConfiguration;
import at.mobility.util.Strings;
import at.mobility.util.UrlUtil;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

import javax.inject.Inject;

import icepick.State;
import timber.log.Timber;

public class Car2GoLoginWebActivity extends BasePresenterActivity<Car2goLoginWebView>
        implements Car2goLoginWebView.Callback {

    @Inject RxLovelyUser rxLovelyUser;
    @Inject RxCar2Go rxCar2Go;
    @Inject KeyValueDao keyValueDao;
    @Inject BuildConfiguration buildConfiguration;
    @State String routeSegment;
    @State String transportLabel;

    /**
     * Opens registration mode. No token or route extras are set, so analytics for this launch use
     * "-" and "profile".
     */
    public static void startForRegistration(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, Car2GoLoginWebActivity.class);
        intent.putExtra("car2go_register", true);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        routeSegment = getIntent().getStringExtra("routeSegment");
        transportLabel = getIntent().getStringExtra("transportLabel");
        Car2goLoginWebView loginWebView = new Car2goLoginWebView(this, buildConfiguration);
        setContentView(loginWebView);
        if (getView() != null) {
            // Needs at least one extra on the intent. Each launcher in this class adds one.
            boolean registerForAccount =
                    getIntent().getExtras().getBoolean("car2go_register", false);
            if (registerForAccount) {
                getView().showRegistration();
            } else {
                // Without the register flag, the login page is loaded with the token extra. This
                // extra is null if the intent lacks it.
                getView().loadLogin(getIntent().getStringExtra("car2go_oauth_token"));
            }
        }
    }

    @Override
    public void onTokenReceived(String url) {
        // An exact match on the login page only records a screen view.
        if (url.equals("https://car2go.com/api/login.jsp")) {
            analytics.screen("reservation authentication login").transportProvider("car2go").send();
        }
        // The callback check uses contains, so any address that embeds the callback address is
        // handled as the callback.
        if (url.contains("http://oauth.example/oauth_callback")) {
            Car2goLoginWebView view = getView();
            if (view != null) {
                view.showLoading();
            }
            try {
                // Only the query part is passed on. A malformed address is logged and nothing else
                // happens.
                java.net.URL paramUrl = new URL(url);
                handleOAuthCallback(paramUrl.getQuery());
            } catch (MalformedURLException e) {
                Timber.e(e, "Not an url");
            }
        }
    }

    private void handleOAuthCallback(String params) {
        Map<String, String> oAuthParams = UrlUtil.parseQueryString(params);
        if (oAuthParams != null) {
            // The verifier is stored before registerMembership is subscribed. It sits next to the
            // token and secret saved by the login activity.
            keyValueDao.setCar2goOauthVerifier(oAuthParams.get("oauth_verifier"));
            destroySubscriptions.add(rxCar2Go.registerMembership(new BaseObserver<StatusJson>(getView()) {
                @Override
                public void onCompleted() {
                    // On success the stored OAuth values are cleared, success is logged and the
                    // activity closes. onError logs failure and closes too, but clears nothing.
                    keyValueDao.clearOauthTokens();
                    logAuthResult(true);
                    finish();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    logAuthResult(false);
                    finish();
                }

                @Override
                public String getTag() {
                    return "Failed to store access token";
                }
            }));
        }
    }

    private void logAuthResult(boolean success) {
        // The category is "reservation" when a route segment exists and "profile" otherwise. For
        // example, routeSegment "seg1" with an empty transportLabel sends "seg1", "-" and
        // "reservation".
        analytics.event("authorization finished").screenName("reservation authentication login").routeSegment(Strings.isEmpty(routeSegment) ? "-" : routeSegment)
                .transportLabel(Strings.isEmpty(transportLabel) ? "-" : transportLabel)
                .transportProvider("car2go")
                .result(success ? "successful" : "failed")
                .category(Strings.isEmpty(routeSegment) ? "profile" : "reservation")
                .label("screen: reservation authentication login")
                .send();
    }

    /**
     * Starts nothing when ctxt is null or the token is empty.
     */
    public static void startWithToken(Context ctxt, String oAuthToken) {
        if (ctxt == null || Strings.isEmpty(oAuthToken)) return;
        Intent i = new Intent(ctxt, Car2GoLoginWebActivity.class);
        // This key is the one onCreate reads for loadLogin.
        i.putExtra("car2go_oauth_token", oAuthToken);
        ctxt.startActivity(i);
    }

    /**
     * Starts nothing when ctxt is null or any of the three strings is empty.
     */
    public static void startWithRoute(Context ctxt, String oAuthToken, String routeSegment, String transportLabel) {
        if (ctxt == null || Strings.isEmpty(oAuthToken) || Strings.isEmpty(routeSegment) || Strings.isEmpty(transportLabel))
            return;
        Intent i = new Intent(ctxt, Car2GoLoginWebActivity.class);
        i.putExtra("car2go_oauth_token", oAuthToken);
        // These keys match the ones onCreate reads into the @State fields.
        i.putExtra("routeSegment", routeSegment);
        i.putExtra("transportLabel", transportLabel);
        ctxt.startActivity(i);
    }
}
