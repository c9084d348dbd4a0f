/*
 * Drives a map view from an MvpStationsModel. handleEvent receives model events and sends each to
 * a handler that redraws markers, moves the camera, requests a route polyline or fetches radar
 * items. In MODE_STATIONS the map shows station markers built from the wide and nearby station
 * lists. In MODE_OTHER it asks RadarItemGetter for blips inside the visible bounds and draws them
 * when the model reports new data. Camera moves go through zoom helpers that build LatLngBounds
 * and pad them from the screen size minus the bottom sheet; pendingZoom and recenterZoom hold a
 * zoom until stations arrive or the map expands, and viewportCenter keeps the last centre for
 * recentring. Most methods cast getView() without a null check, so they need an attached
 * MvpMapView.
 */
package at.mobility.ui.monitor;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.location.Location;
import android.support.v4.content.ContextCompat;

import at.mobility.analytics.Analytics;
import at.mobility.core.IMvpAndroidView;
import at.mobility.core.MvpAndroidPresenter;
import at.mobility.coreClean.UseCase;
import at.mobility.data.api.model.multimodal.BlipTypeCar2GoParkingJson;
import at.mobility.data.api.model.multimodal.BlipTypeCityJson;
import at.mobility.data.api.model.multimodal.BlipTypeClusterJson;
import at.mobility.data.api.model.multimodal.BoundingBoxJson;
import at.mobility.data.api.model.multimodal.RadarItemBlipJson;
import at.mobility.data.api.model.multimodal.RadarItemsJson;
import at.mobility.data.realm.model.Coordinate;
import at.mobility.data.realm.model.Station;
import at.mobility.data.rx.RxGoogle;
import at.mobility.ui.monitor.multimodal.car2goParking.Car2GoParkingActivity;
import at.mobility.ui.monitor.stations.MvpStationsModel;
import at.mobility.ui.multimodal.usecase.RadarItemGetter;
import at.mobility.util.GeolocationUtil;
import at.mobility.util.UnitUtil;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.SphericalUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class MvpMapPresenter extends MvpAndroidPresenter {
    /**
     * Deferred zoom kinds, run by applyZoom; ZoomNone means nothing is pending and falls to its
     * default branch.
     */
    public enum ZOOM {
        ZoomNone,
        ZoomDefaultMoveToLastLocation,
        ZoomDefaultRecenterViewport,
        ZoomOn,
        ZoomStation
    };

    /**
     * Written by setWideStationsMode and reset to Unspecified whenever the nearby stations change.
     */
    private enum WIDE_STATIONS_MODE {
        Unspecified,
        MapCenter,
        LastUsedLocation
    };

    /**
     * Starts as move-to-last-location, so the first station update after creation zooms there
     * through restoreZoom. A map move started by the user resets it to ZoomNone so later data does
     * not snap the camera back.
     */
    private ZOOM pendingZoom = ZOOM.ZoomDefaultMoveToLastLocation;
    /**
     * Set when a tap or back press on the collapsed map asks to expand the sheet; onMapExpanded
     * applies it once and resets it.
     */
    private ZOOM recenterZoom = ZOOM.ZoomNone;
    private WIDE_STATIONS_MODE wideStationsMode = WIDE_STATIONS_MODE.Unspecified;
    /**
     * Upper bound on the number of radar items asked for in each RadarItemGetter request.
     */
    private final int radarItemLimit = 60;
    private final int radarItemOffset = 0;
    /**
     * Holds the current route subscription; onDestroy clears it, which unsubscribes any route
     * request still running.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public void handleEvent(Object eventType) {
        // The base presenter passes events untyped; anything that is not an
        // MvpStationsModel.EventType fails here with a ClassCastException.
        handleEvent((MvpStationsModel.EventType) eventType);
    }

    /**
     * Package-visible so the injection adapter can assign it; it stays null until members
     * injection has run.
     */
    @Inject
    Analytics analytics;

    private RadarItemGetter radarItemGetter;

    /**
     * rxGoogle and radarItemGetter must be non-null, because route and radar requests call them
     * without checks.
     */
    public MvpMapPresenter(Context context, MvpStationsModel stationsModel, RxGoogle rxGoogle, RadarItemGetter radarItemGetter) {
        super(context, stationsModel);
        this.rxGoogle = rxGoogle;
        this.radarItemGetter = radarItemGetter;
    }

    private RxGoogle rxGoogle;
    private LatLngBounds savedBounds;
    private Subscription routeSubscription;

    @Override
    public void onCreate(IMvpAndroidView view) {
        super.onCreate(view);

        // The Maps API has to be initialised before CameraUpdateFactory is used, and the zoom
        // helpers depend on that.
        MapsInitializer.initialize(((MvpMapView) getView()).getRootView().getContext());
    }

    /**
     * Maps each model event to one handler. CAR2GO_RESERVATION_CANCELED reuses the deselection
     * path, CAR2GO_MEMBERSHIP_CHANGED only refetches radar items, and unknown events are ignored.
     */
    public void handleEvent(MvpStationsModel.EventType eventType) {
        switch (eventType) {
            case MONITOR_VIEW_STARTUP:
                onMonitorViewStartup();
                break;
            case MAP_COLLAPSED:
                onMapCollapsed();
                break;
            case MAP_EXPANDED:
                onMapExpanded();
                break;
            case STATION_SELECTED:
                selectStation(false);
                break;
            case STATION_SELECTED_VIA_SEARCH:
                selectStation(true);
                break;
            case STATION_FAVORITE_CHANGED:
                onStationFavoriteChanged();
                break;
            case STATION_DESELECTED:
                onStationDeselected();
                break;
            case NEARBY_STATIONS_CHANGED:
                onNearbyStationsChanged();
                break;
            case WIDE_STATIONS_CHANGED:
                onWideStationsChanged();
                break;
            case GPS_LOCATION_CHANGED:
                onGpsLocationChanged();
                break;
            case USER_SELECTED_LOCATION_CHANGED:
                onUserLocationSelected(false);
                break;
            case USER_SELECTED_LOCATION_CHANGED_VIA_MAP:
                onUserLocationSelected(true);
                break;
            case MAP_MOVE_STARTED:
                onMapMoveStarted();
                break;
            case MAP_MOVE_ENDED:
                onMapMoveEnded();
                break;
            case LOCATION_PERMISSION_GRANTED:
                onLocationPermissionGranted();
                break;
            case MULTI_MODAL_MODE_CHANGED:
                onMultiModalModeChanged();
                break;
            case MULTI_MODAL_DATA_CHANGED:
                onMultiModalDataChanged();
                break;
            case MULTI_MODAL_ITEM_SELECTED:
                onMultiModalItemSelected();
                break;
            case MULTI_MODAL_ITEM_DESELECTED:
                onMultiModalItemDeselected();
                break;
            case MULTI_MODAL_ITEM_FOCUSED:
                onMultiModalItemFocused();
                break;
            case RESERVED_BLIP_CHANGED:
                onReservedBlipChanged();
                break;
            case CAR2GO_RESERVATION_CANCELED:
                onMultiModalItemDeselected();
                break;
            case CAR2GO_MEMBERSHIP_CHANGED:
                refreshRadarItems();
                break;
            default:
                break;
        }
    }

    /**
     * Padding in pixels for newLatLngBounds, taken from the smaller usable screen side. Example:
     * width 1080 and usable height 1120 give 1080; a factor of 90 gives 1080 × 0.10 = 108, and the
     * method returns 54.
     */
    private int computePadding(int zoomFactorPercent) {
        int screenWidth = ((MvpMapView) getView()).getRootView().getWidth();
        // Usable height is the root height minus the marker-based bottom padding and the sheet
        // height; a tall sheet can make this negative.
        int screenHeight = ((MvpMapView) getView()).getRootView().getHeight() - getBottomPadding() - MonitorFragment.getMonitorPresenter().getSheetHeight();

        // padding can only be negative when this minimum is negative, because the factor is
        // positive for any zoomFactorPercent below 100.
        int pixelToZoom = Math.min(screenWidth, screenHeight);
        float paddingFactor = (100 - zoomFactorPercent) / 100.0f;
        float padding = pixelToZoom * paddingFactor;

        // Fall back to a fixed padding when there is no space left
        if (padding < 0)
            padding = 50.0f;
        // newLatLngBounds applies the padding to every side, so halving it makes the two opposite
        // sides add up to the computed value.
        return Math.round(padding / 2.0f);
    }

    /**
     * The intrinsic height of the stop icon for the current locked state, plus the sheet offset,
     * gives the space that the map's bottom padding reserves.
     */
    private int getBottomPadding() {
        // The drawable is only used to measure the size of the padding
        int drawableId = ((MvpMapView) getView()).isLocked() ? at.nextstop.graz.R.drawable.ic_map_exp_stop : at.nextstop.graz.R.drawable.ic_map_col_stop;
        return ContextCompat.getDrawable(((MvpMapView) getView()).getRootView().getContext(), drawableId).getIntrinsicHeight() + MonitorFragment.getMonitorPresenter().getSheetOffset();
    }

    /**
     * Removes only the location marker; station and blip markers stay on the map.
     */
    void clearMap() {
        MvpMapView mapView = (MvpMapView) getView();
        if (mapView != null) {
            mapView.removeLocationMarker();
        }
    }

    /**
     * Puts a point at the same distance from center on the opposite heading, so the resulting
     * bounds are centred on center and still contain include.
     */
    private void extendBoundsWithOpposite(LatLngBounds.Builder boundsBuilder, LatLng center, LatLng include) {
        // Build an enlarged bounds including first location and a second location
        // that is mirrored from center.
        double distance = SphericalUtil.computeDistanceBetween(center, include);
        double heading = SphericalUtil.computeHeading(center, include);
        // Flips the heading by 180° and keeps it in [-180, 180): 30° becomes -150°, and -90°
        // becomes 90°.
        if (heading >= 0.0) {
            heading -= 180.0;
        } else {
            heading += 180.0;
        }
        LatLng opposite = SphericalUtil.computeOffset(center, distance, heading);
        boundsBuilder.include(include).include(opposite);
    }

    /**
     * Only the top-left and bottom-right corners are included, which is enough to span the whole
     * box.
     */
    private void zoomToBoundingBox(BoundingBoxJson boundingBox, int padding) {
        LatLngBounds bounds = new LatLngBounds.Builder()
                .include(new LatLng(boundingBox.mTopLeft.latitude, boundingBox.mTopLeft.longitude))
                .include(new LatLng(boundingBox.mBottomRight.latitude, boundingBox.mBottomRight.longitude))
                .build();
        animateToBounds(bounds, padding);
    }

    /**
     * City boxes are used with no padding, while cluster boxes get the 90% padding from
     * computePadding.
     */
    private void zoomToCity(BlipTypeCityJson city) {
        zoomToBoundingBox(city.mBoundingBox, 0);
    }

    private void zoomToCluster(BlipTypeClusterJson cluster) {
        int padding = computePadding(90);
        zoomToBoundingBox(cluster.mBoundingBox, padding);
    }

    /**
     * Removing the old subscription from the CompositeSubscription also unsubscribes it. This
     * happens even when the new request is dropped, so a stale route can never be drawn late.
     */
    private void requestRoute(Location start, Location end, final RadarItemBlipJson blipJson) {
        if (routeSubscription != null) {
            subscriptions.remove(routeSubscription);
        }

        if (start == null || end == null) {
            Timber.d("Start or Target location is null");
            return;
        }

        // Each polyline emitted by RxGoogle is drawn as it arrives; errors are only logged and
        // leave any route already drawn in place.
        routeSubscription = rxGoogle.fetchRoutePolylines(start, end, new Observer<PolylineOptions>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "Request route polyline failed");
            }

            @Override
            public void onNext(PolylineOptions options) {
                drawPolyline(options);
            }

            // A null blipJson marks a station route. A blip route is drawn only if a blip is still
            // selected when the result arrives, so routes that come back after deselection are
            // dropped.
            private void drawPolyline(PolylineOptions options) {
                MvpMapView mapView = (MvpMapView) getView();
                if (mapView != null) {
                    if (blipJson == null) {
                        mapView.showDefaultRoute(options);
                    } else if (((MvpStationsModel) getModel()).getSelectedBlip() != null) {
                        mapView.showBlipRoute(options, blipJson);
                    }
                }
            }
        });
        subscriptions.add(routeSubscription);
    }

    /**
     * Maps the ratio of the map's width (converted by UnitUtil.fromPixels) to the width of the
     * bounds onto a zoom value sent with radar requests. Each later line overrides the earlier
     * ones, so the bands are: ratio above 0.170 gives 0, (0.130, 0.170] gives 7, (0.068, 0.130]
     * gives 6, (0.009, 0.068] gives 5, (0.005, 0.009] gives 4, and 0.005 or less gives 3. Example:
     * a ratio of 0.1 gives 6. A NaN ratio fails every test and stays 3.
     */
    private int zoomLevelFor(LatLngBounds bounds) {
        double diagonalMeters = getDiagonalMeters(bounds);
        double mapTotalWidthMeters = UnitUtil.fromPixels(((MvpMapView) getView()).getRootView().getWidth());
        double mapToHorizontalDistance = mapTotalWidthMeters / diagonalMeters;

        double zoom = 3;
        zoom = mapToHorizontalDistance > 0.170 ? 0 : zoom;
        zoom = (0.170 >= mapToHorizontalDistance && mapToHorizontalDistance > 0.130) ? 7 : zoom;
        zoom = (0.130 >= mapToHorizontalDistance && mapToHorizontalDistance > 0.068) ? 6 : zoom;
        zoom = (0.068 >= mapToHorizontalDistance && mapToHorizontalDistance > 0.009) ? 5 : zoom;
        zoom = (0.009 >= mapToHorizontalDistance && mapToHorizontalDistance > 0.005) ? 4 : zoom;
        zoom = (0.005 >= mapToHorizontalDistance) ? 3 : zoom;
        return (int) zoom;
    }

    /**
     * southWest holds the centre of the bounds. The distance is measured along the centre's
     * latitude from the west edge to the east edge, so it gives the horizontal width of the
     * bounds.
     */
    private double getDiagonalMeters(LatLngBounds bounds) {
        LatLng southWest = bounds.getCenter();
        LatLng southEast = new LatLng(southWest.latitude, bounds.northeast.longitude);
        LatLng northWest = new LatLng(southWest.latitude, bounds.southwest.longitude);
        return SphericalUtil.computeDistanceBetween(southEast, northWest);
    }

    /**
     * A selected station alone is not enough; the model must also hold a user-centred location.
     */
    private boolean isStationSelected() {
        return ((MvpStationsModel) getModel()).hasSelectedStation() && ((MvpStationsModel) getModel()).hasUserCenteredLocation();
    }

    /**
     * Returns true at the first blip whose coordinate lies inside the visible bounds. It returns
     * false when there are no radar items, the list is empty, the view is detached or the bounds
     * are unknown.
     */
    private boolean hasBlipInBounds() {
        if (((MvpStationsModel) getModel()).getRadarItems() == null) {
            return false;
        }

        for (RadarItemBlipJson blip : ((MvpStationsModel) getModel()).getRadarItems().mBlips) {
            MvpMapView mapView = (MvpMapView) getView();
            if (mapView == null) {
                return false;
            }
            LatLngBounds bounds = mapView.getBounds();
            if (bounds == null) {
                return false;
            }
            if (bounds.contains(new LatLng(blip.mCoordinate.latitude, blip.mCoordinate.longitude))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Without force, the map centre becomes the model's location only in MODE_OTHER.
     */
    void updateLocationFromMapCenter(boolean force) {
        MvpMapView mapView = (MvpMapView) getView();
        if (mapView == null)
            return;

        if (force || ((MvpStationsModel) getModel()).getMultimodalMode() == MvpStationsModel.MultimodalMode.MODE_OTHER) {
            LatLng center = mapView.getCenter();
            Location newlocation = GeolocationUtil.createLocation("", center.latitude, center.longitude);
            ((MvpStationsModel) getModel()).onMapMoved(newlocation);
        }
    }

    /**
     * Only camera moves made by the user reach the model; moves made by the code are ignored.
     */
    void handleMapMoveStarted(boolean byUser) {
        if (byUser) {
            ((MvpStationsModel) getModel()).onMapMoveStarted();
        }
    }

    /**
     * The view is reset before the base class is destroyed, and pending route requests are
     * cancelled last. clear() keeps the composite usable if the presenter is reused.
     */
    @Override
    public void onDestroy() {
        Timber.i("MvpMapPresenter.onDestroy");

        MvpMapView mapView = (MvpMapView) getView();
        if (mapView != null) {
            mapView.reset();
        }

        super.onDestroy();
        subscriptions.clear();
    }

    /**
     * Locked means expanded, since setMapExpanded sets locked to the expanded flag. When expanded,
     * back clears a selected station first and only then a selected blip. When collapsed, it
     * requests a recentre that onMapExpanded runs once the sheet is expanded.
     */
    void handleBack() {
        if (((MvpMapView) getView()).isLocked()) {
            MvpStationsModel stationsModel = (MvpStationsModel) getModel();
            if (stationsModel.hasSelectedStation()) {
                stationsModel.deselectStation();
            } else if (stationsModel.hasSelectedBlip()) {
                stationsModel.deselectMultimodalItem();
            }
        } else {
            recenterZoom = ZOOM.ZoomDefaultRecenterViewport;
            MonitorFragment.getMonitorPresenter().setSheetExpanded(true);
        }
    }

    /**
     * The analytics scene and label depend on whether a station is selected. The pressed point
     * then becomes the user-selected location.
     */
    void onMapLongPress(LatLng point) {
        String scene = ((MvpStationsModel) getModel()).hasSelectedStation() ? "station detail" : "stations";
        analytics.event("map long pressed")
                .category("stations")
                .screenName(scene)
                .label(scene)
                .send();

        ((MvpStationsModel) getModel()).setUserSelectedLocation(GeolocationUtil.toLocation(point));
    }

    /**
     * Map controls and gestures start disabled; setUiControlsEnabled turns the controls on later
     * for the expanded map.
     */
    void onMapReady() {
        MvpMapView mvpMapView = (MvpMapView) getView();
        if (mvpMapView != null) {
            mvpMapView.disableUiControls();
            mvpMapView.disableMapGestures();
        } else {
            Timber.d("onMapReady called, but MvpMapView is null");
        }
    }

    private void refreshRadarItems() {
        fetchRadarItems();
    }

    /**
     * Returns true in every case, which tells the Maps API that the click was handled. Clicks on
     * the collapsed map only expand it with a pending recentre. On the expanded map the marker
     * text is read as a station name or a blip id.
     */
    boolean onMarkerClicked(MvpMapView.MarkerInfo markerInfo) {
        if (((MvpMapView) getView()).isLocked()) {
            switch (markerInfo.getType()) {
                case STATION:
                    selectStationByExternalId(markerInfo.getText());
                    break;
                case LOCATION:
                    // Not handled
                    break;
                case BLIP:
                    selectBlipById(markerInfo.getText());
                    break;
                default:
                    Timber.d("Unknwon marker type");
                    break;

            }
        } else {
            recenterZoom = ZOOM.ZoomDefaultRecenterViewport;
            MonitorFragment.getMonitorPresenter().setSheetExpanded(true);
        }

        return true;
    }

    /**
     * Which action runs depends on the blip's type string: clusters and cities zoom to their
     * bounding box, car2go parking opens its screen, and citybike and car2go blips are selected in
     * the model.
     */
    private void selectBlipById(String blipId) {
        RadarItemBlipJson blip = ((MvpStationsModel) getModel()).getRadarItems().findBlip(blipId);
        if (blip == null) {
            Timber.d("Unknown blip %s", blipId);
            return;
        }

        if (blip.mType.equals("cluster")) {
            // Cluster blips produce zooms, not selections
            zoomToCluster((BlipTypeClusterJson) blip.mData);
        } else if (blip.mType.equals("city")) {
            // City blips produce zooms, not selections
            zoomToCity((BlipTypeCityJson) blip.mData);
        } else if (blip.mType.equals("car2go-parking")) {
            // Car2Go parking blips open the parking screen
            openCar2GoParking(blip);
        } else if (blip.mType.equals("citybike") || blip.mType.equals("car2go")) {
            ((MvpStationsModel) getModel()).selectBlip(blip);
        } else {
            Timber.d("Unknown blip type");
        }
    }

    /**
     * Opens the parking screen from the monitor fragment for this blip's id.
     */
    private void openCar2GoParking(RadarItemBlipJson blip) {
        Car2GoParkingActivity.startParkingActivity(MonitorFragment.getMonitorPresenter().getMonitorFragment(), blip.mId, 2);
    }

    /**
     * Marker ids are matched against getName of each station, and the first match is selected.
     */
    private void selectStationByExternalId(String selectedStationExternalId) {
        if (selectedStationExternalId == null) {
            Timber.d("selectedStationExternalId is null");
            return;
        }

        List<Station> stations = ((MvpStationsModel) getModel()).getAllStations();
        Station selectedStation = null;

        if (stations == null) {
            Timber.d("stations is null");
            return;
        }

        for (Station station : stations) {
            if (station.getName().equals(selectedStationExternalId)) {
                selectedStation = station;
                break;
            }
        }

        if (selectedStation == null) {
            Timber.d("selectedStation is null");
            return;
        }

        ((MvpStationsModel) getModel()).selectStation(selectedStation, false);
    }

    /**
     * Refreshes the route to the current selection first, and then moves the camera only when the
     * map is collapsed.
     */
    private void onGpsLocationChanged() {
        if (getView() == null) {
            Timber.d("view is null");
            return;
        }

        centerOnSelected();

        if (((MvpMapView) getView()).isUnlocked()) {
            if (((MvpStationsModel) getModel()).hasSelectedStation()) {
                zoomToSelection();
            } else {
                zoomToLastLocation();
            }
        }
    }

    /**
     * Called once location permission is granted, so the view can turn on its my-location layer.
     */
    private void onLocationPermissionGranted() {
        ((MvpMapView) getView()).setMyLocationEnabled(true);
    }

    /**
     * Any start of a map move cancels a deferred zoom, so data that arrives later does not move
     * the camera against the user.
     */
    private void onMapMoveStarted() {
        pendingZoom = ZOOM.ZoomNone;
    }

    /**
     * Zoom target in priority order: station plus user location, then a user-selected location,
     * then the last viewport centre, and otherwise the last known location.
     */
    private void onMapCollapsed() {
        setMapExpanded(false);

        if (isStationSelected()) {
            zoomToSelection();
        } else if (((MvpStationsModel) getModel()).hasUserSelectedLocation()) {
            zoomToLastLocation();
        } else if (viewportCenter != null) {
            zoomToLastCenter();
        } else {
            zoomToLastLocation();
        }
    }

    /**
     * A selection made without search saved the bounds in selectStation, and these are restored
     * exactly (no padding) as long as no station is selected. Otherwise a pending recentre runs
     * first; in stations mode with a selected and centred station, ZoomStation is deferred and
     * wide stations are fetched around the station, so the zoom runs when WIDE_STATIONS_CHANGED
     * reaches restoreZoom.
     */
    private void onMapExpanded() {
        setMapExpanded(true);

        if (savedBounds != null && !((MvpStationsModel) getModel()).hasSelectedStation()) {
            ((MvpMapView) getView()).moveCamera(CameraUpdateFactory.newLatLngBounds(savedBounds, 0));
            savedBounds = null;
        } else {
            if (recenterZoom != ZOOM.ZoomNone) {
                applyZoom(recenterZoom);
                recenterZoom = ZOOM.ZoomNone;
            }

            MvpStationsModel stationsModel = (MvpStationsModel) getModel();
            if (stationsModel.getMultimodalMode() == MvpStationsModel.MultimodalMode.MODE_STATIONS) {
                if (stationsModel.hasSelectedStation() && stationsModel.hasUserCenteredLocation()) {
                    setZoom(ZOOM.ZoomStation);

                    Coordinate selectedStationCoordinate = stationsModel.getSelectedStation().getCoordinate();
                    if (selectedStationCoordinate == null) {
                        Timber.d("selectedStationCoordinate is null");
                        return;
                    }

                    // The station's own coordinate becomes the centred location, so the
                    // wide-station fetch and the later zoom are both around the station.
                    Location selectedStationLocation = GeolocationUtil.createLocation("temp", selectedStationCoordinate.getLatitude2(), selectedStationCoordinate.getLongitude2());

                    stationsModel.setUserCenteredLocation(selectedStationLocation);
                    stationsModel.fetchWideStations(selectedStationLocation);
                } else {
                    zoomToLastCenter();
                }
            }
        }
    }

    /**
     * In MODE_OTHER every finished move fetches blips for the new bounds. The visibility update
     * here only ever sets blips to visible; hiding them happens in the data-changed and deselected
     * handlers.
     */
    private void onMapMoveEnded() {
        if (((MvpStationsModel) getModel()).getMultimodalMode() == MvpStationsModel.MultimodalMode.MODE_OTHER) {
            fetchRadarItems();
        }

        if (hasBlipInBounds()) {
            ((MvpStationsModel) getModel()).setBlipsVisible(hasBlipInBounds());
        }
    }

    /**
     * The map is redrawn first so that the deferred zoom acts on current markers; the pending zoom
     * is used once and then cleared.
     */
    private void restoreZoom() {
        updateMapForMode();

        if (pendingZoom != ZOOM.ZoomNone) {
            applyZoom(pendingZoom);
            pendingZoom = ZOOM.ZoomNone;
        }
    }

    private void onMultiModalItemFocused() {
        zoomToBookedCar();
    }

    /**
     * After redrawing, blips count as visible only when at least one lies inside the current
     * bounds.
     */
    private void onMultiModalDataChanged() {
        refreshRadarBlips();

        boolean showBlips = hasBlipInBounds();
        ((MvpStationsModel) getModel()).setBlipsVisible(showBlips);
    }

    private void onMultiModalItemSelected() {
        refreshRadarBlips();
        centerOnSelected();
    }

    /**
     * While the monitor is resuming, blip visibility is left as it is and only the markers and
     * route are refreshed.
     */
    private void onMultiModalItemDeselected() {
        refreshRadarBlips();
        ((MvpMapView) getView()).removeRoute();

        if (!MonitorFragment.getMonitorPresenter().isResuming()) {
            boolean showBlips = hasBlipInBounds();
            ((MvpStationsModel) getModel()).setBlipsVisible(showBlips);
        }
    }

    /**
     * Leaving MODE_OTHER cancels any radar request still running so its result cannot arrive in
     * station mode.
     */
    private void onMultiModalModeChanged() {
        ((MvpMapView) getView()).clearMarkers();
        showSelectedLocation();

        if (((MvpStationsModel) getModel()).getMultimodalMode() != MvpStationsModel.MultimodalMode.MODE_OTHER) {
            radarItemGetter.cancel();
        }

        updateMapForMode();
    }

    /**
     * Wide stations are requested around the model's centre. restoreZoom then draws the stations
     * already known and uses up the pending zoom before the wide list arrives.
     */
    private void onNearbyStationsChanged() {
        ((MvpStationsModel) getModel()).fetchWideStations(((MvpStationsModel) getModel()).getCenterLocation());
        wideStationsMode = WIDE_STATIONS_MODE.Unspecified;

        restoreZoom();
    }

    private void onWideStationsChanged() {
        restoreZoom();
    }


    private void onStationDeselected() {
        updatePadding();
        updateMapForMode();
        ((MvpMapView) getView()).removeRoute();
    }

    private void onStationFavoriteChanged() {
        updateMapForMode();
    }

    /**
     * A selection that did not come from search saves the visible bounds, which onMapExpanded can
     * restore. When expanded, only a search selection zooms, falling back to the last location
     * when there is no centred location; when collapsed, it always zooms to the selection.
     */
    private void selectStation(boolean zoomToSelection) {
        if (!zoomToSelection) {
            savedBounds = ((MvpMapView) getView()).getBounds();
        }

        updatePadding();
        updateMapForMode();
        centerOnSelected();
        if (((MvpMapView) getView()).isLocked()) {
            if (zoomToSelection) {
                if (((MvpStationsModel) getModel()).hasUserCenteredLocation()) {
                    zoomToSelection();
                } else {
                    zoomToLastLocation();
                }
            }
        } else {
            zoomToSelection();
        }
    }

    /**
     * UI controls start enabled only when the map is already expanded. The camera goes to the
     * selected station or, at startup, to the model's location or its default.
     */
    private void onMonitorViewStartup() {
        MonitorPresenter monitorPresenter = MonitorFragment.getMonitorPresenter();

        int padding = getBottomPadding();
        int minExtent = monitorPresenter.getSheetHeight();

        boolean mapIsLocked = ((MvpMapView) getView()).isLocked();
        ((MvpMapView) getView()).setUiControlsEnabled(mapIsLocked);
        ((MvpMapView) getView()).setPadding(padding, minExtent);
        ((MvpMapView) getView()).setMyLocationEnabled(true);

        if (((MvpStationsModel) getModel()).hasSelectedStation()) {
            zoomToSelection();
        } else {
            zoomToDefaultLocation(true);
        }
    }

    /**
     * The flag is true when a station or a blip is selected. A pick from the map zooms to the
     * selection or the last location; a pick from elsewhere always zooms to the last location,
     * after refreshing the route when something is selected.
     */
    private void onUserLocationSelected(boolean selectedFromMap) {
        showSelectedLocation();

        boolean locationOrStationSelected = ((MvpStationsModel) getModel()).hasSelectedStation() || ((MvpStationsModel) getModel()).hasSelectedBlip();

        if (selectedFromMap) {
            if (locationOrStationSelected) {
                centerOnSelected();
                zoomToSelection();
            } else {
                zoomToLastLocation();
            }
        } else {
            if (locationOrStationSelected) {
                centerOnSelected();
            }
            zoomToLastLocation();
        }

        if (((MvpStationsModel) getModel()).getMultimodalMode() == MvpStationsModel.MultimodalMode.MODE_OTHER) {
            fetchRadarItems();
        }
    }

    /**
     * Cancels any radar request still running so its result does not arrive while the presenter is
     * paused.
     */
    @Override
    public void onPause() {
        Timber.i("MvpMapPresenter.onPause");
        super.onPause();
        radarItemGetter.cancel();
    }

    @Override
    public void onResume() {
        Timber.i("MvpMapPresenter.onResume");
        super.onResume();
    }

    /**
     * On the collapsed map with a selected station, only the selected station marker is drawn;
     * otherwise all known stations are drawn and the selected one is highlighted.
     */
    private void refreshStationsMap() {
        ((MvpMapView) getView()).clearMarkers();

        if (((MvpMapView) getView()).isLocked() || !isStationSelected()) {
            showStations();
        }

        if (((MvpStationsModel) getModel()).hasUserSelectedLocation()) {
            showSelectedLocation();
        }

        if (isStationSelected()) {
            showSelectedStation();
        }
    }

    private void updateMapForMode() {
        switch (((MvpStationsModel) getModel()).getMultimodalMode()) {
            case MODE_STATIONS:
                refreshStationsMap();
                break;
            case MODE_OTHER:
                fetchRadarItems();
                break;
            default:
                Timber.d("Unknown mode");
                break;
        }
    }

    /**
     * The user location marker is refreshed even when there are no radar items, because the early
     * return comes after it.
     */
    private void refreshRadarBlips() {
        showSelectedLocation();

        ((MvpMapView) getView()).clearBlipMarkers();

        RadarItemsJson radarItems = ((MvpStationsModel) getModel()).getRadarItems();
        RadarItemBlipJson selectedBlip = ((MvpStationsModel) getModel()).getSelectedBlip();

        if (radarItems == null) {
            return;
        }

        for (RadarItemBlipJson blipJson : radarItems.mBlips) {
            if (shouldShowBlip(selectedBlip, blipJson)) {
                boolean isSelected = (selectedBlip != null) && blipJson.mId.equals(selectedBlip.mId);
                ((MvpMapView) getView()).addBlipMarker(blipJson, isSelected);
            }
        }
    }

    /**
     * A selected blip limits what is shown: same-type blips, clusters of that type, and unbooked
     * car2go parking when a car2go is selected. Example: with a citybike selected, a cluster whose
     * data type is citybike is shown, and a car2go blip is hidden.
     */
    private boolean shouldShowBlip(RadarItemBlipJson selectedBlip, RadarItemBlipJson blipJson) {
        if (selectedBlip == null) {
            // All blips should be shown in this case
            return true;
        }

        if (selectedBlip.mType.equals(blipJson.mType)) {
            // The blip type is the same
            return true;
        }

        if (blipJson.mType.equals("cluster") && ((BlipTypeClusterJson) blipJson.mData).mType.equals(selectedBlip.mType)) {
            // The blip is a cluster, and the same type of the selected blip
            return true;
        }

        if (selectedBlip.mType.equals("car2go") && blipJson.mData instanceof BlipTypeCar2GoParkingJson &&
                !((BlipTypeCar2GoParkingJson) blipJson.mData).isBooked()) {
            // When we select a car2go free floating, we draw also car2go parking blips, IFF
            // they're not booked
            return true;
        }

        return false;
    }

    /**
     * Stops early when the model cannot resolve a location or the view has no bounds. The bounds
     * go in west, north, east, south order, and the boolean argument is true only when the
     * computed zoom level is 0.
     */
    private void fetchRadarItems() {
        if (((MvpStationsModel) getModel()).resolveLocation(true) == null) {
            // No location available yet
            return;
        }

        LatLngBounds bbox = ((MvpMapView) getView()).getBounds();
        if (bbox == null) {
            Timber.d("Bounding box is null");
            return;
        }

        int zoomLevel = zoomLevelFor(bbox);

        RadarItemGetter.RequestValues requestValues = new RadarItemGetter.RequestValues(
                bbox.southwest.longitude, bbox.northeast.latitude, bbox.northeast.longitude, bbox.southwest.latitude,
                (zoomLevel != 0) ? false : true, zoomLevel, radarItemLimit);

        UseCase.UseCaseCallback useCaseCallback = new UseCase.UseCaseCallback<RadarItemGetter.ResponseValues>() {
            @Override
            public void onSuccess(RadarItemGetter.ResponseValues response) {
                Timber.d("Retrieved radar items");
                ((MvpStationsModel) getModel()).setRadarItems(response.getRadarItems());
            }

            @Override
            public void onFinished() {
                Timber.d("Failed to get radar items");
            }
        };

        radarItemGetter.execute(requestValues, useCaseCallback);
    }

    /**
     * Wide stations come first, then nearby stations not already in that list; the contains check
     * relies on Station.equals. Without a wide list nothing is drawn, even if nearby stations
     * exist.
     */
    private void showStations() {
        List<Station> stations = new ArrayList<>();

        List<Station> wideStations = ((MvpStationsModel) getModel()).getWideStations();
        List<Station> nearbyStations = ((MvpStationsModel) getModel()).getNearbyStations();

        if (wideStations == null) {
            Timber.w("stations is null");
            return;
        }

        stations.addAll(wideStations);
        if (nearbyStations != null) {
            for (Station currentNearby : nearbyStations) {
                if (!wideStations.contains(currentNearby)) {
                    stations.add(currentNearby);
                }
            }
        }

        MvpMapView mvpMapView = (MvpMapView) getView();
        Station selectedStation = ((MvpStationsModel) getModel()).getSelectedStation();
        // With no selection an empty string is compared against station names, so only a station
        // whose name is empty could be highlighted.
        String selectedStationExternalId = selectedStation == null ? "" : selectedStation.getName();
        for (Station station : stations) {
            Coordinate stationCoordinate = station.getCoordinate();
            if (stationCoordinate == null) {
                Timber.d("stationCoordinate is null");
                continue;
            }

            LatLng stationPosition = new LatLng(stationCoordinate.getLatitude2(), stationCoordinate.getLongitude2());
            boolean stationIsSelected = station.getName().equals(selectedStationExternalId);

            mvpMapView.addStationMarker(stationPosition, station.getShortName(), station.getName(), station.isFavorite(), stationIsSelected);
        }
    }

    /**
     * A marker is redrawn only when the resolved position differs from the current marker. LatLng
     * equality is exact, so any tiny shift causes a redraw.
     */
    private void showSelectedLocation() {
        MvpMapView mapView = (MvpMapView) getView();

        if (!((MvpStationsModel) getModel()).hasUserSelectedLocation()) {
            return;
        }

        Location selectedLocation = ((MvpStationsModel) getModel()).resolveLocation(false);
        if (selectedLocation == null) {
            Timber.d("selectedLocation is null");
            return;
        }

        // In case we already have a location marker for that spot, don't redraw
        Marker locationMarker = mapView.getLocationMarker();
        LatLng locationLatLng = new LatLng(selectedLocation.getLatitude(), selectedLocation.getLongitude());
        if (locationMarker != null && locationMarker.getPosition().equals(locationLatLng)) {
            return;
        }

        mapView.removeLocationMarker();
        mapView.showLocationMarker(locationLatLng);
    }

    private void showSelectedStation() {
        MvpMapView mapView = (MvpMapView) getView();

        Station selectedStation = ((MvpStationsModel) getModel()).getSelectedStation();
        if (selectedStation == null) {
            Timber.d("selectedStation is null");
            return;
        }

        // The old selected marker is removed before the coordinate check, so a station without a
        // coordinate ends with no selected marker.
        mapView.removeSelectedMarker();

        Coordinate stationCoordinate = selectedStation.getCoordinate();
        if (stationCoordinate == null) {
            Timber.d("selectedStationCoordinate is null");
            return;
        }

        LatLng stationPosition = new LatLng(stationCoordinate.getLatitude2(), stationCoordinate.getLongitude2());
        mapView.addStationMarker(stationPosition, selectedStation.getShortName(), selectedStation.getName(), selectedStation.isFavorite(), true);
    }

    /**
     * Locked mirrors expanded. Padding is updated before the redraw so that markers and later
     * zooms use the new sheet geometry.
     */
    private void setMapExpanded(boolean expanded) {
        ((MvpMapView) getView()).setLocked(expanded);
        updatePadding();
        updateMapForMode();
        ((MvpMapView) getView()).setUiControlsEnabled(expanded);
    }

    /**
     * Pushes the marker-based bottom padding and the sheet height to the view; it runs again
     * whenever the sheet state or selection changes.
     */
    void updatePadding() {
        int padding = getBottomPadding();
        int minExtent = MonitorFragment.getMonitorPresenter().getSheetHeight();
        ((MvpMapView) getView()).setPadding(padding, minExtent);
    }

    private void onReservedBlipChanged() {
        fetchRadarItems();
    }

    /**
     * ZoomNone falls into the default branch, which logs the pendingZoom field and not this
     * parameter.
     */
    private void applyZoom(ZOOM pendingZoom) {
        switch (pendingZoom) {
            case ZoomDefaultMoveToLastLocation:
                zoomToLastLocation();
                break;
            case ZoomDefaultRecenterViewport:
                zoomToLastCenter();
                break;
            case ZoomStation:
                zoomToStation();
                break;
            case ZoomOn:
                zoomToSelection();
                break;
            default:
                Timber.d("Need to handle %s", this.pendingZoom.toString());
                break;
        }
    }

    /**
     * Does not move the camera; it requests a route from the user's location to the selected
     * station or blip for the current mode.
     */
    private void centerOnSelected() {
        MvpStationsModel.MultimodalMode multimodalMode = ((MvpStationsModel) getModel()).getMultimodalMode();
        switch (multimodalMode) {
            case MODE_STATIONS:
                centerOnStation();
                break;
            case MODE_OTHER:
                centerOnBlip();
                break;
            default:
                Timber.d("Unknown mode");
                break;
        }

    }

    /**
     * When the user location is unknown no request is made, so the previous route subscription and
     * drawing stay in place.
     */
    private void requestRouteTo(double toLatitude, double toLongitude, final RadarItemBlipJson blipJson) {
        Location endLocation = GeolocationUtil.createLocation("temp", toLatitude, toLongitude);
        Location startLocation = ((MvpStationsModel) getModel()).resolveLocation(false);

        if (startLocation != null) {
            requestRoute(startLocation, endLocation, blipJson);
        }
    }

    /**
     * With no selected blip the route is removed; a selected blip without a coordinate leaves
     * everything unchanged.
     */
    private void centerOnBlip() {
        RadarItemBlipJson selectedBlip = ((MvpStationsModel) getModel()).getSelectedBlip();

        if (selectedBlip != null) {
            if (selectedBlip.mCoordinate != null) {
                requestRouteTo(selectedBlip.mCoordinate.latitude, selectedBlip.mCoordinate.longitude, selectedBlip);
            }
        } else {
            MvpMapView mapView = (MvpMapView) getView();
            if (mapView != null) {
                mapView.removeRoute();
            }
        }
    }

    private void centerOnStation() {
        Station selectedStation = ((MvpStationsModel) getModel()).getSelectedStation();

        if (selectedStation != null) {
            Coordinate selectedStationCoordinate = selectedStation.getCoordinate();
            if (selectedStationCoordinate != null) {
                requestRouteTo(selectedStationCoordinate.getLatitude2(), selectedStationCoordinate.getLongitude2(), null);
            }
        }
    }

    void setWideStationsMode(boolean wideStationsMapCenter) {
        wideStationsMode = wideStationsMapCenter ? WIDE_STATIONS_MODE.MapCenter : WIDE_STATIONS_MODE.LastUsedLocation;
    }

    /**
     * Fits the camera to a box holding both the user location and the selected station, with 70%
     * padding. For a 1080 px usable side this is 1080 × 0.30 / 2 = 162 px per side. Nothing
     * happens when either point is missing.
     */
    private void zoomToSelection() {
        Location location = ((MvpStationsModel) getModel()).resolveLocation(false);
        Station station = ((MvpStationsModel) getModel()).getSelectedStation();

        if (location == null || station == null) {
            return;
        }

        Coordinate stationCoordinate = station.getCoordinate();
        if (stationCoordinate == null) {
            Timber.d("selectedStationCoordinate is null");
            return;
        }

        LatLng latLngUser = new LatLng(location.getLatitude(), location.getLongitude());
        LatLng latLngStation = new LatLng(stationCoordinate.getLatitude2(), stationCoordinate.getLongitude2());

        LatLngBounds bounds = new LatLngBounds.Builder()
                .include(latLngUser)
                .include(latLngStation)
                .build();

        int padding = computePadding(70);
        ((MvpMapView) getView()).moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding));

        Timber.d("zoomOn: bounds %s, padding %d", bounds.toString(), padding);

        this.viewportCenter = bounds.getCenter();
    }

    /**
     * Logging layers only; both hand the location on to zoomAroundLocation with no station to
     * ignore.
     */
    private void zoomToLocation(Location location) {
        Timber.d("zoomDefault with location %s", location == null ? "none" : location.toString());
        zoomToLocationOrStation(location);
    }

    private void zoomToLocationOrStation(Location center) {
        Timber.d("zoomDefaultOrStation with location %s", center == null ? "none" : center.toString());
        zoomAroundLocation(center, null);
    }

    // If a station lies within 500 meters (or no stations are known), zoom to +-250 meters around
    // the location; otherwise zoom so that the closest station is included
    private void zoomAroundLocation(Location center, final Station stationToIgnore) {
        Timber.d("zoomDefaultOrStation with location %s, stationToIgnore %s",
                center == null ? "none" : center.toString(),
                stationToIgnore == null ? "none" : stationToIgnore.getShortName());

        // A null center means no zoom and no change to viewportCenter.
        if (center != null) {
            List<Station> nearby = ((MvpStationsModel) getModel()).getNearbyStations();

            Station closest = null;
            boolean foundClose = false;
            // The station whose getName matches stationToIgnore is skipped. A distance of exactly
            // 500 still counts as close.
            if (nearby != null) {
                for (Station item : nearby) {
                    boolean ignore = stationToIgnore != null && item.getName().equals(stationToIgnore.getName());
                    if (ignore)
                        continue;

                    if (closest == null || item.getDistance() < closest.getDistance()) {
                        closest = item;
                    }

                    if (item.getDistance() <= 500)
                        foundClose = true;
                }
            }

            LatLng latLngCenter = new LatLng(center.getLatitude(), center.getLongitude());
            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
            boolean canApplyZoom = false;

            // A null nearby list still gives the 500 m box, but an empty list, or one where every
            // station is ignored, leaves no closest station and no zoom.
            if (foundClose || nearby == null) {
                // Offsets of 250 m on four headings give a box about 500 m across centred on the
                // location.
                LatLng east = SphericalUtil.computeOffset(latLngCenter, 250, 0);
                LatLng north = SphericalUtil.computeOffset(latLngCenter, 250, 90);
                LatLng west = SphericalUtil.computeOffset(latLngCenter, 250, 180);
                LatLng south = SphericalUtil.computeOffset(latLngCenter, 250, 270);
                boundsBuilder.include(east).include(north).include(west).include(south);
                canApplyZoom = true;
            } else if (closest != null) {
                Coordinate stationCoordinate = closest.getCoordinate();
                if (stationCoordinate == null) {
                    Timber.d("nearestStationCoordinate is null");
                } else {
                    LatLng latLngStation = new LatLng(stationCoordinate.getLatitude2(), stationCoordinate.getLongitude2());
                    extendBoundsWithOpposite(boundsBuilder, latLngCenter, latLngStation);
                    canApplyZoom = true;
                }
            }

            if (canApplyZoom) {
                LatLngBounds latLngBounds = boundsBuilder.build();
                int padding = computePadding(90);
                // Initialised again because the camera update factory may be used before onCreate
                // has initialised the Maps API.
                MapsInitializer.initialize(((MvpMapView) getView()).getRootView().getContext());
                ((MvpMapView) getView()).moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, padding));
                // The centre of these bounds is remembered for later recentring; with the mirrored
                // station box this centre is the location itself.
                viewportCenter = latLngBounds.getCenter();
            }
        }
    }

    /**
     * Does nothing until some zoom has recorded a viewport centre, or after zoomToStation or
     * zoomToBookedCar has cleared it.
     */
    private void zoomToLastCenter() {
        Timber.d("zoomDefaultRecenterViewport, center is %s", viewportCenter == null ? "none" : viewportCenter.toString());

        if (viewportCenter == null) {
            Timber.d("latLonForNextZoom is null");
            return;
        }

        Location location = GeolocationUtil.createLocation("temp", viewportCenter.latitude, viewportCenter.longitude);
        zoomToLocation(location);
    }

    void zoomToLastLocation() {
        Timber.d("zoomDefaultMoveToLastLocation");
        zoomToDefaultLocation(false);
    }

    /**
     * Startup uses the model's location or its default; other callers use resolveLocation(false),
     * which can be null, and then no zoom happens.
     */
    private void zoomToDefaultLocation(boolean startup) {
        Timber.d("zoomDefaultMoveToLastLocation, consider app default: %s", startup ? "yes" : "no");
        zoomToLocation(startup ? ((MvpStationsModel) getModel()).getLocationOrDefault() : ((MvpStationsModel) getModel()).resolveLocation(false));
    }

    /**
     * Moves the camera at once without animating, and records the new centre for recentring.
     */
    private void animateToBounds(LatLngBounds newBounds, int padding) {
        ((MvpMapView) getView()).moveCamera(CameraUpdateFactory.newLatLngBounds(newBounds, padding));
        viewportCenter = newBounds.getCenter();
    }

    /**
     * The shared recentring target, written by the zoom helpers and read by zoomToLastCenter.
     */
    private LatLng viewportCenter;

    /**
     * Only stores the zoom; it runs on the next restoreZoom, unless a user map move cancels it
     * first.
     */
    public void setZoom(ZOOM pendingZoom) {
        this.pendingZoom = pendingZoom;
    }

    /**
     * The selected station is skipped, so the zoom depends on the other nearby stations. Their
     * stored getDistance values are used as they are and are not measured again from the station.
     */
    private void zoomToStation() {
        Timber.d("zoomStation");

        Station selectedStation = ((MvpStationsModel) getModel()).getSelectedStation();
        if (selectedStation == null) {
            Timber.d("selectedStation is null");
            return;
        }

        Coordinate stationCoordinate = selectedStation.getCoordinate();
        if (stationCoordinate == null) {
            Timber.d("selectedStationCoordinate is null");
            return;
        }

        Location stationLocation = GeolocationUtil.createLocation("temp", stationCoordinate.getLatitude2(), stationCoordinate.getLongitude2());
        zoomAroundLocation(stationLocation, selectedStation);
        // Cleared after the zoom so that a later recentre does not return to the area around the
        // station.
        viewportCenter = null;
    }

    /**
     * Always uses a box about 500 m across around the bookable blip, with 90% padding, whatever
     * stations are nearby.
     */
    private void zoomToBookedCar() {
        Timber.d("zoomBookedCar");

        RadarItemBlipJson blip = ((MvpStationsModel) getModel()).getBookableBlip();
        if (blip != null) {
            if (blip.mCoordinate == null) {
                Timber.d("booked blip coordinate is null");
                return;
            }

            Location location = GeolocationUtil.createLocation("temp", blip.mCoordinate.latitude, blip.mCoordinate.longitude);
            if (location == null) {
                return;
            }

            LatLng center = new LatLng(location.getLatitude(), location.getLongitude());
            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();

            LatLng east = SphericalUtil.computeOffset(center, 250, 0);
            LatLng north = SphericalUtil.computeOffset(center, 250, 90);
            LatLng west = SphericalUtil.computeOffset(center, 250, 180);
            LatLng south = SphericalUtil.computeOffset(center, 250, 270);
            boundsBuilder.include(east).include(north).include(west).include(south);

            LatLngBounds latLngBounds = boundsBuilder.build();
            int padding = computePadding(90);
            MapsInitializer.initialize(((MvpMapView) getView()).getRootView().getContext());
            ((MvpMapView) getView()).moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, padding));
            viewportCenter = null;
        }
    }

    /**
     * Both animators come straight from the view; callers need an attached view.
     */
    ObjectAnimator getPulseAnimator() {
        return ((MvpMapView) getView()).createShowAnimator();
    }

    ObjectAnimator getBlinkAnimator() {
        return ((MvpMapView) getView()).createHideAnimator();
    }
}
