/*
 * Connects MvpStationsModel to MvpStationListView for the nearby-stations list. Model events
 * arrive as Object through handleEvent, are cast to MvpStationsModel.EventType, and are dispatched
 * to a private handler. Each handler redraws the list, stops the refresh indicator, shows a
 * message code or sends analytics. User actions from the view and its adapter come in through the
 * public and package methods, which change the model and log analytics. Several methods also read
 * or change shared sheet state through the monitor presenter reached statically via
 * MonitorFragment.
 */
package at.mobility.ui.monitor.stations;

import android.content.Context;
import android.view.MotionEvent;

import at.mobility.analytics.Analytics;
import at.mobility.core.IMvpAndroidView;
import at.mobility.core.MvpAndroidPresenter;
import at.mobility.data.realm.model.Line;
import at.mobility.data.realm.model.Station;
import at.mobility.presenter.activity.LineDetailActivity;
import at.mobility.ui.monitor.MonitorFragment;
import at.mobility.util.AndroidUtil;
import at.mobility.util.NetworkUtil;

import javax.inject.Inject;

import timber.log.Timber;

public class MvpStationListPresenter extends MvpAndroidPresenter {
    /**
     * The member injector sets this after construction, so it is still null inside the
     * constructor.
     */
    @Inject
    Analytics analytics;

    @Override
    public void handleEvent(Object eventType) {
        // An event of any other type throws ClassCastException here. A null event passes the cast
        // and then throws NullPointerException at the switch.
        handleEvent((MvpStationsModel.EventType) eventType);
    }

    public MvpStationListPresenter(Context context, MvpStationsModel model) {
        super(context, model);
    }

    public void handleEvent(final MvpStationsModel.EventType eventType) {
        // Each listed event maps to exactly one handler, and any other value falls to default and
        // is ignored.
        switch (eventType) {
            case NEARBY_STATIONS_CHANGED:
                onNearbyStationsChanged();
                break;
            case FETCH_NEARBY_STATIONS_FAILED:
                onFetchNearbyStationsFailed();
                break;
            case DEPARTURES_CHANGED:
                onDeparturesChanged();
                break;
            case MAP_COLLAPSED:
                onMapCollapsed();
                break;
            case MAP_EXPANDED:
                onMapExpanded();
                break;
            case STATION_DESELECTED:
                onStationDeselected();
                break;
            case DEPARTURE_TIME_TOGGLED:
                onDepartureTimeToggled();
                break;
            case LINE_FAVORITE_CHANGED:
                onLineFavoriteChanged();
                break;
            case LOCATION_PERMISSION_DENIED:
                onLocationPermissionDenied();
                break;
            case ERROR_OCCURRED:
                onErrorOccurred();
                break;
            default:
                break;
        }
    }

    private int countStations() {
        // A null list counts as 0 so the analytics calls still send. For example, 5 nearby
        // stations give a count of 5.
        return ((MvpStationsModel) getModel()).getNearbyStations() == null ? 0 : ((MvpStationsModel) getModel()).getNearbyStations().size();
    }

    public boolean hasNearbyStations() {
        return ((MvpStationsModel) getModel()).isDepartureTimeEnabled();
    }

    @Override
    public void onCreate(IMvpAndroidView view) {
        Timber.i("MvpStationListPresenter.onCreate");
        super.onCreate(view);
        // Fills the new view from stations the model already holds. With none held, the list stays
        // empty until NEARBY_STATIONS_CHANGED arrives.
        if (((MvpStationsModel) getModel()).getNearbyStations() != null) {
            ((MvpStationListView) getView()).setStations(((MvpStationsModel) getModel()).getNearbyStations());
        }
    }

    private void onDepartureTimeToggled() {
        ((MvpStationListView) getView()).clearStations();
    }

    private void onDeparturesChanged() {
        // No view may be attached when departures update; in that case the update is dropped
        // instead of dereferencing null.
        if (getView() != null) {
            ((MvpStationListView) getView()).notifyAdapterChanged();
        }
    }

    private void onErrorOccurred() {
        ((MvpStationListView) getView()).hideRefreshIndicator();
    }

    private void onLineFavoriteChanged() {
        ((MvpStationListView) getView()).notifyAdapterChanged();
    }

    private void onLocationPermissionDenied() {
        ((MvpStationListView) getView()).showMessage(102);
    }

    private void onMapCollapsed() {
        // Data is reloaded on collapse only in list mode, that is, while no station is selected.
        if (!((MvpStationsModel) getModel()).hasSelectedStation()) {
            ((MvpStationsModel) getModel()).refreshData(true);
        }
        // Analytics are skipped while the monitor presenter reports it is resuming or a station is
        // selected. mapState is true on collapse and false in onMapExpanded.
        if (!MonitorFragment.getMonitorPresenter().isResuming() && !((MvpStationsModel) getModel()).hasSelectedStation()) {
            analytics.event("map collapsed").category("stations").screenName("stations").source("stations").send();
            analytics.screen("stations").stationCount(countStations()).mapState(true).send();
        }
    }

    private void onMapExpanded() {
        if (!MonitorFragment.getMonitorPresenter().isResuming() && !((MvpStationsModel) getModel()).hasSelectedStation()) {
            analytics.event("map expanded").category("stations").screenName("stations").source("stations").send();
            analytics.screen("stations").stationCount(countStations()).mapState(false).send();
        }
    }

    private void onFetchNearbyStationsFailed() {
        ((MvpStationListView) getView()).hideRefreshIndicator();
    }

    @Override
    public void onResume() {
        Timber.i("MvpStationListPresenter.onResume");
        super.onResume();
        // Needs a view already attached by onCreate, since the Context is taken from its root
        // view.
        Context context = ((MvpStationListView) getView()).getRootView().getContext();
        // The first matching check wins: no network shows code 101, otherwise a missing location
        // permission shows 102, otherwise a missing user or GPS location shows 103. For example,
        // being offline without permission shows 101, not 102. Stations are set only when none of
        // these apply.
        if (!NetworkUtil.isNetworkConnected(context)) {
            ((MvpStationListView) getView()).showMessage(101);
        } else if (AndroidUtil.isLocationPermissionMissing(context)) {
            ((MvpStationListView) getView()).showMessage(102);
        } else if (AndroidUtil.hasLocationPermission(context) && NetworkUtil.isNetworkConnected(context) && ((MvpStationsModel) getModel()).getUserOrGpsLocation() == null) {
            ((MvpStationListView) getView()).showMessage(103);
        } else {
            // A null or empty list leaves the adapter's current content as it is.
            if (((MvpStationsModel) getModel()).getNearbyStations() != null && !((MvpStationsModel) getModel()).getNearbyStations().isEmpty()) {
                ((MvpStationListView) getView()).setStations(((MvpStationsModel) getModel()).getNearbyStations());
            }
        }
    }

    public void trackStationsView() {
        // Reports the sheet's current expanded flag as mapState, together with the same null-safe
        // station count.
        analytics.screen("stations").stationCount(countStations()).mapState(MonitorFragment.getMonitorPresenter().isSheetExpanded()).send();
    }

    @Override
    public void onDestroy() {
        Timber.i("MvpStationListPresenter.onDestroy");
        // Clears the adapter's items before the base presenter tears down, and skips this when no
        // view is attached.
        if (getView() != null) {
            ((MvpStationListView) getView()).setStations(null);
        }
        super.onDestroy();
    }

    public void showMonitorPanel() {
        MonitorFragment.getMonitorPresenter().setSheetExpanded(true);
    }

    private void onNearbyStationsChanged() {
        // Setting the new stations and stopping the swipe-refresh spinner happen together, so a
        // pull-to-refresh ends once fresh stations arrive.
        if (getView() != null) {
            ((MvpStationListView) getView()).setStations(((MvpStationsModel) getModel()).getNearbyStations());
            ((MvpStationListView) getView()).hideRefreshIndicator();
        }
    }

    public void toggleStationFavorite(String stationId) {
        ((MvpStationsModel) getModel()).toggleStationFavorite(stationId);
        ((MvpStationListView) getView()).notifyAdapterChanged();
        // The toggle and redraw happen before this lookup, so isFavorite already shows the new
        // state: a station that was not a favorite logs "favorite set". If the station is not
        // found, the toggle still stands and only analytics is skipped.
        Station station = ((MvpStationsModel) getModel()).findStation(stationId);
        if (station == null) {
            Timber.d("Unable to load station %s", stationId);
            return;
        }
        String label = station.isFavorite() ? "favorite set" : "favorite unset";
        analytics.event(label).category("stations").screenName("stations").source("stations").label("station").send();
    }

    private void onStationDeselected() {
        analytics.screen("stations").stationCount(countStations()).mapState(MonitorFragment.getMonitorPresenter().isSheetExpanded()).send();
    }

    public void selectStation(Station station, int position) {
        ((MvpStationsModel) getModel()).selectStation(station, false);
    }

    public void openLineDetail(String lineNumber) {
        LineDetailActivity.start(((MvpStationListView) getView()).getRootView().getContext(), lineNumber);
    }

    public void toggleLineFavorite(String stationId, String lineNumber) {
        ((MvpStationsModel) getModel()).toggleLineFavorite(stationId, lineNumber);
        // The lookup uses the line number alone, and the label comes from isEnabled after the
        // toggle. Unlike toggleStationFavorite, this method requests no list redraw.
        Line line = ((MvpStationsModel) getModel()).findLine(lineNumber);
        if (line == null) {
            Timber.d("Unable to load line %s", lineNumber);
            return;
        }
        String label = line.isEnabled() ? "favorite set" : "favorite unset";
        analytics.event(label).category("stations").screenName("stations").source("stations").label("line").send();
    }

    public void toggleDepartureTime() {
        // While a station is selected, the toggle is ignored and no analytics are sent.
        if (!((MvpStationsModel) getModel()).hasSelectedStation()) {
            ((MvpStationsModel) getModel()).toggleDepartureTime();
            analytics.event("station time toggled").category("stations").screenName("stations").send();
        }
    }

    public void clearSelection() {
        ((MvpStationsModel) getModel()).showStationsView();
    }

    public void resetFilters() {
        ((MvpStationsModel) getModel()).hideStationsView();
    }

    /**
     * Runs on swipe-to-refresh. The spinner is stopped later by the handlers for
     * NEARBY_STATIONS_CHANGED, FETCH_NEARBY_STATIONS_FAILED and ERROR_OCCURRED.
     */
    void onScreenRefreshed() {
        ((MvpStationsModel) getModel()).refreshData(true);
        analytics.event("screen refreshed").category("stations").screenName("stations").source("stations").send();
    }

    void dispatchTouchEvent(MotionEvent event) {
        // List touches go to the monitor presenter's map touch handling.
        MonitorFragment.getMonitorPresenter().onMapTouch(event);
    }
}
