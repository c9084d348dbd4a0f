/*
 * Shows the journeys of one stored journey search and answers the view's callbacks. The search id,
 * journeySearchId, is the shared state. onViewCreated takes it from the arguments, each callback
 * looks the search up again by it, and fetchJourneys swaps it for the id of a newer search when
 * earlier or later journeys load. Favourite toggling calls user and flips the stored direction in
 * a Realm transaction, while route clicks start loads through routing and send analytics events.
 * All lookups use the one Realm opened in onCreate and closed in onDestroy.
 */
package at.mobility.ui.route;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import at.mobility.data.realm.RealmProvider;
import at.mobility.data.realm.dao.DirectionDao;
import at.mobility.data.realm.dao.JourneyDao;
import at.mobility.data.realm.dao.JourneyGroupDao;
import at.mobility.data.realm.dao.JourneySearchDao;
import at.mobility.data.realm.model.Direction;
import at.mobility.data.realm.model.Journey;
import at.mobility.data.realm.model.JourneyGroup;
import at.mobility.data.realm.model.JourneySearch;
import at.mobility.data.rx.RxLovelyRouting;
import at.mobility.data.rx.RxLovelyUser;
import at.mobility.presenter.BaseObserver;
import at.mobility.presenter.BasePresenterFragment;
import at.mobility.presenter.activity.MvpMainActivity;
import at.mobility.ui.compound.RouteResultsView;
import at.mobility.ui.util.ScreenUtil;
import at.nextstop.graz.R;

import icepick.State;

import io.realm.Realm;

import javax.inject.Inject;

import rx.Observer;

import timber.log.Timber;

public class RouteResultsFragment
        extends BasePresenterFragment<RouteResultsView>
        implements RouteResultsView.Callback {

    /**
     * Kept across recreation through the saved state. It names the search currently shown and
     * changes whenever fetchJourneys receives a new search id.
     */
    @State String journeySearchId;

    @Inject
    RxLovelyRouting routing;
    @Inject
    RxLovelyUser user;
    @Inject
    RealmProvider realmProvider;

    /**
     * Opened in onCreate and closed in onDestroy. The three DAOs below all read through this
     * instance, so they can only be used within that span.
     */
    private Realm realm;
    private JourneySearchDao journeySearchDao;
    private JourneyGroupDao journeyGroupDao;
    private JourneyDao journeyDao;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        realm = realmProvider.openRealm();
        journeySearchDao = new JourneySearchDao(realm);
        journeyGroupDao = new JourneyGroupDao(realm);
        journeyDao = new JourneyDao(realm);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RouteResultsView view = new RouteResultsView(getContext());
        // When the view holds the results container, its top padding becomes the status bar height
        // on KitKat and later, and zero before that. Otherwise no padding is set.
        if (view.findViewById(R.id.routeResults_container) != null) {
            view.setPadding(0, Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? ScreenUtil.getStatusBarHeight(getContext()) : 0, 0, 0);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This is read from the arguments only when no id is set yet. A recreated view therefore
        // keeps the search that fetchJourneys last moved journeySearchId to.
        if (journeySearchId == null) {
            journeySearchId = getArguments().getString("journey_search_id");
        }
        // A missing search and a search without a direction end the same way: the view shows the
        // cache miss and the activity pops the results.
        JourneySearch journeySearch = journeySearchDao.findById(journeySearchId);
        if (journeySearch == null) {
            Timber.d("Cache miss for journeySearch " + journeySearchId);
            getTypedView().showCacheMiss();
            getMainActivity().popRouteResults();
        } else {
            Direction direction = journeySearch.getDirection2();
            if (direction == null) {
                Timber.d("Cache (direction) miss for journeySearch " + journeySearchId);
                getTypedView().showCacheMiss();
                getMainActivity().popRouteResults();
            } else {
                getTypedView().setRouteResults(direction, journeySearch);
                trackSearchType();
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void showRouteDetails() {

        // Toggles the favourite state of the search's direction. The remote call is chosen from
        // the state before the toggle: an enabled direction is removed by its end code, and a
        // disabled one is saved whole.
        JourneySearch journeySearch = journeySearchDao.findById(journeySearchId);
        if (journeySearch != null) {
            Direction direction = journeySearch.getDirection2();
            if (direction != null) {

                if (direction.isEnabled()) {
                    user.removeFavoriteConnection(direction.getEndCode(), createErrorObserver("Failed to delete favorite connection"));
                } else {
                    user.saveFavoriteConnection(direction, createErrorObserver("Failed to save favorite connection"));
                }

                // The toggle and the analytics event share one Realm transaction. The event name
                // is read after the toggle, so a direction that was disabled reports favorite set.
                // Any Throwable cancels the transaction instead of committing it.
                try {
                    realm.beginTransaction();
                    DirectionDao.toggleFavorite(direction);
                    analytics.event(direction.isEnabled() ? "favorite set" : "favorite unset")
                             .category("route results")
                             .screenName("route results")
                             .page("route results")
                             .section("route")
                             .send();
                    realm.commitTransaction();
                } catch (Throwable e) {
                    realm.cancelTransaction();
                }
                // The header follows whatever state the direction holds after the commit or the
                // cancel.
                getTypedView().setHeaderEnabled(direction.isEnabled());
            }
        }
    }

    @Override
    public void showRouteMap() {
        // Going to the map is handled as a back press from the view.
        onBackPressedByView();
    }

    @Override
    public void loadEarlier() {
        JourneySearch journeySearch = journeySearchDao.findById(journeySearchId);
        if (journeySearch != null) {
            // Earlier journeys are fetched starting from the search's getOrigin2 value.
            fetchJourneys(journeySearch.getOrigin2());
        }
    }

    @Override
    public void loadLater() {
        JourneySearch journeySearch = journeySearchDao.findById(journeySearchId);
        if (journeySearch != null) {
            // Later journeys are fetched starting from the search's getDestination2 value.
            fetchJourneys(journeySearch.getDestination2());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void trackSearchType() {

        JourneySearch journeySearch = journeySearchDao.findById(journeySearchId);

        if (journeySearch != null) {

            // Only the two known journey types send a screen event. Any other type, or a missing
            // search, sends nothing.
            if ("long_distance".equals(journeySearch.getJourneyType())) {
                analytics.screen("route results long").send();
            } else if ("short_distance".equals(journeySearch.getJourneyType())) {
                analytics.screen("route results short").send();
            }
        }
    }

    @Override
    public void onRouteClick(String journeyGroupId) {

        JourneyGroup journeyGroup = journeyGroupDao.findById(journeyGroupId);

        if (journeyGroup == null) {
            Timber.d("journeyGroup is null!");
            return;
        }

        // The load is held in viewSubscriptions, and its onTerminated refreshes the list after
        // BaseObserver's own handling.
        viewSubscriptions.add(routing.loadJourneyGroupAlternatives(
                journeyGroup.getKey(),
                journeyGroup.getSummary(),
                new BaseObserver<String>(getTypedView()) {
                    @Override
                    public String getTag() {
                        return "Fetch journey alternatives failed!";
                    }

                    @Override
                    public void onTerminated() {
                        super.onTerminated();
                        getTypedView().refreshList();
                    }
                }
        ));

        JourneySearch journeySearch = journeySearchDao.findById(journeySearchId);
        if (journeySearch == null) {
            Timber.w("Unable to load journeySearch with ID %s", journeySearchId);
        } else {

            String journeyType;
            // Unlike trackSearchType, this labels every type other than long_distance as a short
            // search.
            if (journeySearch.getJourneyType().equals("long_distance")) {
                journeyType = "route results long";
            } else {
                journeyType = "route results short";
            }
            analytics.event("route alternatives clicked")
                     .category("route")
                     .screenName(journeyType)
                     .page(journeyType)
                     .label(journeyGroup.getName())
                     .send();
        }
    }

    @Override
    public void onRouteDetailClick(String route) {

        Journey journey = journeyDao.findById(route);

        // Navigation happens only when the journey, the current search and its direction are all
        // found. Otherwise the click does nothing.
        if (journey != null) {

            JourneySearch journeySearch = journeySearchDao.findById(journeySearchId);

            if (journeySearch != null) {

                Direction direction = journeySearch.getDirection2();

                if (direction != null) {

                    if ("long_distance".equals(journeySearch.getJourneyType())) {
                        analytics.event("route detail opened")
                                 .category("route")
                                 .screenName("route detail long")
                                 .page("route detail long")
                                 .detail(journey.getStartName())
                                 .send();
                    } else {
                        analytics.event("route detail opened")
                                 .category("route")
                                 .screenName("route detail short")
                                 .page("route detail short")
                                 .detail(journey.getStartName())
                                 .send();
                    }
                    // The detail screen receives the direction key, the clicked journey id, a true
                    // flag and the search's journey type.
                    getMainActivity().showRouteDetailWithFlag(direction.getKey(), route, true, journeySearch.getJourneyType());
                }
            }
        }
    }

    private void fetchJourneys(String startTripId) {

        JourneySearch journeySearch = journeySearchDao.findById(journeySearchId);

        if (journeySearch != null) {

            Direction direction = journeySearch.getDirection2();

            if (direction != null) {

                // Loading is shown only once a search with a direction is found, and the
                // observer's onTerminated hides it again.
                getTypedView().showLoading();
                viewSubscriptions.add(
                        routing.loadJourneySearch(
                                startTripId,
                                direction.getKey(),
                                new BaseObserver<String>(getTypedView()) {

                                    @Override
                                    public String getTag() {
                                        return "fetch journeys failed";
                                    }

                                    @Override
                                    public void onNext(String journeySearchId) {
                                        super.onNext(journeySearchId);
                                        Timber.i("journeySearchId: %s", journeySearchId);
                                        // The parameter shadows the field, hence the qualified
                                        // assignment. From here on, every lookup in this fragment
                                        // and the saved state use the new search.
                                        RouteResultsFragment.this.journeySearchId = journeySearchId;
                                        JourneySearch journeySearch = journeySearchDao.findById(journeySearchId);
                                        if (journeySearch != null) {
                                            getTypedView().updateSearch(journeySearch);
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        // On failure the view's selection is cleared and the
                                        // current search id stays unchanged.
                                        getTypedView().clearSelection();
                                    }

                                    @Override
                                    public void onTerminated() {
                                        super.onTerminated();
                                        getTypedView().hideLoading();
                                    }
                                }
                        )
                );
            }
        }
    }

    /**
     * Builds an observer that differs from BaseObserver only in the tag it returns;
     * showRouteDetails uses it for both favourite calls.
     */
    private Observer<String> createErrorObserver(String errTag) {

        return new BaseObserver<String>(getTypedView()) {

            @Override
            public String getTag() {
                return errTag;
            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closed after super.onDestroy. The DAOs hold this Realm, so none of them may be used
        // afterwards.
        realm.close();
    }

    /**
     * The key journey_search_id is the one onViewCreated reads when no saved id was restored.
     */
    public static RouteResultsFragment newInstance(String journeySearchId) {

        Bundle args = new Bundle();
        args.putString("journey_search_id", journeySearchId);
        RouteResultsFragment routeResultsFragment = new RouteResultsFragment();
        routeResultsFragment.setArguments(args);
        return routeResultsFragment;
    }

    private MvpMainActivity getMainActivity() {
        // The hosting activity must be an MvpMainActivity, or this cast throws ClassCastException.
        return (MvpMainActivity) getActivity();
    }
}
