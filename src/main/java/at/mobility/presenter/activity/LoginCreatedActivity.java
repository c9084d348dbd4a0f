/*
 * Shows the screen opened after a new account is created, holding the email passed in by start. A
 * resend request calls RxLovelyUser.loginWithToken with that email; on success a toast confirms
 * the mail was sent and the screen closes. OK just closes it. The email field is also @State, so
 * it is kept in the saved instance state.
 */
package at.mobility.presenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import at.mobility.data.api.model.StatusJson;
import at.mobility.data.rx.RxLovelyUser;
import at.mobility.presenter.BaseObserver;
import at.mobility.presenter.BasePresenterActivity;
import at.mobility.ui.compound.LoginCreatedView;
import at.nextstop.graz.R;

import icepick.State;

import javax.inject.Inject;

import retrofit2.Response;

public class LoginCreatedActivity extends BasePresenterActivity<LoginCreatedView> implements LoginCreatedView.Callback {

    @Inject
    RxLovelyUser rxLovelyUser;

    @State
    String email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(new LoginCreatedView(this));

        // Read from the extra that start puts; it is null if the activity is launched without it.
        email = getIntent().getStringExtra("email");
    }

    @Override
    protected void onResume() {
        super.onResume();

        analytics.screen("confirmation mail dialog").send();
    }

    @Override
    public void onResendRequested() {
        destroySubscriptions.add(
            rxLovelyUser.loginWithToken(email, new BaseObserver<Response<StatusJson>>(getView()) {
                @Override
                public void onNext(Response<StatusJson> response) {
                    // Forwards to onResent, which runs the base onNext first and then shows the
                    // toast and finishes.
                    onResent(response);
                }

                private void onResent(Response<StatusJson> response) {
                    super.onNext(response);

                    Toast.makeText(LoginCreatedActivity.this, getString(R.string.login_created_toast_sent), Toast.LENGTH_LONG).show();
                    finish();
                }

                @Override
                public String getTag() {
                    return "Resend email failed";
                }
            })
        );
    }

    @Override
    public void onOkRequested() {
        finish();
    }

    public static void start(Context context, String email) {
        // A null context or a null email skips the launch, so start never opens the screen without
        // an email.
        if (context != null && email != null) {
            Intent intent = new Intent(context, LoginCreatedActivity.class);
            intent.putExtra("email", email);
            context.startActivity(intent);
        }
    }

}
