/*
 * Shows the login form and handles its callbacks: a login request goes through RxLovelyUser, and
 * the observer maps each kind of failure to its own message on the view. On success the response
 * decides whether the confirmation screen opens for a newly created account. Then local favorites,
 * lines, trips and directions are cleared in one realm transaction, the session cookie and email
 * are stored, and the screen closes.
 */
package at.mobility.presenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import at.mobility.data.api.HttpException;
import at.mobility.data.api.model.StatusJson;
import at.mobility.data.realm.dao.DirectionDao;
import at.mobility.data.realm.dao.LineDao;
import at.mobility.data.realm.dao.StationDao;
import at.mobility.data.realm.dao.TripDao;
import at.mobility.data.rx.RxLovelyUser;
import at.mobility.presenter.BaseObserver;
import at.mobility.presenter.BasePresenterActivity;
import at.mobility.ui.compound.LoginView;
import at.mobility.ui.dialog.AgbDialog;
import at.mobility.ui.dialog.PrivacyPolicyDialog;
import at.mobility.util.LovelyUtil;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Response;

public class LoginActivity extends BasePresenterActivity<LoginView> implements LoginView.Callback {

    @Inject
    RxLovelyUser rxLovelyUser;

    StationDao stationDao;
    LineDao lineDao;
    TripDao tripDao;
    DirectionDao directionDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(new LoginView(this));

        // All four DAOs get the same realm, so the clearing in storeSession can run inside a
        // single realm transaction.
        stationDao = new StationDao(realm);
        lineDao = new LineDao(realm);
        tripDao = new TripDao(realm);
        directionDao = new DirectionDao(realm);
    }

    @Override
    protected void onResume() {
        super.onResume();

        analytics.screen("authentication dialog").send();
    }

    @Override
    public void onLoginOrRegister(String email, String password) {
        // Paired with hideLoading in the observer's onTerminated below.
        getView().showLoading();

        destroySubscriptions.add(
            rxLovelyUser.login(email, password, new BaseObserver<Response<StatusJson>>() {
                @Override
                public void onNext(Response<StatusJson> response) {
                    // onNext only forwards to storeSession, which calls the base onNext itself
                    // before the session work.
                    storeSession(response);
                }

                @Override
                public void onTerminated() {
                    super.onTerminated();
                    getView().hideLoading();
                }

                @Override
                public void handleHttpError(HttpException e) {
                    super.handleHttpError(e);

                    // Status mapping: 400 shows the unconfirmed-email message and 403 the
                    // wrong-credentials message. Any other code reaching here gets a generic
                    // client error, e.g. a 401 ends in showClientError.
                    if (e.code() == 400) {
                        getView().showUnconfirmedEmail();
                    } else if (e.code() == 403) {
                        getView().showWrongCredentials();
                    } else {
                        getView().showClientError();
                    }
                }

                @Override
                public void handleHttpFailure(HttpException e) {
                    super.handleHttpFailure(e);
                    getView().showServerError();
                }

                @Override
                public void handleIoError(IOException e) {
                    super.handleIoError(e);
                    getView().showConnectionError();
                }

                @Override
                public void handleError(Throwable e) {
                    super.handleError(e);
                    getView().showUnknownError();
                }

                public void storeSession(Response<StatusJson> response) {
                    super.onNext(response);

                    // A "created" status opens the confirmation screen with the email and logs
                    // "registration done". The code below still runs, so the session is stored and
                    // this screen closes in both cases.
                    if ("created".equals(response.body().status)) {
                        LoginCreatedActivity.start(LoginActivity.this, email);
                        analytics.event("registration done").category("profile").screenName("authentication dialog").send();
                    }

                    // Data from the previous session is wiped: favorites cleared, lines deleted,
                    // trips and directions marked deleted. Any throwable cancels the transaction
                    // so nothing is half applied, but it is swallowed and the login still
                    // completes.
                    try {
                        realm.beginTransaction();
                        stationDao.clearFavorites();
                        lineDao.deleteAll();
                        tripDao.markAllAsDeleted();
                        directionDao.markAllDeleted();
                        realm.commitTransaction();
                    } catch (Throwable e) {
                        realm.cancelTransaction();
                    }

                    // The session is saved from the email typed in and the auth cookie pulled from
                    // the response headers.
                    keyValueDao.saveSession(email, LovelyUtil.extractAuthCookie(response.headers()));
                    analytics.event("login done").category("profile").screenName("authentication dialog").send();
                    finish();
                }

                @Override
                public String getTag() {
                    return "Login or register failed";
                }
            })
        );
    }

    @Override
    public void onAgbClick() {
        AgbDialog.newInstance().show(getSupportFragmentManager(), "agb_dialog");
    }

    @Override
    public void onPrivacyClick() {
        PrivacyPolicyDialog.newInstance().show(getSupportFragmentManager(), "privacy_policy_dialog");
    }

    /**
     * A null context does nothing, so callers get no error.
     */
    public static void start(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, LoginActivity.class));
        }
    }

}
