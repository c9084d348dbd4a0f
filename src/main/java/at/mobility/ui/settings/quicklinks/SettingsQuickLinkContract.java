/*
 * Pairs the quick link screen's view and presenter interfaces. The presenter loads links, deletes
 * them and clears pending deletes. The view shows loading, errors by message id and the link list.
 */
package at.mobility.ui.settings.quicklinks;

import at.mobility.coreClean.IBasePresenter;
import at.mobility.coreClean.IBaseView;
import at.mobility.data.model.QuickLink;

import java.util.List;

public class SettingsQuickLinkContract {
    /**
     * Package-private constructor; the class only groups the two interfaces.
     */
    SettingsQuickLinkContract() {

    }

    public interface View extends IBaseView<Presenter> {

        void showLoading();

        void showError(int messageId);

        void showQuickLinks(List<QuickLink> links);

        void hideLoading();
    }

    interface Presenter extends IBasePresenter {

        void deleteLink(QuickLink link);

        void loadLinks();

        void clearPending();
    }
}
