/*
 * Defines the contract between a location search screen and its presenter. The view passes user
 * actions to Presenter: typing, clearing, choosing an address, asking for quick links and pressing
 * back. The presenter replies by calling View methods that show results, quick links, progress,
 * messages or an address on the map.
 */
package at.mobility.ui.locationSearch;

import at.mobility.coreClean.IBasePresenter;
import at.mobility.coreClean.IBaseView;
import at.mobility.data.model.Location;
import at.mobility.data.model.QuickLink;
import at.mobility.ui.adapter.SearchResultAdapter;
import at.mobility.ui.route.quicklink.view.ViewQuickLinkContract;

import java.util.List;

public interface LocationSearchContract
{
	interface Presenter extends IBasePresenter
	{
		void onAddressSelected(SearchResultAdapter.Address address);

		void loadQuickLinks();

		void onClearClicked();

		void onSearchTextChanged(CharSequence s);

		void onBackPressed();
	}

	interface View extends IBaseView<Presenter>
	{
		void hideQuickLinks();
		/**
		 * The quick-link list gets its own presenter, so it is driven apart from this contract's
		 * Presenter.
		 */
		void setQuickLinkPresenter(ViewQuickLinkContract.Presenter presenter);

		void showLocation(at.mobility.data.model.Location location);

		void showSearchResultsFiltered(List<SearchResultAdapter.Address> suggestions, boolean shouldShowQuickLinks, boolean showDefault);

		void showSearchResults(List<SearchResultAdapter.Address> suggestions);

		void showMessage(String message);

		void showAddressOnMap(SearchResultAdapter.Address selectedLocation);

		void showProgress();

		void hideProgress();

		void showQuickLinks(List<QuickLink> favourites);

		void clearSearchText();

		/**
		 * Lets the presenter read the current query back from the view.
		 */
		String getSearchText();
	}
}
