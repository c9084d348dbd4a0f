/*
 * Lets the user pick the route for the first or last mile of a stored journey. The request code
 * from the arguments picks the case: 1 loads route groups with searchRoutes and marks the
 * journey's first route active, and 2 uses searchRoutesByRef and marks its third route. Any other
 * code stops after logging. Both searches are keyed by the journey's getLabel2 value, and a tapped
 * route loads a journey detail whose new id goes to the main activity. All lookups share one Realm
 * opened in onCreate and closed in onDestroy.
 */
package at.mobility.ui.route;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import at.mobility.data.TransportationResourceMapping;
import at.mobility.data.realm.RealmProvider;
import at.mobility.data.realm.dao.JourneyDao;
import at.mobility.data.realm.dao.RouteDao;
import at.mobility.data.realm.dao.RouteSearchDao;
import at.mobility.data.realm.model.Journey;
import at.mobility.data.realm.model.Route;
import at.mobility.data.realm.model.RouteGroup;
import at.mobility.data.realm.model.RouteSearch;
import at.mobility.data.rx.RxLovelyRouting;
import at.mobility.presenter.BaseObserver;
import at.mobility.presenter.BasePresenterFragment;
import at.mobility.presenter.activity.MvpMainActivity;
import at.mobility.ui.compound.RouteSelectorView;
import at.mobility.ui.util.ScreenUtil;
import at.mobility.util.Strings;
import at.nextstop.graz.R;

import icepick.State;

import io.realm.Realm;
import io.realm.RealmList;

import javax.inject.Inject;

import timber.log.Timber;

public class RouteSelectorFragment
        extends BasePresenterFragment<RouteSelectorView>
        implements RouteSelectorView.Callback {

    /**
     * Restored with the saved state, but onViewCreated reads both from the arguments again.
     * requestCode keeps its restored value only when the journey is not found.
     */
    @State String journeyId;
    @State int requestCode;

    @SuppressWarnings("unused")
    @Inject
    RxLovelyRouting routing;

    @SuppressWarnings("unused")
    @Inject
    RealmProvider realmProvider;

    private Realm realm;
    private RouteDao routeDao;
    private JourneyDao journeyDao;
    private RouteSearchDao routeSearchDao;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        realm = realmProvider.openRealm();
        routeDao = new RouteDao(realm);
        journeyDao = new JourneyDao(realm);
        routeSearchDao = new RouteSearchDao(realm);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        RouteSelectorView view = new RouteSelectorView(getContext());
        // The top padding is the status bar height on KitKat and later, and zero before that.
        view.setPadding(0, Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? ScreenUtil.getStatusBarHeight(getContext()) : 0, 0, 0);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        journeyId = getArguments().getString("journey_id");

        // The Realm is refreshed before the lookup so it reads the latest stored data.
        RealmProvider.refreshRealm(realm);

        Journey journey = journeyDao.findById(journeyId);

        if (journey == null) {
            Timber.d("Cache miss for journey " + journeyId);
            getTypedView().showCacheMiss();
            getMainActivity().popRouteResults();
        } else {

            // -1 is the fallback when no code was passed. Like any code other than 1 or 2, it ends
            // here without fetching routes or tracking a screen.
            requestCode = getArguments().getInt("request_code", -1);

            if (requestCode == 1) {
                // For the first mile, the title names the long-distance stop, whose label resource
                // TransportationResourceMapping picks from the journey's start name.
                String longDistanceStop = getString(TransportationResourceMapping.getLabel(journey.getStartName()));
                getTypedView().setTitle(getString(R.string.route_detail_to_the_main_leg, longDistanceStop));
            } else if (requestCode == 2) {
                getTypedView().setTitle(getString(R.string.route_detail_to_the_destination));
            } else {
                Timber.d("Invalid request code = %s", requestCode);
                return;
            }

            // Both calls rely on journeyId naming an existing journey, which the null check above
            // has just confirmed.
            fetchRouteSearch();
            trackMile();
        }
    }

    @Override
    public void onNavigateUp() {
        onBackPressedByView();
    }

    @Override
    public void onItemClick(String selectedRouteKey) {

        Route selectedRoute = routeDao.findById(selectedRouteKey);

        if (selectedRoute == null) {
            return;
        }

        // Any request code other than 1 counts as the last mile here, and the event name follows
        // the same choice.
        String journeyType =  requestCode == 1 ? "first mile" : "last mile";
        analytics.event(journeyType.equals("first mile") ? "first mile selected" : "last mile selected")
                 .category("route")
                 .screenName(journeyType)
                 .detail(selectedRoute.getDeparture())
                 .page(journeyType)
                 .send();

        // The list is narrowed to the chosen route and its groups expanded while the detail loads.
        // A failure collapses them again.
        getTypedView().filterRoutes(selectedRoute.getRouteKey());
        getTypedView().expandGroups();
        viewSubscriptions.add(
                routing.loadJourneyDetail(
                        selectedRoute.getDescription(),
                        new BaseObserver<String>(getTypedView()) {

                            @Override
                            public String getTag() {
                                return "Fetching new journey detail failed";
                            }

                            @Override
                            public void onNext(String journeyId) {
                                super.onNext(journeyId);
                                Timber.i("journeyId: %s", journeyId);
                                // On success the new journey id is handed to the main activity
                                // through onRouteSelected.
                                getMainActivity().onRouteSelected(journeyId);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                getTypedView().collapseGroups();
                            }
                        }
                )
        );
    }

    private void fetchRouteSearch() {

        // Both branches expand the groups before searching and collapse them on error. A code
        // other than 1 or 2 starts no search.
        if (requestCode == 1) {

            getTypedView().expandGroups();
            viewSubscriptions.add(
                    routing.searchRoutes(
                            getRouteSearchId(),
                            new BaseObserver<String>(getTypedView()) {

                                @Override
                                public String getTag() {
                                    return "Fetching last first failed";
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    getTypedView().collapseGroups();
                                }

                                @Override
                                public void onNext(String routeSearchId) {
                                    Timber.i("routeSearchId: %s", routeSearchId);
                                    // The refresh comes before the lookup by the returned id. The
                                    // first-mile list then marks the journey's first route as
                                    // active.
                                    RealmProvider.refreshRealm(realm);
                                    RealmList<RouteGroup> groups = routeSearchDao.findById(routeSearchId).getRouteGroupList();
                                    String activeRouteKey = journeyDao.findById(journeyId).getFirstRoute().getRouteKey();
                                    getTypedView().setRouteGroups(groups, activeRouteKey);
                                }
                            }
                    )
            );
        } else if (requestCode == 2) {

            getTypedView().expandGroups();
            viewSubscriptions.add(
                    routing.searchRoutesByRef(
                            getRouteSearchId(),
                            new BaseObserver<String>(getTypedView()) {

                                @Override
                                public String getTag() {
                                    return "Fetching last mile failed";
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    getTypedView().collapseGroups();
                                }

                                @Override
                                public void onNext(String routeSearchId) {
                                    super.onNext(routeSearchId);
                                    Timber.i("routeSearchId: %s", routeSearchId);
                                    RealmProvider.refreshRealm(realm);
                                    RealmList<RouteGroup> groups = routeSearchDao.findById(routeSearchId).getRouteGroupList();
                                    // The last-mile list marks the journey's third route as
                                    // active.
                                    String activeRouteKey = journeyDao.findById(journeyId).getThirdRoute().getRouteKey();
                                    getTypedView().setRouteGroups(groups, activeRouteKey);
                                }
                            }
                    )
            );
        }
    }

    private String getRouteSearchId() {
        // The findById result is dereferenced directly, so callers must use this only once the
        // journey is known to exist.
        return journeyDao.findById(journeyId).getLabel2();
    }

    /**
     * Returns null instead of a fragment when Strings.anyEmpty reports the id as empty, so callers
     * must check the result. Otherwise both values go into the arguments that onViewCreated reads.
     */
    public static RouteSelectorFragment newInstance(String journeyId, int requestCode) {

        RouteSelectorFragment fragment = null;

        if (!Strings.anyEmpty(journeyId)) {
            Bundle args = new Bundle();
            args.putString("journey_id", journeyId);
            args.putInt("request_code", requestCode);
            fragment = new RouteSelectorFragment();
            fragment.setArguments(args);
        }

        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The DAOs share this Realm, so none of them may be used after it closes.
        realm.close();
    }

    public void trackMile() {

        // Only codes 1 and 2 send a screen event.
        if (requestCode == 1) {
            analytics.screen("first mile").send();
        } else if (requestCode == 2) {
            analytics.screen("last mile").send();
        }
    }

    private MvpMainActivity getMainActivity() {
        // The hosting activity must be an MvpMainActivity, or this cast throws ClassCastException.
        return (MvpMainActivity) getActivity();
    }
}
