/*
 * Switches a login screen between a connected and a disconnected state by swapping texts, toolbar
 * title and the visibility of the register controls. Clicks on the main button and the register
 * text are passed on to the Callback. Views and strings come from the ButterKnife annotations and
 * must be filled in before any show, enable or navigation method runs, or those methods meet null
 * fields.
 */
package at.mobility.ui.compound;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import at.mobility.ui.BaseView;
import at.mobility.ui.BaseViewCallback;
import at.nextstop.graz.R;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.OnClick;

public class Car2GoLoginView extends BaseView<Car2GoLoginView.Callback> {

	@Bind(R.id.car2go_login_toolbar) Toolbar toolbar;
	@Bind(R.id.car2go_login_textView) TextView tvInfo;
	@Bind(R.id.car2go_register_info_textView) TextView tvRegisterInfo;
	@Bind(R.id.car2go_register_textView) TextView tvRegister;
	@Bind(R.id.car2go_login_button) Button btCar2Go;
	@BindString(R.string.membership_car2go_not_connected_title) String stringDisconnectedTitle;
	@BindString(R.string.membership_connected_title) String stringConnectedTitle;
	@BindString(R.string.car2go_login_login) String login;
	@BindString(R.string.car2go_login_info) String loginInfo;
	@BindString(R.string.car2go_connected_logout) String logout;
	@BindString(R.string.car2go_connected_info) String connectedInfo;

	public Car2GoLoginView(Context context) {
		super(context);
		inflate(context, R.layout.view_car2go_login, this);
	}

	/**
	 * The connected state hides both register views and relabels the same button as logout. A
	 * click on it still reaches onLoginClicked, so the callback has to tell login from logout.
	 */
	public void showConnected() {
		tvRegister.setVisibility(GONE);
		tvRegisterInfo.setVisibility(GONE);
		btCar2Go.setText(logout);
		tvInfo.setText(connectedInfo);
		toolbar.setTitle(stringConnectedTitle);
	}

	public void showDisconnected() {
		tvRegister.setVisibility(VISIBLE);
		tvRegisterInfo.setVisibility(VISIBLE);
		tvInfo.setText(loginInfo);
		btCar2Go.setText(login);
		toolbar.setTitle(stringDisconnectedTitle);
	}

	@Override
	public void setNavigationListener() {
		super.setNavigationListener();
		// The toolbar's navigation icon is routed to onBackPressedByView after BaseView's own
		// setup in super; toolbar must already be bound here.
		toolbar.setNavigationOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				((Callback) callback).onBackPressedByView();
			}
		});
	}

	@OnClick(R.id.car2go_login_button)
	void login() {
		callback.onLoginClicked();
	}

	@OnClick(R.id.car2go_register_textView)
	void register() {
		callback.onRegisterClicked();
	}

	/**
	 * Only the two controls with click handlers change; tvInfo and tvRegisterInfo are left alone.
	 */
	public void disableButtons() {
		btCar2Go.setEnabled(false);
		tvRegister.setEnabled(false);
	}

	public void enableButtons() {
		btCar2Go.setEnabled(true);
		tvRegister.setEnabled(true);
	}

	public interface Callback extends BaseViewCallback {
		void onLoginClicked();

		void onRegisterClicked();

	}
}
