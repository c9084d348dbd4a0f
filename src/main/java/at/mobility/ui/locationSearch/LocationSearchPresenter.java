/*
 * Mediates between the location search view and its use cases: typed text and selected addresses
 * start a text search, an empty query loads a short or full list of results near the device
 * location, and quick links are loaded and turned into addresses. start() marks the presenter
 * active, loads empty-query results and quick links when the search text is empty, and resolves
 * the stored device position into a named location shown as the view's message; stop() cancels
 * pending requests and clears the active flag. The last device Location passed to updateLocation
 * is shared by every request, and the resolved location is kept for onBackPressed. Each use case
 * reports back through a callback whose onSuccess drives the view, while onFinished is left empty.
 */
package at.mobility.ui.locationSearch;

import android.location.Location;

import at.mobility.coreClean.UseCase;
import at.mobility.data.api.model.AddressType;
import at.mobility.data.model.QuickLink;
import at.mobility.ui.adapter.SearchResultAdapter.Address;
import at.mobility.ui.locationSearch.domain.usecase.GetResultsForEmptyLocation;
import at.mobility.ui.locationSearch.domain.usecase.LocationResolver;
import at.mobility.ui.locationSearch.domain.usecase.LocationSearch;
import at.mobility.ui.locationSearch.domain.usecase.SaveLocationToStation;
import at.mobility.ui.locationSearch.domain.usecase.SaveSearchResult;
import at.mobility.ui.quicklink.usecase.QuickLinkGetter;
import at.mobility.ui.route.quicklink.view.ViewQuickLinkContract;
import at.mobility.util.Strings;

public class LocationSearchPresenter implements LocationSearchContract.Presenter, ViewQuickLinkContract.Presenter {

    private final LocationSearchContract.View view;

    private final LocationSearch locationSearch;
    private final GetResultsForEmptyLocation emptyLocationResults;
    private final SaveSearchResult saveSearchResult;
    private final QuickLinkGetter quickLinkGetter;
    private final SaveLocationToStation saveLocationToStation;
    private final LocationResolver locationResolver;

    /**
     * Last raw device position from updateLocation; while it is null, searches send null and
     * resolveCurrentLocation does nothing.
     */
    private Location location;
    private Address selectedAddress;

    /**
     * Named location produced by the resolver; it stays null until a resolve succeeds, and
     * onBackPressed hands it to the view as it is.
     */
    private at.mobility.data.model.Location currentLocation;

    private boolean active;
    /**
     * Toggled by loadQuickLinks; start resets it to false, which selects the three-entry limit in
     * loadEmptyLocationResults.
     */
    private boolean showAll;
    /**
     * Set by disableQuickLinks and never cleared here; when true, start skips the quick-link
     * request.
     */
    private boolean quickLinksDisabled = false;
    /**
     * Copied into every search and empty-query request, so it must be set before start or a search
     * for those requests to carry it.
     */
    private boolean stationsOnly;

    public LocationSearchPresenter(
            LocationSearchContract.View view,
            LocationSearch locationSearch,
            GetResultsForEmptyLocation emptyLocationResults,
            SaveSearchResult saveSearchResult,
            QuickLinkGetter quickLinkGetter,
            SaveLocationToStation saveLocationToStation,
            LocationResolver locationResolver
    ) {
        this.view = view;
        this.locationSearch = locationSearch;
        this.emptyLocationResults = emptyLocationResults;
        this.saveSearchResult = saveSearchResult;
        this.quickLinkGetter = quickLinkGetter;
        this.saveLocationToStation = saveLocationToStation;
        this.locationResolver = locationResolver;

        // Registers itself on the view so that both the view's forwarded events and the quick-link
        // view reach this instance.
        this.view.setPresenter(this);
        this.view.setQuickLinkPresenter(this);
    }

    /**
     * Store the location.
     * If the presenter is currently active, resolve the new location to show the address
     *
     * @param location the new location
     */
    public void updateLocation(Location location) {
        this.location = location;
        // Any resolve still pending for the old position is cancelled first; while inactive the
        // new position is only stored and gets resolved on the next start.
        this.locationResolver.cancel();
        if (active) {
            resolveCurrentLocation();
        }
    }

    public void setStationsOnly(boolean stationsOnly) {
        this.stationsOnly = stationsOnly;
    }
    public void disableQuickLinks() {
        quickLinksDisabled = true;
    }

    public Address getSelectedAddress() {
        return selectedAddress;
    }

    public void selectAddress(Address selectedAddress) {
        this.selectedAddress = selectedAddress;
        // A non-null address starts a text search for its title; null only clears the selection.
        if (this.selectedAddress != null) searchLocations(this.selectedAddress.title);
    }

    @Override
    public void onSearchTextChanged(CharSequence charSequence) {
        // The view forwards only non-empty text, after a 350 ms pause in typing.
        searchLocations(charSequence.toString());
    }

    @Override
    public void onClearClicked() {
        // Cancels the text search, then reloads empty-query results with the current showAll state
        // and no placeholder; the view calls are skipped while inactive.
        locationSearch.cancel();
        loadEmptyLocationResults(showAll, false);

        if (active) {
            view.showProgress();
            view.clearSearchText();
        }
    }

    @Override
    public void loadQuickLinks() {
        // Each call flips between the short and the full list; e.g. from false it becomes true and
        // reloads with Integer.MAX_VALUE as the limit.
        showAll = !showAll;
        loadEmptyLocationResults(showAll, false);
    }

    @Override
    public void onAddressSelected(Address address) {
        selectedAddress = address;
        // The address is saved with no callback, so completion is not observed here.
        saveSearchResult.execute(new SaveSearchResult.RequestValues(address), null);
    }

    @Override
    public void onBackPressed() {
        selectedAddress = null;
        // currentLocation is still null here if no resolve has succeeded yet.
        view.showLocation(currentLocation);
    }

    private void searchLocations(String query) {
        // Pending quick-link and empty-query requests are cancelled so that only the text search
        // is outstanding.
        quickLinkGetter.cancel();
        emptyLocationResults.cancel();

        LocationSearch.RequestValues requestValues = new LocationSearch.RequestValues(query, location, stationsOnly);

        locationSearch.execute(requestValues, new UseCase.UseCaseCallback<LocationSearch.ResponseValues>() {

            @Override
            public void onSuccess(final LocationSearch.ResponseValues responseValues) {
                view.hideQuickLinks();
                view.hideProgress();
                view.showSearchResults(responseValues.addresses());
            }

            @Override
            public void onFinished() {

            }
        });
    }

    public boolean isActive() {
        return active;
    }

    /**
     * Fetches the locations for an empty query
     *
     * @param showAll     true if all locations should be displayed
     * @param placeHolder whether the request asks for a placeholder entry
     */
    private void loadEmptyLocationResults(final boolean showAll, final boolean placeHolder) {
        // The limit is 3 unless showAll; e.g. showAll false gives limit 3 and the view then
        // receives expanded = false, while showAll true gives Integer.MAX_VALUE and expanded =
        // true.
        final GetResultsForEmptyLocation.RequestValues requestValues =
                new GetResultsForEmptyLocation.RequestValues(showAll ? Integer.MAX_VALUE : 3, location, placeHolder, stationsOnly);

        emptyLocationResults.execute(requestValues, new UseCase.UseCaseCallback<GetResultsForEmptyLocation.ResponseValues>() {
            @Override
            public void onSuccess(final GetResultsForEmptyLocation.ResponseValues responseValues) {
                view.showSearchResultsFiltered(responseValues.addresses(), requestValues.limit() == Integer.MAX_VALUE, responseValues.hasMore());
            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void loadQuickLinks2() {
        if (!quickLinksDisabled) {
            quickLinkGetter.execute(new QuickLinkGetter.RequestValues(QuickLinkGetter.RequestValues.Mode.MODE_NO_PLACEHOLDER, false), new UseCase.UseCaseCallback<QuickLinkGetter.ResponseValues>() {
                @Override
                public void onSuccess(QuickLinkGetter.ResponseValues responseValues) {
                    view.showQuickLinks(responseValues.getLinks());
                }

                @Override
                public void onFinished() {

                }
            });
        }
    }

    @Override
    public void start() {
        active = true;
        showAll = false;

        // Empty-query results (with a placeholder) and quick links load only when the field is
        // empty, so reopening with text keeps the existing results; the device location is
        // resolved either way.
        if (Strings.anyEmpty(view.getSearchText())) {
            view.clearSearchText();
            loadEmptyLocationResults(showAll, true);
            loadQuickLinks2();
        }

        resolveCurrentLocation();
    }

    @Override
    public void stop() {
        // Cancels the search, empty-query and resolve requests; updateLocation and onClearClicked
        // then see the cleared active flag.
        locationSearch.cancel();
        emptyLocationResults.cancel();
        locationResolver.cancel();
        active = false;
    }

    @Override
    public void onLinkSelected(final QuickLink quickLink) {
        // Station-type links are saved first and shown only from the save's onSuccess; other
        // links, including those without a location, go straight to showQuickLinkAddress.
        if (quickLink.getLocation() != null && quickLink.getLocation().getType() == AddressType.STATION) {
            // save the quick link station
            saveLocationToStation.execute(new SaveLocationToStation.RequestValues(quickLink.getLocation()), new UseCase.UseCaseCallback<SaveLocationToStation.ResponseValues>() {
                @Override
                public void onSuccess(final SaveLocationToStation.ResponseValues responseValues) {
                    showQuickLinkAddress(quickLink);
                }

                @Override
                public void onFinished() {

                }
            });
        } else {
            showQuickLinkAddress(quickLink);
        }
    }

    private void showQuickLinkAddress(final QuickLink quickLink) {
        // convert the location to an address
        final Address address = new Address();
        // A link without a location shows nothing. The address name holds the location id and the
        // title holds the display name.
        if (quickLink.getLocation() != null) {
            final at.mobility.data.model.Location location = quickLink.getLocation();
            address.name = location.getId();
            if(location.getCoordinate() != null) address.setCoordinate(location.getCoordinate());
            // The type is copied only when the location has a type name.
            if (location.getTypeName() != null) address.type = location.getType();
            address.title = location.getName();

            // we got the selected address, show it
            view.showAddressOnMap(address);
        }
    }

    private void resolveCurrentLocation() {
        if (location != null) {
            locationResolver.execute(
                    new LocationResolver.RequestValues(location), new UseCase.UseCaseCallback<LocationResolver.ResponseValues>() {
                        @Override
                        public void onSuccess(final LocationResolver.ResponseValues responseValues) {
                            // Stores the result for onBackPressed and shows its name as the view's
                            // message.
                            currentLocation = responseValues.location();
                            view.showMessage(responseValues.location().getName());
                        }

                        @Override
                        public void onFinished() {

                        }
                    }
            );
        }
    }
}
