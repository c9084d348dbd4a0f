/*
 * Android view for the settings menu: it lists menu items in a RecyclerView and shows a login or
 * logout text. User actions become presenter calls, and presenter requests become activity
 * launches. A presenter must be attached through setPresenter before onResume, because onResume
 * calls start and onPause calls stop. Quick links are passed to the parent SettingsRootFragment,
 * so this fragment must sit inside one.
 */
package at.mobility.ui.settings.menuClean;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import at.mobility.coreClean.IBasePresenter;
import at.mobility.presenter.activity.LoginActivity;
import at.mobility.presenter.activity.MobilityProfileActivity;
import at.mobility.presenter.activity.MyMembershipsActivity;
import at.mobility.presenter.activity.UserProfileActivity;
import at.mobility.ui.activity.AboutActivity;
import at.mobility.ui.adapter.SettingsRecyclerViewAdapter;
import at.mobility.ui.settings.SettingsRootFragment;
import at.mobility.ui.settings.menuClean.domain.ItemData;
import at.nextstop.graz.R;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.apptentive.android.sdk.Apptentive;

public class SettingsMenuFragment extends Fragment implements SettingsRecyclerViewAdapter.SettingsCallback, SettingsMenuContract.View {




    /**
     * Filled by ButterKnife.bind in onCreateView; the two view fields are cleared again on unbind.
     */
    @Bind(R.id.view_settings_recyclerview) RecyclerView recyclerView;
    @Bind(R.id.view_settings_textview_log_in_or_out) TextView textViewLogInOrOut;
    @BindString(R.string.settings_tab_logout) String stringLogout;
    @BindString(R.string.settings_tab_login) String stringLogin;
    private SettingsRecyclerViewAdapter adapter;

    /**
     * Set by SettingsMenuPresenter's constructor through setPresenter.
     */
    private SettingsMenuContract.Presenter presenter;

    @Override public void setPresenter(IBasePresenter presenter) {
        // The cast throws ClassCastException if the presenter is not a
        // SettingsMenuContract.Presenter.
        attachPresenter((SettingsMenuContract.Presenter) presenter);
    }

    public void attachPresenter(SettingsMenuContract.Presenter presenter){
        this.presenter = presenter;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_settings_menu, container, false);
        // Binding must happen before recyclerView is used below.
        ButterKnife.bind(this, view);

        // showLoginState and showMenuItems both go through this adapter, so they rely on
        // onCreateView having run first.
        adapter = new SettingsRecyclerViewAdapter(getContext(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // Starts in a logged-out state with an empty name until the presenter reports the real
        // state after start.
        adapter.setUser(false, "");

        return view;
    }

    @Override public void showLoginState(boolean loggedIn, String userName) {
        // Logged-in users see the logout text and logged-out users see the login text, so the same
        // click means opposite actions.
        textViewLogInOrOut.setText(loggedIn ? stringLogout : stringLogin);
        adapter.setUser(loggedIn, userName);
        // Redrawing every row makes the rows reflect the new user state.
        adapter.notifyDataSetChanged();
    }

    /**
     * load data on resume
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
    }

    /**
     * stop all use cases on pause
     */
    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override public void openUserProfile() {
        UserProfileActivity.start(getContext());
    }

    @Override public void openLogin() {
        LoginActivity.start(getContext());
    }

    @Override public void showMenuItems(ItemData[] items) {
        adapter.setItems(items);
    }

    @Override
    public void onItemClicked(ItemData item) {
        presenter.onItemSelected(item);
    }

    /**
     * ButterKnife's binder attaches this through a debouncing listener, and the presenter decides
     * whether to log out or open the login screen.
     */
    @OnClick(R.id.view_settings_textview_log_in_or_out) void onLogInOrOutClick() {
        presenter.onLogInOrOutClicked();
    }

    @Override
    public void openAbout() {
        AboutActivity.launch(getContext());
    }

    @Override public void openMemberships() {
        MyMembershipsActivity.launch(getContext());
    }

    @Override public void openMobilityProfile() {
        MobilityProfileActivity.start(getContext());
    }

    @Override public void openQuickLinks() {
        // The parent fragment is cast to SettingsRootFragment; any other parent throws
        // ClassCastException.
        getParentRootFragment().openQuickLinks();
    }

    @Override public void openMessageCenter() {
        // The message center opens only when Apptentive reports it can be shown; otherwise the tap
        // has no visible effect.
        if (Apptentive.canShowMessageCenter()) {
            Apptentive.showMessageCenter(getContext());
        }
    }

    private SettingsRootFragment getParentRootFragment() {
        return (SettingsRootFragment) getParentFragment();
    }
}
