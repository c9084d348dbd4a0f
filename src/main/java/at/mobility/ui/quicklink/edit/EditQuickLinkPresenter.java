/*
 * Holds the QuickLink being edited, applies each view event to it, then recomputes whether saving
 * is enabled. Saving goes through the creator when the link's title is empty and through the
 * updater otherwise, and both callbacks end by handing the link back to the view. The delete path
 * runs the deleter and, on success, has the view close. stop cancels all three use cases together,
 * and the view calls it when it is detached.
 */
package at.mobility.ui.quicklink.edit;

import at.mobility.coreClean.UseCase;
import at.mobility.data.model.Location;
import at.mobility.data.model.QuickLink;
import at.mobility.ui.adapter.SearchResultAdapter;
import at.mobility.ui.quicklink.usecase.QuickLinkCreator;
import at.mobility.ui.quicklink.usecase.QuickLinkDeleter;
import at.mobility.ui.quicklink.usecase.QuickLinkUpdater;
import at.mobility.util.Strings;
import at.nextstop.graz.R;

import timber.log.Timber;

class EditQuickLinkPresenter implements EditQuickLinkContract.Presenter {

	private EditQuickLinkContract.View view;

	private QuickLinkCreator quickLinkCreator;
	private QuickLinkUpdater quickLinkUpdater;
	private QuickLinkDeleter quickLinkDeleter;
	private QuickLink quickLink;

	EditQuickLinkPresenter(EditQuickLinkContract.View view, QuickLinkCreator quickLinkCreator, QuickLinkUpdater quickLinkUpdater, QuickLinkDeleter quickLinkDeleter, QuickLink quickLink) {
		this.view = view;
		this.quickLinkCreator = quickLinkCreator;
		this.quickLinkUpdater = quickLinkUpdater;
		this.quickLinkDeleter = quickLinkDeleter;
		this.quickLink = quickLink;

		// Delete is offered only for a link that already has a non-empty title, the same test that
		// picks update over create in onNavigateBack.
		view.setDeleteAllowed(Strings.isNotEmpty(quickLink.getTitle()));
	}

	@Override
	public QuickLink.IconType getIconType() {
		return quickLink.getIcon();
	}

	@Override
	public void onSave() {
		// On success the view's showLocationPermissionRequest finishes the activity with a
		// cancelled result.
		quickLinkDeleter.execute(new QuickLinkDeleter.RequestValues(quickLink), new UseCase.UseCaseCallback<QuickLinkDeleter.ResponseValues>() {
			@Override
			public void onSuccess(QuickLinkDeleter.ResponseValues response) {
				view.showLocationPermissionRequest();
			}

			@Override
			public void onFinished() {

				Timber.d("Could not delete QuickLink");
			}
		});

	}

	@Override
	public void setLabel3(String text) {
		quickLink.setDescription(text);
		updateSaveButton();
	}

	@Override
	public void onDelete() {
		// Clearing the field fires the view's text-change subscription, which calls setLabel3 with
		// "" and so also stores an empty description.
		view.setLabel("");
		updateSaveButton();
	}

	@Override
	public void onLocationRequested() {
		view.setLocation("");
		// With the location nulled, updateSaveButton disables saving until a new location is
		// chosen.
		quickLink.setLocation((Location) null);
		updateSaveButton();
	}

	@Override
	public void selectAddress(final SearchResultAdapter.Address address) {
		Location location = new Location(address.name, address.title, Location.typeToString(address.type), address.coordinate);
		selectLocation(location);
	}

	@Override
	public void selectLocation(final Location location) {
		quickLink.setLocation(location);
		view.setLocation(quickLink.getLocation().getName());
		// In the view, showLoading slides the search panel away and fades the form back in, so
		// picking a place also closes the search.
		view.showLoading();
		updateSaveButton();
	}

	@Override
	public void selectIconType(QuickLink.IconType iconType) {
		quickLink.setIcon(iconType);
		// The view answers by redrawing the icon list, so the newly chosen type shows as selected.
		view.showDeleteConfirmation();
	}

	@Override
	public void onNavigateBack() {
		// The view disables its inputs here, so nothing edits the link while the creator or
		// updater runs.
		view.hideKeyboard();
		if (quickLink.getTitle().isEmpty()) {
			quickLinkCreator.execute(new QuickLinkCreator.RequestValues(quickLink), new UseCase.UseCaseCallback<QuickLinkCreator.ResponseValues>() {
				@Override
				public void onSuccess(QuickLinkCreator.ResponseValues response) {
					Timber.i("QuickLink saved");
					finishWithResult();
				}

				@Override
				public void onFinished() {
					Timber.i("Unable to save the QuickLink");
					// onFinished shows the save-error toast and still returns the link, as
					// onSuccess does.
					view.showMessage(R.string.quicklink_save_error);
					finishWithResult();
				}
			});
		} else {
			quickLinkUpdater.execute(new QuickLinkUpdater.RequestValues(quickLink), new UseCase.UseCaseCallback<QuickLinkUpdater.ResponseValues>() {
				@Override
				public void onSuccess(QuickLinkUpdater.ResponseValues response) {
					Timber.i("QuickLink updated");
					finishWithResult();
				}

				@Override
				public void onFinished() {
					Timber.i("Unable to update the QuickLink");
					view.showMessage(R.string.quicklink_save_error);
					finishWithResult();
				}
			});
		}
	}

	private void finishWithResult() {
		view.showLink(quickLink);
	}

	@Override
	public void start() {
	}

	@Override
	public void stop() {
		quickLinkCreator.cancel();
		quickLinkUpdater.cancel();
		quickLinkDeleter.cancel();
	}

	void refreshLabel() {
		view.setLabel(quickLink.getDescription());
	}

	void refreshLocation() {
		String location = quickLink.getLocation() != null && quickLink.getLocation().getName() != null ? quickLink.getLocation().getName() : "";
		view.setLocation(location);
	}

	private void updateSaveButton() {
		// Saving needs a description of 1 to 10 characters and a location with a non-empty name.
		// For example, "Work" with the location "Main Square" enables it, while "Supermarket" (11
		// characters) does not.
		boolean saveAllowed = Strings.isNotEmpty(quickLink.getDescription()) & quickLink.getDescription().length() <= 10 & (quickLink.getLocation() != null && Strings.isNotEmpty(quickLink.getLocation().getName()));
		view.setSaveAllowed(saveAllowed);
	}
}
