/*
 * Drives the station detail screen from an MvpStationsModel. Model events arrive through
 * handleEvent and are dispatched to handlers that update the MvpStationDetailsView. View callbacks
 * (favorite toggle, swipe refresh, header taps, touches) go back to the model or to the monitor
 * presenter, which is obtained statically from MonitorFragment. Many handlers also send analytics
 * events with the screen name "station detail". onResume shows the currently selected station and
 * then starts the model's departure refresh.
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
import at.mobility.ui.adapter.MvpStationListAdapter;
import at.mobility.ui.monitor.MonitorFragment;
import at.mobility.ui.util.DistanceFormatter;
import at.nextstop.graz.R;

import javax.inject.Inject;

import timber.log.Timber;

public class MvpStationDetailsPresenter extends MvpAndroidPresenter {

    /**
     * Set by member injection rather than by the constructor, so it is null until injection has
     * run.
     */
    @Inject
    Analytics analytics;

    public MvpStationDetailsPresenter(Context context, MvpStationsModel model) {
        super(context, model);
    }

    /**
     * Returns 0 when no station is selected or when its active departures are null, and otherwise
     * their count. For example, a selected station with 4 active departures yields 4. The result
     * is the count sent with screen tracking.
     */
    public int getDepartureCount() {
        return ((MvpStationsModel) getModel()).getSelectedStation() == null ? 0 : ((MvpStationsModel) getModel()).getSelectedStation().getActiveDepartures() != null ? ((MvpStationsModel) getModel()).getSelectedStation().getActiveDepartures().size() : 0;
    }

    public boolean isModelReady() {
        return ((MvpStationsModel) getModel()).isDepartureTimeEnabled();
    }


    /**
     * The station's name is passed as the id to toggle. The analytics label is chosen from
     * isFavorite() read after the toggle call. That event is sent even when the name was null and
     * nothing was toggled.
     */
    void toggleStationFavorite() {

        Station station = ((MvpStationsModel) getModel()).getSelectedStation();
        if (station == null)
            Timber.d("station is null");
        else {
            final String stationId = station.getName();
            if (stationId == null)
                Timber.d("stationId is null");
            else
                ((MvpStationsModel) getModel()).toggleStationFavorite(stationId);
            analytics.event(station.isFavorite() ? "favorite set" : "favorite unset").category("stations").screenName("station detail").action("station detail").label("station").send();
        }
    }

    @Override
    public void handleEvent(Object aEvent) {
        // Every event object is cast to MvpStationsModel.EventType, so any other type throws
        // ClassCastException.
        onModelEvent((MvpStationsModel.EventType) aEvent);
    }

    public void onModelEvent(MvpStationsModel.EventType type) {

        final MvpStationDetailsView view = (MvpStationDetailsView) getView();

        // Events that arrive while no view is attached are dropped.
        if (view != null) {
            switch (type) {
                // A selection from the list and a selection via search render the station the same
                // way.
                case STATION_SELECTED:
                case STATION_SELECTED_VIA_SEARCH:
                    showStation(view);
                    break;
                case STATION_DESELECTED:
                    onStationDeselected();
                    break;
                case STATION_FAVORITE_CHANGED:
                    onStationFavoriteChanged();
                    break;
                case LINE_FAVORITE_CHANGED:
                    onLineFavoriteChanged();
                    break;
                case DEPARTURE_TIME_TOGGLED:
                    onDepartureTimeToggled();
                    break;
                case DEPARTURES_CHANGED:
                    updateDepartures();
                    break;
                case MAP_COLLAPSED:
                    onMapCollapsed();
                    break;
                case MAP_EXPANDED:
                    onMapExpanded();
                    break;
                case ERROR_OCCURRED:
                    showError();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Uses the attached view's context to start the line detail screen, so a view must be present.
     */
    public void openLineDetail(String line) {
        final MvpStationDetailsView view = (MvpStationDetailsView) getView();
        LineDetailActivity.start(view.getRootView().getContext(), line);
    }

    /**
     * @param stationId the external id of the station
     * @param line      the external identifier of the line
     */
    public void setLineFavorite(final String stationId, final String line) {
        ((MvpStationsModel) getModel()).toggleLineFavorite(stationId, line);

        // The line is looked up after the toggle, so the label reflects its enabled state at that
        // point. A missing line is only logged, and no analytics event is sent.
        Line theLine = ((MvpStationsModel) getModel()).findLine(line);
        if (theLine == null)
            Timber.d("Unable to load line %s", line);
        else
            analytics.event(theLine.isEnabled() ? "favorite set" : "favorite unset").category("stations").screenName("station detail").action("station detail").label("line").send();
    }

    /**
     * Reloading is done by toggling the model's departure-time setting rather than by calling a
     * refresh.
     */
    public void reloadStation() {
        ((MvpStationsModel) getModel()).toggleDepartureTime();
    }

    /**
     * Both header halves expand the monitor's bottom sheet.
     */
    private void showMonitorHeader() {
        MonitorFragment.getMonitorPresenter().setSheetExpanded(true);
    }

    void onHeaderPartOne() {
        showMonitorHeader();
    }

    void onHeaderPartTwo() {
        showMonitorHeader();
    }

    @Override
    public void onCreate(IMvpAndroidView view) {
        Timber.i("MvpStationDetailsPresenter.onCreate");
        super.onCreate(view);

        // This needs super.onCreate to have set the view, because getView is read here to find the
        // station header. The monitor then uses that header for its bottom padding.
        MonitorFragment.getMonitorPresenter().updateBottomPadding(((MvpStationDetailsView) getView()).getRootView().findViewById(R.id.station_details_header));
    }

    @Override
    public void onDestroy() {
        Timber.i("MvpStationDetailsPresenter.onDestroy");
        super.onDestroy();
    }

    /**
     * The departure list and info text are replaced only while a station is selected. The refresh
     * spinner is stopped in every case.
     */
    private void updateDepartures() {
        if (((MvpStationsModel) getModel()).hasSelectedStation()) {
            ((MvpStationDetailsView) getView()).setDepartures(((MvpStationsModel) getModel()).getSelectedStation().getActiveDepartures());
            updateDepartureAdapter();
        }
        ((MvpStationDetailsView) getView()).hideRefreshing();
    }

    /**
     * An error only ends the refresh indicator, and no message is shown.
     */
    private void showError() {
        ((MvpStationDetailsView) getView()).hideRefreshing();
    }

    /**
     * Redraws the existing rows without replacing the list, then rebuilds the station info text.
     */
    private void onLineFavoriteChanged() {
        ((MvpStationDetailsView) getView()).refreshAdapter();
        updateDepartureAdapter();
    }

    private void onMapCollapsed() {
        // Tracking is skipped while the monitor reports isResuming or no station is selected. A
        // collapse reports mapState true, and an expand reports false.
        if (!MonitorFragment.getMonitorPresenter().isResuming() && ((MvpStationsModel) getModel()).hasSelectedStation()) {
            analytics.event("map collapsed").category("stations").screenName("station detail").action("station detail").send();
            analytics.screen("station detail").count(getDepartureCount()).mapState(true).send();
        }
    }

    private void onMapExpanded() {
        if (!MonitorFragment.getMonitorPresenter().isResuming() && ((MvpStationsModel) getModel()).hasSelectedStation()) {
            analytics.event("map expanded").category("stations").screenName("station detail").action("station detail").send();
            analytics.screen("station detail").count(getDepartureCount()).mapState(false).send();
        }
    }

    @Override
    public void onResume() {
        Timber.i("MvpStationDetailsPresenter.onResume");
        super.onResume();
        // The monitor's detail FABs are shown before the station is shown; the departure refresh
        // starts last.
        MonitorFragment.getMonitorPresenter().showMonitorMarkers();
        showStation((MvpStationDetailsView) getView());
        ((MvpStationsModel) getModel()).startDeparturesRefresh();
    }

    public void trackStationDetail() {
        // mapState carries the monitor's current sheet-expanded flag at the moment of the call.
        analytics.screen("station detail").count(getDepartureCount()).mapState(MonitorFragment.getMonitorPresenter().isSheetExpanded()).send();
    }

    private void onStationDeselected() {
        ((MvpStationsModel) getModel()).deselectStation();
    }

    /**
     * When no station is selected, the view is left untouched.
     */
    private void onStationFavoriteChanged() {
        final Station selectedStation = ((MvpStationsModel) getModel()).getSelectedStation();
        if (selectedStation != null) {
            ((MvpStationDetailsView) getView()).setFavoriteSelected(selectedStation.isFavorite());
            updateDepartureAdapter();
        }
    }

    /**
     * Touches on the departure list and the refresh layout are passed to the monitor's map touch
     * handler.
     */
    void forwardTouchEvent(MotionEvent event) {
        MonitorFragment.getMonitorPresenter().onMapTouch(event);
    }

    /**
     * Starts the model's departure refresh and tracks the pull. The spinner is stopped later, in
     * updateDepartures or showError.
     */
    void onRefresh() {
        ((MvpStationsModel) getModel()).startDeparturesRefresh();
        analytics.event("screen refreshed").category("stations").screenName("station detail").action("station detail").send();
    }

    private void showStation(MvpStationDetailsView view) {
        final Station selectedStation = ((MvpStationsModel) getModel()).getSelectedStation();

        if (selectedStation == null) {
            // With nothing selected, any pending nearby fetch is cancelled and the view keeps its
            // current content.
            Timber.d("selectedStation is null");
            ((MvpStationsModel) getModel()).cancelNearbyFetch();
        } else {
            view.setStationName(selectedStation.getShortName());
            view.setFavoriteSelected(selectedStation.isFavorite());
            final int distance = selectedStation.getDistance();
            // Negative distances show an empty string. For example, 250 is formatted by
            // DistanceFormatter, while -1 gives "".
            view.setDistance(distance >= 0 ? DistanceFormatter.formatDistance(distance) : "");
            updateDepartureAdapter();
            view.setDepartures(selectedStation.getActiveDepartures());
            // Each time a station is shown, a station-detail screen event is sent with the current
            // departure count.
            trackStationDetail();
        }
    }

    private void onDepartureTimeToggled() {
        // Only when a station is selected, the view's shown departures are refreshed through the
        // adapter and the toggle is tracked.
        if (((MvpStationsModel) getModel()).hasSelectedStation()) {
            ((MvpStationDetailsView) getView()).clearDepartures();
            analytics.event("station time toggled").category("stations").screenName("station detail").send();
        }
    }

    private void updateDepartureAdapter() {
        final Station selectedStation = ((MvpStationsModel) getModel()).getSelectedStation();
        if (selectedStation == null)
            Timber.d("selectedStation is null");
        else {
            final MvpStationDetailsView view = (MvpStationDetailsView) getView();
            final Context context = view.getRootView().getContext();
            // A station that is still updating and has no active departures shows the
            // empty-departures text; any other station shows its line text. For example, updating
            // with 0 departures gives the empty text, while updating with 3, or not updating with
            // 0, gives the line text.
            final CharSequence text = (selectedStation.isUpdating() && selectedStation.getActiveDepartures().isEmpty()) ? MvpStationListAdapter.buildEmptyDeparturesText(context) : MvpStationListAdapter.buildLineText(context, selectedStation);
            view.setStationInfo(text);
        }
    }
}
