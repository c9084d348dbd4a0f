/*
 * Mediates between the settings menu view and three use cases: menu items, login state and logout.
 * The constructor registers itself with the view, and start loads menu items and login state,
 * caching whether the user is logged in. Item selections and login/logout clicks become view
 * navigation based on that cached flag, and stop cancels all three use cases. The flag stays false
 * until the login state use case succeeds, so an account tap before then opens the login screen.
 */
package at.mobility.ui.settings.menuClean;

import at.mobility.analytics.Analytics;
import at.mobility.coreClean.UseCase;
import at.mobility.ui.settings.menuClean.domain.ItemData;
import at.mobility.ui.settings.menuClean.domain.usecase.SettingsMenuItemGetter;
import at.mobility.ui.settings.menuClean.domain.usecase.UserLoginStateGetter;
import at.mobility.ui.settings.menuClean.domain.usecase.UserLogout;

import timber.log.Timber;

public class SettingsMenuPresenter implements SettingsMenuContract.Presenter {

    private final SettingsMenuContract.View view;
    private final Analytics analytics;
    private final SettingsMenuItemGetter menuItemGetter;
    private final UserLoginStateGetter loginStateGetter;
    private final UserLogout userLogout;
    /**
     * Updated only by the login state and logout callbacks; onAccountClicked and
     * onLogInOrOutClicked read it.
     */
    private boolean loggedIn;

    public SettingsMenuPresenter(SettingsMenuContract.View view, Analytics analytics, SettingsMenuItemGetter menuItemGetter, UserLoginStateGetter loginStateGetter, UserLogout userLogout) {
        this.view = view;
        this.analytics = analytics;
        this.menuItemGetter = menuItemGetter;
        this.loginStateGetter = loginStateGetter;
        this.userLogout = userLogout;

        // Registering with the view here means constructing the presenter is the only wiring the
        // fragment needs.
        view.setPresenter(this);
    }

    @Override public void onItemSelected(ItemData item) {

        // Each menu type maps to one view action; for example QUICK_LINKS goes to
        // view.openQuickLinks, which hands off to the root fragment.
        switch (item.getType()) {

            case MOBILITY_SETTINGS:
                view.openMobilityProfile();
                break;

            case QUICK_LINKS:
                view.openQuickLinks();
                break;

            case REGISTER_OR_ACCOUNT:
                onAccountClicked();
                break;

            case FEEDBACK:
                openFeedback();
                break;

            case ABOUT:
                view.openAbout();
                break;

            case LINKED_ACCOUNTS:
                view.openMemberships();
                break;

            default:
                // Any other item type is only logged and leaves the screen unchanged.
                Timber.d("Unknown item");

        }

    }

    private void onAccountClicked() {
        if(loggedIn){
            view.openUserProfile();
        } else {
            view.openLogin();
        }
    }

    private void openFeedback() {
        // The feedback event is sent before the view is asked to open the message center, so it is
        // recorded even when the view shows nothing.
        analytics.event("feedback opened")
                .category("menu")
                .label("settings tab")
                .send();

        view.openMessageCenter();
    }

    @Override public void onLogInOrOutClicked() {
        if (loggedIn) {
            logout();
        } else {
            view.openLogin();
        }
    }

    private void logout() {
        // On success the cached flag is reset and the view shows the logged-out state with an
        // empty name; onFinished does nothing here.
        userLogout.execute(null, new UseCase.UseCaseCallback<UserLogout.ResponseValues>() {
            @Override public void onSuccess(UserLogout.ResponseValues response) {
                loggedIn = false;
                view.showLoginState(false, "");
            }

            @Override public void onFinished() {

            }
        });
    }

    @Override public void start() {
        // Both use cases are started one after the other without waiting for each other, and each
        // callback updates its own part of the view.
        menuItemGetter.execute(null, new UseCase.UseCaseCallback<SettingsMenuItemGetter.ResponseValues>() {
            @Override public void onSuccess(SettingsMenuItemGetter.ResponseValues response) {
                view.showMenuItems(response.getItems());
            }

            @Override public void onFinished() {

            }
        });


        loginStateGetter.execute(null, new UseCase.UseCaseCallback<UserLoginStateGetter.ResponseValues>() {
            @Override public void onSuccess(UserLoginStateGetter.ResponseValues response) {
                loggedIn = response.isLoggedIn();
                // The response's token is passed as the view's user-name argument, and the cached
                // flag is set just before the view is updated.
                view.showLoginState(response.isLoggedIn(), response.getToken());
            }

            @Override public void onFinished() {

            }
        });
    }

    /**
     * SettingsRootFragment calls this when the quick link screen is no longer present.
     */
    public void trackSettingsTab() {
        analytics.screen("settings tab").send();
    }

    /**
     * Stops all use cases.
     */
    @Override
    public void stop() {
        // The logout use case is cancelled as well, so a logout still pending when the fragment
        // pauses is stopped.
        menuItemGetter.cancel();
        loginStateGetter.cancel();
        userLogout.cancel();
    }
}
