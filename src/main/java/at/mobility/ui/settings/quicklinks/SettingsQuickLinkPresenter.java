/*
 * Loads and deletes the quick links shown on the settings screen through two use cases, and pushes
 * the results to its view. start, loadLinks and clearPending all run the same reload in settings
 * mode. deleteLink reloads the list after a successful delete and shows a connection error from
 * its onFinished callback. stop cancels both use cases. Callbacks check that a view is set before
 * they touch it.
 */
package at.mobility.ui.settings.quicklinks;

import at.mobility.coreClean.UseCase;
import at.mobility.data.model.QuickLink;
import at.mobility.ui.quicklink.usecase.QuickLinkDeleter;
import at.mobility.ui.quicklink.usecase.QuickLinkGetter;

import timber.log.Timber;

public class SettingsQuickLinkPresenter implements SettingsQuickLinkContract.Presenter {

    private SettingsQuickLinkContract.View view;
    private QuickLinkGetter quickLinkGetter;
    private QuickLinkDeleter quickLinkDeleter;

    public SettingsQuickLinkPresenter(SettingsQuickLinkContract.View view, QuickLinkGetter quickLinkGetter, QuickLinkDeleter quickLinkDeleter) {
        this.view = view;
        this.quickLinkGetter = quickLinkGetter;
        this.quickLinkDeleter = quickLinkDeleter;
        // The presenter registers itself with the view here, so the view's presenter is set as
        // soon as this constructor returns.
        this.view.setPresenter(this);
    }

    @Override
    public void loadLinks() {
        loadQuickLinks();
    }

    @Override
    public void clearPending() {
        loadQuickLinks();
    }

    @Override
    public void deleteLink(QuickLink quickLink) {
        quickLinkDeleter.execute(new QuickLinkDeleter.RequestValues(quickLink), new UseCase.UseCaseCallback<QuickLinkDeleter.ResponseValues>() {
            @Override
            public void onSuccess(QuickLinkDeleter.ResponseValues response) {
                if (view != null)
                {
                    loadQuickLinks();
                }
            }

            @Override
            public void onFinished() {
                // On the delete path, onFinished logs the delete message and then shows the
                // connection error through the view.
                Timber.d("Could not delete QuickLink");
                showConnectionError();
            }
        });
    }

    @Override
    public void stop() {
        // Both use cases get cancel, whichever of them is currently running.
        quickLinkGetter.cancel();
        quickLinkDeleter.cancel();
    }

    @Override
    public void start() {
        loadQuickLinks();
    }

    /**
     * Has no effect when view is null. Otherwise it calls hideLoading, then showLoading, then
     * shows the general connection error string.
     */
    private void showConnectionError() {
        if (view != null) {
            view.hideLoading();
            view.showLoading();
            view.showError(at.nextstop.graz.R.string.general_connection_error);
        }
    }

    private void loadQuickLinks() {
        // Runs in MODE_SETTINGS with the second flag set to false. On success the returned list
        // goes straight to the view. On the load path, onFinished only logs.
        quickLinkGetter.execute(new QuickLinkGetter.RequestValues(QuickLinkGetter.RequestValues.Mode.MODE_SETTINGS, false), new UseCase.UseCaseCallback<QuickLinkGetter.ResponseValues>() {
            @Override
            public void onSuccess(QuickLinkGetter.ResponseValues response) {
                if (view != null) {
                    view.showQuickLinks(response.getLinks());
                }
            }

            @Override
            public void onFinished() {
                Timber.d("Could not get QuickLinks");
            }
        });
    }
}
