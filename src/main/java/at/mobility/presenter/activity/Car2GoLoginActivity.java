/*
 * Lets the user connect or disconnect a provider membership. The login button either fetches an
 * OAuth request token or deletes the stored membership. The register button opens the web activity
 * in registration mode. A fetched token and secret are written to KeyValueDao before the web login
 * starts with that token, plus the route extras when present. The route segment and transport
 * label come from the intent, are kept as @State across restarts, and feed only analytics and the
 * web launch here. Buttons are disabled while a flow runs; onResume re-enables them and redraws
 * the connected state.
 */
package at.mobility.presenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import at.mobility.data.api.model.StatusJson;
import at.mobility.data.realm.dao.MembershipDao;
import at.mobility.data.realm.model.KeyValueDao;
import at.mobility.data.rx.RxCar2Go;
import at.mobility.data.rx.RxLovelyUser;
import at.mobility.presenter.BaseObserver;
import at.mobility.presenter.BasePresenterActivity;
import at.mobility.ui.compound.Car2GoLoginView;
import at.mobility.util.Strings;
import at.mobility.util.UrlUtil;

import java.util.Map;

import javax.inject.Inject;

import icepick.State;
import retrofit2.Response;

public class Car2GoLoginActivity extends BasePresenterActivity<Car2GoLoginView>
        implements Car2GoLoginView.Callback {

    @Inject RxCar2Go rxCar2Go;
    @Inject RxLovelyUser rxLovelyUser;
    @Inject KeyValueDao keyValueDao;

    @State String routeSegment;
    @State String transportLabel;

    /**
     * Built in onCreate over the inherited realm. Every membership check in this class reads it,
     * so onResume and the click handlers need onCreate to have run first.
     */
    private MembershipDao membershipDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Car2GoLoginView view = new Car2GoLoginView(this);
        setContentView(view);

        membershipDao = new MembershipDao(realm);
        routeSegment = getIntent().getStringExtra("routeSegment");
        transportLabel = getIntent().getStringExtra("transportLabel");
    }

    @Override protected void onResume() {
        super.onResume();

        // Re-enable the buttons disabled before the web login was opened
        hideProgress();

        analytics.screen("reservation authentication start").transportProvider("car2go").send();

        Car2GoLoginView view = getView();
        if (view != null) {
            // Check for membership and update UI
            if (membershipDao.hasCar2go()) {
                // The connected state is read from realm on every resume, so a membership added or
                // cleared elsewhere shows up when the user returns.
                view.showConnected();
            } else {
                view.showDisconnected();
            }
        }
    }

    @Override public void onLoginClicked() {
        // One button toggles: with a stored membership it disconnects, otherwise it starts the
        // OAuth flow.
        if (membershipDao.hasCar2go()) {
            deleteMembership();
        } else {
            startAuthentication();
        }
    }

    @Override public void onRegisterClicked() {
        showProgress();
        // Null or empty values are sent as "-", and the category depends only on the route
        // segment. For example, with routeSegment null the event carries "-" and "profile"; with
        // routeSegment "seg1" it carries "seg1" and "route".
        analytics.event("external registration clicked").screenName("reservation authentication start").routeSegment(Strings.isEmpty(routeSegment) ? "-" : routeSegment)
                .transportLabel(Strings.isEmpty(transportLabel) ? "-" : transportLabel)
                .transportProvider("car2go")
                .label("screen: reservation authentication start")
                .category(Strings.isEmpty(routeSegment) ? "profile" : "route")
                .send();
        Car2GoLoginWebActivity.startForRegistration(this);
    }

    private void startAuthentication() {
        showProgress();
        analytics.event("authentication started").screenName("reservation authentication start").routeSegment(Strings.isEmpty(routeSegment) ? "-" : routeSegment)
                .transportLabel(Strings.isEmpty(transportLabel) ? "-" : transportLabel)
                .transportProvider("car2go").category(Strings.isEmpty(routeSegment) ? "profile" : "route")
                .label("screen: reservation authentication start")
                .send();
        // The subscription is added to the base class's destroySubscriptions. The buttons disabled
        // above stay disabled until onResume calls hideProgress.
        destroySubscriptions.add(rxCar2Go.subscribeTokenRequest(new BaseObserver(getView()) {
            @Override
            public void onNext(Object response) {
                handleTokenResponse((Response<Object>) response);
            }

            @Override public String getTag() {
                return "Failed to fetch request token";
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            public void handleTokenResponse(Response<Object> response) {
                if (response == null) return;

                // The body's string form is parsed into query parameters. A null map means nothing
                // is stored and no web activity is opened.
                Map<String, String> oAuthParams =
                        UrlUtil.parseQueryString(response.body().toString());
                if (oAuthParams != null) {
                    String oAuthToken = oAuthParams.get("oauth_token");
                    // Token and secret are saved before the web login opens. The web activity adds
                    // its verifier to the same store and clears these values once registration
                    // completes.
                    keyValueDao.setCar2goOauthToken(oAuthToken);
                    keyValueDao.setCar2goOauthTokenSecret(oAuthParams.get("oauth_token_secret"));
                    // Here the extras are read from the intent again, not from the @State fields.
                    String routeSegment = Car2GoLoginActivity.this.getIntent().getStringExtra("routeSegment");
                    String transportLabel = Car2GoLoginActivity.this.getIntent().getStringExtra("transportLabel");
                    // With both extras present, the route launcher is used, and it also rejects
                    // empty values itself. Otherwise only the token is passed, and startWithToken
                    // does nothing when the token is empty.
                    if (Strings.allNotEmpty(routeSegment, transportLabel)) {
                        Car2GoLoginWebActivity.startWithRoute(Car2GoLoginActivity.this, oAuthToken, routeSegment, transportLabel);
                    } else {
                        Car2GoLoginWebActivity.startWithToken(Car2GoLoginActivity.this, oAuthToken);
                    }

                }
            }
        }));
    }

    private void deleteMembership() {
        // Disconnecting calls activateAccount with the provider name. The local membership is
        // cleared only after that call completes.
        destroySubscriptions.add(rxLovelyUser.activateAccount("car2go", new BaseObserver<StatusJson>(getView()) {
            @Override public String getTag() {
                return "Delete membership failed";
            }

            @Override public void onCompleted() {
                super.onCompleted();

                // The view switches to disconnected before the local row is removed.
                Car2GoLoginView view = Car2GoLoginActivity.this.getView();
                if (view != null) {
                    view.showDisconnected();
                }

                // The membership is cleared inside a realm transaction, which is cancelled if
                // anything in the block throws.
                try {
                    realm.beginTransaction();
                    membershipDao.clearMembership("car2go");
                    realm.commitTransaction();
                    analytics.event("authorization disconnected").screenName("reservation authentication start").transportProvider("car2go").category("profile").label("screen: reservation authentication start").send();
                } catch (Throwable rb) {
                    realm.cancelTransaction();
                }
            }
        }));
    }

    private void showProgress() {
        // Only disables the buttons. Without a view it does nothing.
        Car2GoLoginView view = getView();
        if (view != null) {
            view.disableButtons();
        }
    }

    private void hideProgress() {
        Car2GoLoginView view = getView();
        if (view != null) {
            view.enableButtons();
        }
    }

    /**
     * Unlike start, this adds FLAG_ACTIVITY_NO_HISTORY, so the activity is not kept in the back
     * stack once the user leaves it. Neither launcher adds route extras, so analytics from such a
     * launch use "-" and "profile".
     */
    public static void startNewTask(Context context) {
        if (context == null) {
            return;
        }
        final Intent intent = new Intent(context, Car2GoLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        context.startActivity(intent);
    }

    public static void start(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, Car2GoLoginActivity.class));
    }
}
