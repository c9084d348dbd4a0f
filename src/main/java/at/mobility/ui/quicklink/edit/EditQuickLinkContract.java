/*
 * Groups the view and presenter interfaces of the quick link editor: View extends IBaseView typed
 * with this Presenter, and Presenter extends IBasePresenter.
 */
package at.mobility.ui.quicklink.edit;

import android.support.annotation.StringRes;

import at.mobility.coreClean.IBasePresenter;
import at.mobility.coreClean.IBaseView;
import at.mobility.data.model.Location;
import at.mobility.data.model.QuickLink;
import at.mobility.ui.adapter.SearchResultAdapter;

class EditQuickLinkContract {

    /**
     * Display operations: loading, messages, the link, label and location text, and flags enabling
     * save and delete.
     */
    interface View extends IBaseView<Presenter> {

        void showLoading();

        void showMessage(@StringRes int messageId);

        void showLink(QuickLink link);

        void showLocationPermissionRequest();

        void hideKeyboard();

        void showDeleteConfirmation();

        void setDeleteAllowed(boolean isDeleteAllowed);

        void setLabel(String text);

        void setLocation(String location);

        void setSaveAllowed(boolean isSaveAllowed);
    }

    interface Presenter extends IBasePresenter {

        void selectLocation(Location location);

        void selectIconType(QuickLink.IconType type);

        void selectAddress(SearchResultAdapter.Address address);

        void setLabel3(String label);

        void onDelete();

        void onSave();

        void onLocationRequested();

        /**
         * The only Presenter method that returns a value; all others are void.
         */
        QuickLink.IconType getIconType();

        void onNavigateBack();
    }
}
