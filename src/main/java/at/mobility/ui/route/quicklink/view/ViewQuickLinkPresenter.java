/*
 * Connects the quick-link view to the quick-link loading use case. start asks the getter for
 * route-mode links and pushes them into the view on success, and stop cancels the request. Taps
 * come back through onLinkSelected, which opens the editor for an untitled link or otherwise
 * forwards the link to the owner's callback.
 */
package at.mobility.ui.route.quicklink.view;

import at.mobility.coreClean.UseCase;
import at.mobility.data.model.QuickLink;
import at.mobility.ui.quicklink.usecase.QuickLinkGetter;

import timber.log.Timber;

public class ViewQuickLinkPresenter implements ViewQuickLinkContract.Presenter {
	private final ViewQuickLinkContract.View view;
	private final QuickLinkGetter quickLinkGetter;
	private final Callback callback;

	public ViewQuickLinkPresenter(ViewQuickLinkContract.View view, QuickLinkGetter quickLinkGetter,
	                              Callback callback) {
		// A null view is only logged and is still stored; onSuccess checks for null before pushing
		// links.
		if (view == null) {
			Timber.d("View is null");
		}
		this.view = view;
		this.quickLinkGetter = quickLinkGetter;
		this.callback = callback;
	}

	public void setGpsAvailable(boolean isAvailable) {
		view.setGpsAvailable(isAvailable);
	}

	@Override
	public void stop() {
		quickLinkGetter.cancel();
	}

	@Override
	public void start() {
		// Requests links in route mode; results arrive asynchronously through the callback below.
		quickLinkGetter.execute(new QuickLinkGetter.RequestValues(QuickLinkGetter.RequestValues.Mode.MODE_ROUTE, false),
				new UseCase.UseCaseCallback<QuickLinkGetter.ResponseValues>() {
					@Override
					public void onSuccess(QuickLinkGetter.ResponseValues response) {
						if (view != null) {
							view.setLinks(response.getLinks());
						}
					}

					@Override
					public void onFinished() {
						Timber.d("Could not get QuickLinks");
					}
				});
	}

	@Override
	public void onLinkSelected(QuickLink link) {
		// A link with an empty title opens in the editor instead of being passed on, so only
		// titled links ever reach the callback.
		if (link.isTitleEmpty()) {
			view.openEditor(link);
		} else {
			callback.onLinkSelected(link);
		}
	}

	public interface Callback {
		void onLinkSelected(QuickLink link);
	}
}
