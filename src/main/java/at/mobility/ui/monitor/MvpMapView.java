/*
 * Draws and tracks what the monitor map shows: station, blip and location markers plus one route
 * polyline, and passes marker clicks, camera events and tracking state on to MvpMapPresenter.
 * Adding markers and polylines, camera moves and settings changes are wrapped in DelayableCommand
 * objects and handed to delayableMap. delayableMap gets the GoogleMap through attachMap and hears
 * of the first layout from the constructor's listener; reset ends by clearing its pending
 * commands. Added markers are recorded in two id-keyed maps and three single fields, and
 * getMarkerInfo reads those records back to classify a clicked marker. Cluster and parking blips
 * get icons drawn at run time with a count badge.
 */
package at.mobility.ui.monitor;

import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewTreeObserver;

import at.mobility.core.MvpAndroidView;
import at.mobility.data.api.model.multimodal.BlipTypeCar2GoJson;
import at.mobility.data.api.model.multimodal.BlipTypeCar2GoParkingJson;
import at.mobility.data.api.model.multimodal.BlipTypeCityBikeJson;
import at.mobility.data.api.model.multimodal.BlipTypeCityJson;
import at.mobility.data.api.model.multimodal.BlipTypeClusterJson;
import at.mobility.data.api.model.multimodal.IBlipTypeJson;
import at.mobility.data.api.model.multimodal.RadarItemBlipJson;
import at.mobility.ui.util.ObjectAnimatorUtil;
import at.nextstop.graz.R;

import butterknife.Bind;
import butterknife.BindColor;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

class MvpMapView extends MvpAndroidView<MvpMapPresenter> {

    /**
     * Filled by the binder together with the three colors below; unbind clears only this field.
     */
    @Bind(R.id.mvp_station_google_map)
    View map;

    @BindColor(R.color.blue_car2go)
    int mColorCar2Go;
    @BindColor(R.color.citybike_red)
    int mColorCityBike;
    @BindColor(R.color.colorPrimary)
    int mColorPrimary;

    /**
     * Receives the commands built by the map methods below; destroyMap clears its pending ones.
     */
    private DelayableGoogleMap delayableMap = new DelayableGoogleMap();
    /**
     * Non-selected station markers keyed by station id; the selected one lives in selectedMarker
     * instead, so lookups have to check both.
     */
    private HashMap<String, Marker> stationMarkers = new HashMap<>();
    /**
     * Blip markers keyed by blip id, filled by addBlipMarker and emptied by clearBlipMarkers.
     */
    private HashMap<String, Marker> blipMarkers = new HashMap<>();
    private Marker selectedMarker;
    private Marker locationMarker;

    private Polyline routePolyline;
    /**
     * Last styled route options, kept so the polyline can be built when the queued command runs.
     */
    private PolylineOptions routeOptions;

    /**
     * Read inside the station and location commands when they run, so a setLocked call made before
     * a command executes still changes the icon it picks.
     */
    private boolean locked;
    /**
     * Set by setTrackingMode and cleared by consumeTracking, so one tracking request affects a
     * single location update.
     */
    private boolean trackingEnabled;

    /**
     * Shared by createBlipBitmap, which changes its color, text size and alignment and leaves them
     * set.
     */
    private Paint paint = new Paint();
    /**
     * Resource id to bitmap, filled lazily by loadBitmap.
     */
    private SparseArray<Bitmap> bitmapCache = new SparseArray<>();
    /**
     * Badge circle built on the first createCircleBitmap call and returned by later calls.
     */
    private Bitmap circleBitmap;

    /**
     * Cluster and parking blips are recognised by the type string and get a drawn badge icon;
     * other blips use a drawable picked from the class of mData, with the reserved look only when
     * a booking exists.
     */
    void addBlipMarker(final RadarItemBlipJson blip, final boolean highlighted) {
        delayableMap.executeOrQueue(new DelayableGoogleMap.DelayableCommand() {
            @Override
            public void execute() {
                Marker marker;

                final LatLng coordinates = new LatLng(blip.mCoordinate.latitude, blip.mCoordinate.longitude);

                boolean isReservation = false;

                BitmapDescriptor bitmapDescriptor;

                if (blip.mType.equals("cluster") || blip.mType.equals("car2go-parking")) {
                    final Bitmap blipBitmap = createBlipBitmap(blip);
                    bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(blipBitmap);
                    blipBitmap.recycle();
                } else if (blip.mBookable != null) {
                    // A bookable blip counts as a reservation only when it carries a booking, and
                    // that flag also raises the marker to z-index 1.
                    if (blip.mBookable.booking != null) {
                        isReservation = true;
                    }
                    bitmapDescriptor = BitmapDescriptorFactory.fromResource(getBlipIcon
                        (blip.mData, highlighted, isReservation));
                } else {
                    bitmapDescriptor = BitmapDescriptorFactory.fromResource(getBlipIcon
                        (blip.mData, highlighted, false));
                }

                // For icons - The highest z-index is the icon closest to the top, and vice-versa
                final float zIndex = isReservation ? 1 : 0;

                marker = delayableMap.addMarker(new MarkerOptions()
                    .position(coordinates)
                    .title(blip.mName)
                    .anchor(0.5f, 0.5f) // center over map position
                    .zIndex(zIndex)
                    .icon(bitmapDescriptor));

                // Keyed by blip id so findBlipId can map a clicked marker back to its blip.
                blipMarkers.put(blip.mId, marker);
            }
        });
    }

    /**
     * The pin drawable depends on the lock state when the command runs; the marker is kept in
     * locationMarker for click classification and removal.
     */
    void showLocationMarker(final LatLng location) {
        delayableMap.executeOrQueue(new DelayableGoogleMap.DelayableCommand() {
            @Override
            public void execute() {
                final int pinRes = isUnlocked() ? R.drawable.ic_map_col_newaddress : R.drawable.ic_map_exp_newaddress;
                locationMarker = delayableMap.addMarker(new MarkerOptions()
                    .position(location)
                    .icon(BitmapDescriptorFactory.fromResource(pinRes)));
            }
        });
    }

    Marker getLocationMarker() {
        return locationMarker;
    }

    /**
     * The station icon uses the locked flag as it stands when the command runs; see getStationIcon
     * for how the icon index is formed.
     */
    void addStationMarker(final LatLng stationLocation, final String name, final String stationId, final boolean isFavorite, final boolean isSelectedStation) {

        delayableMap.executeOrQueue(new DelayableGoogleMap.DelayableCommand() {
            @Override
            public void execute() {
                final int iconRes = getStationIcon(locked, isFavorite, isSelectedStation);
                final Marker marker = delayableMap.addMarker(new MarkerOptions()
                    .position(stationLocation)
                    .title(name)
                    .anchor(0.5f, 0.5f) // center over map position
                    .icon(BitmapDescriptorFactory.fromResource(iconRes)));
                // The selected station is kept apart from stationMarkers. A new selected station
                // replaces the earlier selected marker through removeSelectedMarker.
                if (isSelectedStation) {
                    removeSelectedMarker();
                    selectedMarker = marker;
                } else {
                    stationMarkers.put(stationId, marker);
                }
            }
        });
    }

    /**
     * Routed through delayableMap like the marker changes instead of touching the GoogleMap
     * directly.
     */
    void moveCamera(final CameraUpdate update) {
        delayableMap.executeOrQueue(new DelayableGoogleMap.DelayableCommand() {
            @Override
            public void execute() {
                delayableMap.moveCamera(update);
            }
        });
    }

    /**
     * Draws a blip icon with a count badge at its top right. Clusters take their icon from the
     * cluster's own type and their count from mCount; parking blips use blip.mType and the number
     * of listed vehicles. Any other mData throws.
     */
    private Bitmap createBlipBitmap(RadarItemBlipJson blip) {
        Integer resId = null;
        Integer count = null;

        if (blip.mData instanceof BlipTypeClusterJson) {
            final BlipTypeClusterJson blipTypeCluster = (BlipTypeClusterJson) blip.mData;
            resId = getIconResource(blipTypeCluster.mType, false, false);
            count = blipTypeCluster.mCount;
        }

        if (blip.mData instanceof BlipTypeCar2GoParkingJson) {
            final BlipTypeCar2GoParkingJson car2GoParkingJson = (BlipTypeCar2GoParkingJson) blip.mData;
            resId = getIconResource(blip.mType, false, false);
            count = car2GoParkingJson.mCar2GoVehicles.size();
        }

        if (resId == null) {
            throw new IllegalStateException("Neither blipTypeCluster nor blipTypeCar2GoParkingJson is set");
        } else {

            final Bitmap bitmap = loadBitmap(resId);

            // The canvas is 2% larger than the icon so the badge can overhang it; a 100x100 icon
            // gives a 102x102 canvas with the icon drawn 2px down at the left.
            final int bitmapWidth = Math.round(bitmap.getWidth() * 1.02f);
            final int bitmapHeight = Math.round(bitmap.getHeight() * 1.02f);

            final Bitmap resultBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);

            final Canvas canvas = new Canvas(resultBitmap);

            canvas.drawBitmap(bitmap, 0, bitmapHeight - bitmap.getHeight(), paint);

            paint.setColor(ContextCompat.getColor(getRootView().getContext(), R.color.black));

            // Badge sizes follow the icon height: for 100px the text is 20px and circleSize is 22,
            // so the circle bitmap is 44x44, lands at x=58, y=0 and is centred at (80, 22).
            final float circleTextSize = bitmap.getHeight() * 0.2f;
            final float circleSize = circleTextSize * 1.1f;

            final Bitmap circleBitmap = createCircleBitmap(circleSize);

            canvas.drawBitmap(circleBitmap, bitmapWidth - circleBitmap.getWidth(), 0, paint);

            paint.setColor(ContextCompat.getColor(getRootView().getContext(), R.color.white));
            paint.setTextSize(circleTextSize);
            paint.setTextAlign(Paint.Align.CENTER);

            final Rect bounds = new Rect();
            final String text = String.valueOf(count);
            paint.getTextBounds(text, 0, text.length(), bounds);
            // With centred alignment, x = width - circleSize is the circle's centre, and adding
            // half the text height to the centre y places the baseline so the digits sit about
            // midway.
            canvas.drawText(text, bitmapWidth - circleSize, circleSize + (bounds.height() * 0.5f), paint);

            return resultBitmap;
        }
    }

    /**
     * Builds the circle only while the field is null: radius size, on a square canvas twice that
     * wide.
     */
    private Bitmap createCircleBitmap(float size) {
        if (circleBitmap == null) {

            final Paint paint = new Paint();
            paint.setAntiAlias(true);

            final int width = Math.round(2 * size);
            final int height = Math.round(2 * size);
            circleBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(circleBitmap);
            canvas.drawCircle(size, size, size, paint);
            paint.setAntiAlias(false);
        }
        return circleBitmap;
    }

    /**
     * Markers and the route are removed directly, not through commands, and only after that are
     * delayableMap's pending commands cleared.
     */
    void reset() {
        clearMarkers();
        removeRoute();
        destroyMap();
    }

    /**
     * Removes every recorded kind of marker: stations, the selected station, the location pin and
     * blips.
     */
    void clearMarkers() {
        clearStationMarkers();
        removeSelectedMarker();
        removeLocationMarker();
        clearBlipMarkers();
    }

    /**
     * Removes each blip marker from the map, then empties the record so findBlipId no longer
     * matches them.
     */
    void clearBlipMarkers() {
        for (final String blipId : blipMarkers.keySet()) {
            final Marker marker = blipMarkers.get(blipId);
            marker.remove();
        }
        blipMarkers.clear();
    }

    void removeLocationMarker() {
        if (locationMarker != null) {
            locationMarker.remove();
            locationMarker = null;
        }
    }

    void removeSelectedMarker() {
        if (selectedMarker != null) {
            selectedMarker.remove();
            selectedMarker = null;
        }
    }

    private void clearStationMarkers() {
        for (final String stationId : stationMarkers.keySet()) {
            final Marker marker = stationMarkers.get(stationId);
            marker.remove();
        }

        stationMarkers.clear();
    }

    private void destroyMap() {
        if (delayableMap != null) {
            delayableMap.clearPendingCommands();
        }
    }

    /**
     * Queues a command that calls the listed UiSettings setters with false.
     */
    void disableUiControls() {
        delayableMap.executeOrQueue(new DelayableGoogleMap.DelayableCommand() {
            @Override
            public void execute() {
                final UiSettings uiSettings = delayableMap.getUiSettings();
                uiSettings.d(false);
                uiSettings.a(false);
                uiSettings.c(false);
                uiSettings.b(false);
                uiSettings.i(false);
            }
        });
    }

    void disableMapGestures() {
        delayableMap.executeOrQueue(new DelayableGoogleMap.DelayableCommand() {
            @Override
            public void execute() {
                final UiSettings uiSettings = delayableMap.getUiSettings();
                uiSettings.g(false);
                uiSettings.h(false);
            }
        });
    }

    /**
     * Linear scan using equals over the given map; returns the first matching key, or null when
     * the marker is not in it.
     */
    private String findKeyForMarker(Marker marker, HashMap<String, Marker> markers) {
        for (Map.Entry<String, Marker> entry : markers.entrySet()) {
            if (entry.getValue().equals(marker)) {
                return entry.getKey();
            }
        }

        return null;
    }

    private String findBlipId(Marker marker) {
        return findKeyForMarker(marker, blipMarkers);
    }

    private String findStationId(Marker marker) {
        return findKeyForMarker(marker, stationMarkers);
    }

    /**
     * Read straight from delayableMap rather than queued, so the caller gets the result at once.
     */
    LatLng getCenter() {
        return delayableMap.getCameraTarget();
    }

    LatLngBounds getBounds() {
        return delayableMap.getVisibleBounds();
    }

    /**
     * Maps the class of blipType to a type string for getIconResource; any other class is logged
     * and yields 0.
     */
    private int getBlipIcon(IBlipTypeJson blipType, boolean highlighted, boolean reservation) {
        int resource = 0;

        if (blipType instanceof BlipTypeCar2GoJson) {
            resource = getIconResource("car2go", highlighted, reservation);
        } else if (blipType instanceof BlipTypeCar2GoParkingJson) {
            resource = getIconResource("car2go-parking", highlighted, reservation);
        } else if (blipType instanceof BlipTypeCityBikeJson) {
            resource = getIconResource("citybike", highlighted, reservation);
        } else if (blipType instanceof BlipTypeCityJson) {
            resource = getIconResource("city", highlighted, reservation);
        } else {
            Timber.d("Unknown blip type");
        }

        return resource;
    }

    /**
     * For the first case a reservation outranks highlighting; the third case ignores reservation,
     * so highlighted plus reserved still gives its filled icon. Parking and the fourth case have
     * one icon each, and an unlisted string leaves 0.
     */
    private int getIconResource(String type, boolean highlighted, boolean reservation) {
        int res = 0;
        switch (type) {
            case "car2go":
                if (reservation) {
                    res = R.drawable.ic_car2go_reserved;
                } else if (highlighted) {
                    res = R.drawable.ic_car2go_filled;
                } else {
                    res = R.drawable.ic_car2go;
                }
                break;
            case "car2go-parking":
                res = R.drawable.ic_car2go_parking;
                break;
            case "citybike":
                if (highlighted) {
                    res = R.drawable.ic_citybike_filled;
                } else {
                    res = R.drawable.ic_citybike;
                }
                break;
            case "city":
                res = R.drawable.ic_city;
                break;
        }
        return res;
    }

    /**
     * Checks the location marker first, then stations, then blips. id keeps the result of the last
     * lookup: "" for the location marker, the station id for a listed station, null for the
     * selected station, the blip id for a blip and null for UNKNOWN.
     */
    private MarkerInfo getMarkerInfo(Marker marker) {
        MarkerInfo.MarkerType type;
        String id = "";

        if (isLocationMarker(marker)) {
            type = MarkerInfo.MarkerType.LOCATION;
        } else if ((id = findStationId(marker)) != null || isSelectedMarker(marker)) {
            type = MarkerInfo.MarkerType.STATION;
        } else if ((id = findBlipId(marker)) != null) {
            type = MarkerInfo.MarkerType.BLIP;
        } else {
            type = MarkerInfo.MarkerType.UNKNOWN;
        }

        return new MarkerInfo(type, id);
    }

    boolean isUnlocked() {
        return !isLocked();
    }

    boolean isLocked() {
        return locked;
    }

    private boolean isLocationMarker(Marker marker) {
        return marker.equals(locationMarker);
    }

    private boolean isSelectedMarker(Marker marker) {
        return marker.equals(selectedMarker);
    }

    /**
     * Reads and clears the flag before calling the presenter, so a second call passes false until
     * setTrackingMode sets it again.
     */
    void consumeTracking() {
        final boolean trackingMap = trackingEnabled;
        trackingEnabled = false;
        getTypedPresenter().updateLocationFromMapCenter(trackingMap);
    }

    void setTrackingMode(int mode) {
        // Only mode 1 turns tracking on; any other value turns it off.
        trackingEnabled = mode == 1;
        getTypedPresenter().handleMapMoveStarted(trackingEnabled);
    }

    void notifyCameraIdle() {
        getTypedPresenter().handleBack();
    }

    /**
     * Classifies the marker and returns whatever the presenter reports for it.
     */
    boolean handleMarkerClick(Marker marker) {
        final MarkerInfo markerInfo = getMarkerInfo(marker);
        return getTypedPresenter().onMarkerClicked(markerInfo);
    }

    void removeRoute() {
        if (routePolyline != null) {
            routePolyline.remove();
            routePolyline = null;
        }
    }

    /**
     * setMap reports whether queued commands ran; the presenter is told onMapReady only when it
     * returns false.
     */
    void attachMap(GoogleMap googleMap) {
        final boolean pendingCommandsExecuted = delayableMap.setMap(googleMap);

        if (!pendingCommandsExecuted) {
            getTypedPresenter().onMapReady();
        }
    }

    void setLocked(boolean locked) {
        this.locked = locked;
    }

    void setPadding(final int top, final int bottom) {
        delayableMap.executeOrQueue(new DelayableGoogleMap.DelayableCommand() {
            @Override
            public void execute() {
                delayableMap.setPadding(0, top, 0, bottom);
            }
        });
    }

    /**
     * Queues a command that passes the same flag to three UiSettings setters.
     */
    void setUiControlsEnabled(final boolean enabled) {
        delayableMap.executeOrQueue(new DelayableGoogleMap.DelayableCommand() {
            @Override
            public void execute() {
                final UiSettings uiSettings = delayableMap.getUiSettings();
                uiSettings.f(enabled);
                uiSettings.i(enabled);
                uiSettings.e(enabled);
            }
        });
    }

    void setMyLocationEnabled(final boolean enabled) {
        delayableMap.executeOrQueue(new DelayableGoogleMap.DelayableCommand() {
            @Override
            public void execute() {
                delayableMap.setMyLocationEnabled(enabled);
            }
        });
    }

    /**
     * Reads routeOptions when the command runs, not when it is queued, and does nothing when no
     * route has been styled.
     */
    private void addRouteToMap() {
        delayableMap.executeOrQueue(new DelayableGoogleMap.DelayableCommand() {
            @Override
            public void execute() {
                if (routeOptions != null) {
                    routePolyline = delayableMap.addPolyline(routeOptions);
                }
            }
        });
    }

    /**
     * Removes the old polyline straight away and colours the caller's options object in place; the
     * queued command adds the new polyline and sets routePolyline when it runs.
     */
    private void applyRouteStyle(PolylineOptions routePolylineOptions, int polylineColor) {
        if (routePolyline != null) {
            routePolyline.remove();
        }

        routeOptions = routePolylineOptions;
        routeOptions.color(polylineColor);

        addRouteToMap();
    }

    /**
     * The color follows the class of blip.mData: each of the two known data classes has its own
     * bound color field, and any other class is logged and gets mColorPrimary.
     */
    void showBlipRoute(PolylineOptions routePolylineOptions, RadarItemBlipJson blip) {

        int polylineColor;

        if (blip.mData instanceof BlipTypeCityBikeJson) {
            polylineColor = mColorCityBike;
        } else if (blip.mData instanceof BlipTypeCar2GoJson) {
            polylineColor = mColorCar2Go;
        } else {
            Timber.d("Unknown blip type");
            polylineColor = mColorPrimary;
        }

        applyRouteStyle(routePolylineOptions, polylineColor);
    }

    void showDefaultRoute(PolylineOptions routePolylineOptions) {
        applyRouteStyle(routePolylineOptions, mColorPrimary);
    }

    ObjectAnimator createShowAnimator() {
        return ObjectAnimatorUtil.fadeOut(map, true);
    }

    ObjectAnimator createHideAnimator() {
        return ObjectAnimatorUtil.fadeIn(map);
    }

    /**
     * For example a locked, non-favorite, selected station gives 1 + 0 + 4 = 5, the selected _l
     * station icon; each of the eight flag combinations maps to one array slot.
     */
    private static int getStationIcon(boolean forLocked, boolean isFavorite, boolean selected) {
        final int[] resIds = new int[]{
            R.drawable.ic_station_map_deselected_s,
            R.drawable.ic_station_map_selected_s,
            R.drawable.ic_fav_map_deselected_s,
            R.drawable.ic_fav_map_selected_s,
            R.drawable.ic_station_map_deselected_l,
            R.drawable.ic_station_map_selected_l,
            R.drawable.ic_fav_map_deselected_l,
            R.drawable.ic_fav_map_selected_l};

        // selected adds 1, favorite adds 2, locked adds 4
        final int index =
            (selected ? 1 : 0) +
                (isFavorite ? 2 : 0) +
                (forLocked ? 4 : 0);

        return resIds[index];
    }

    /**
     * Registers a one-shot layout listener; if the tree observer is no longer alive it only logs,
     * and delayableMap is not told of the layout from here.
     */
    MvpMapView(MvpMapPresenter presenter, View rootView, int layoutId) {
        super(presenter, rootView, layoutId);

        final ViewTreeObserver observer = getRootView().getViewTreeObserver();

        if (!observer.isAlive()) {
            Timber.d("The view tree observer is not alive");
        } else {
            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override
                public void onGlobalLayout() {
                    // Removed first so the listener fires once and onInitialLayoutComplete is
                    // reported a single time.
                    getRootView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    delayableMap.onInitialLayoutComplete();
                }
            });
        }
    }

    /**
     * The drawable must be a BitmapDrawable or the cast throws; its bitmap is cached by resource
     * id so repeated badges reuse one bitmap.
     */
    private Bitmap loadBitmap(int resId) {
        Bitmap bitmap = bitmapCache.get(resId);
        if (bitmap == null) {
            final BitmapDrawable drawable = (BitmapDrawable) ContextCompat.getDrawable(getRootView().getContext(), resId);
            bitmap = drawable.getBitmap();
            bitmapCache.put(resId, bitmap);
        }
        return bitmap;
    }

    /**
     * Does no camera work itself and only hands the location to the presenter's long-press
     * handler.
     */
    void centerOn(LatLng location) {
        getTypedPresenter().onMapLongPress(location);
    }

    /**
     * Result of getMarkerInfo: the marker kind and the id found for it, which may be "" or null as
     * described there.
     */
    static class MarkerInfo {

        private MarkerType type;
        private String text;

        MarkerInfo(MarkerType type, String text) {
            this.type = type;
            this.text = text;
        }

        MarkerType getType() {
            return type;
        }

        String getText() {
            return text;
        }

        enum MarkerType {
            STATION, LOCATION, BLIP, UNKNOWN
        }
    }
}
