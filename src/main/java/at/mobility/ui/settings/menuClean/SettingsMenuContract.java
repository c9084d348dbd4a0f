/*
 * Declares the settings menu's view and presenter. The presenter receives item selection and the
 * login button. It drives the view through the show methods and through one open method per
 * destination screen.
 */
package at.mobility.ui.settings.menuClean;

import at.mobility.coreClean.IBasePresenter;
import at.mobility.coreClean.IBaseView;
import at.mobility.ui.settings.menuClean.domain.ItemData;

/**
 * Groups the view and presenter interfaces for the settings menu.
 */
public class SettingsMenuContract {
    /**
     * Package-private, so the contract can't be instantiated from outside its package.
     */
    SettingsMenuContract() {

    }

    public interface View extends IBaseView<IBasePresenter> {

        void showLoginState(boolean loggedIn, String userName);

        void showMenuItems(ItemData[] items);

        void openUserProfile();

        void openLogin();

        void openAbout();

        void openMemberships();

        void openMobilityProfile();

        void openQuickLinks();

        void openMessageCenter();
    }

    public interface Presenter extends IBasePresenter {

        void onItemSelected(ItemData item);

        void onLogInOrOutClicked();
    }
}
