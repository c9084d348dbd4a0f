package com.google.android.gms.maps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Play services' GoogleMap: keeps markers, polylines, padding and a Web Mercator camera
 * over its view, and calls the app's listeners: camera moves (from moveCamera and drags on the view),
 * taps on markers and on the map, long presses.
 */
public final class GoogleMap {
    public final List<Marker> markers = new ArrayList<>();
    public final List<Polyline> polylines = new ArrayList<>();
    public final int[] padding = new int[4];
    public boolean myLocationEnabled;

    private final View view;
    private final UiSettings uiSettings = new UiSettings();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2);
    private boolean moving;
    private OnCameraIdleListener cameraIdleListener;
    private OnCameraMoveStartedListener cameraMoveStartedListener;
    private OnMapClickListener mapClickListener;
    private OnMapLongClickListener mapLongClickListener;
    private OnMarkerClickListener markerClickListener;

    private final Runnable idle = new Runnable() {
        @Override
        public void run() {
            moving = false;
            if (cameraIdleListener != null) {
                cameraIdleListener.onCameraIdle();
            }
        }
    };

    GoogleMap(View view) {
        this.view = view;
        final GestureDetector gestures = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                tap(e.getX(), e.getY());
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (mapLongClickListener != null) {
                    mapLongClickListener.onMapLongClick(toLatLng(e.getX(), e.getY()));
                }
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Unlike Google Maps, drags pan even when scroll gestures are turned off in
                // UiSettings, because nothing here reads it; pinch and double-tap zoom are not
                // handled.
                move(new CameraPosition(toLatLng(centerX() + dx, centerY() + dy), camera.zoom), OnCameraMoveStartedListener.REASON_GESTURE);
                return true;
            }
        });
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gestures.onTouchEvent(event);
            }
        });
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(markers, options);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(polylines, options);
        polylines.add(polyline);
        return polyline;
    }

    public void moveCamera(CameraUpdate update) {
        move(fit(update.bounds, update.padding), OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
    }

    /** Needs a location permission, as the original does. */
    public void setMyLocationEnabled(boolean enabled) {
        Context context = view.getContext();
        if (enabled && context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
            && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        myLocationEnabled = enabled;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(new VisibleRegion(new LatLngBounds(toLatLng(0, view.getHeight()), toLatLng(view.getWidth(), 0))));
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        cameraMoveStartedListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        mapLongClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /** Like the original, a move reports its start once and the idle camera after the main thread's current work. */
    private void move(CameraPosition position, final int reason) {
        camera = position;
        if (!moving) {
            moving = true;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (cameraMoveStartedListener != null) {
                        cameraMoveStartedListener.onCameraMoveStarted(reason);
                    }
                }
            });
        }
        handler.removeCallbacks(idle);
        // Each touch event is its own main-thread message, so during a drag the idle callback can
        // run between moves. It then reports idle and a fresh move start in the middle of the
        // gesture, whereas Google Maps reports idle only once the user stops interacting.
        handler.post(idle);
    }

    /** A tap within 24dp of a marker (topmost first) clicks it, else the map; an unconsumed marker click centres on it. */
    private void tap(float x, float y) {
        float slop = 24 * density();
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            PointF point = toScreen(marker.getPosition());
            // A hit is a square 24dp each way around the marker's position, whatever its icon or
            // anchor, unlike Google Maps, which tests the drawn icon.
            if (Math.abs(point.x - x) <= slop && Math.abs(point.y - y) <= slop) {
                if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
                    // Google Maps animates to the marker and also opens its info window by
                    // default; here the camera jumps and no info window is shown.
                    move(new CameraPosition(marker.getPosition(), camera.zoom), OnCameraMoveStartedListener.REASON_API_ANIMATION);
                }
                return;
            }
        }
        if (mapClickListener != null) {
            mapClickListener.onMapClick(toLatLng(x, y));
        }
    }

    /** The camera that shows bounds inside the view less map padding and the given padding, in Web Mercator. */
    private CameraPosition fit(LatLngBounds bounds, int pad) {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            throw new IllegalStateException("Map size can't be 0. Most likely, layout has not yet occured for the map view.");
        }
        int width = view.getWidth() - padding[0] - padding[2] - 2 * pad;
        int height = view.getHeight() - padding[1] - padding[3] - 2 * pad;
        if (width <= 0 || height <= 0) {
            throw new IllegalStateException("View size is too small after padding is applied.");
        }
        double west = x(bounds.southwest), east = x(bounds.northeast), north = y(bounds.northeast), south = y(bounds.southwest);
        if (east < west) {
            east += 1;
        }
        double tile = 256 * density();
        double zoom = Math.log(Math.min(width / ((east - west) * tile), height / ((south - north) * tile))) / Math.log(2);
        return new CameraPosition(fromWorld((west + east) / 2, (north + south) / 2), (float) Math.max(2, Math.min(21, zoom)));
    }

    private float density() {
        return view.getResources().getDisplayMetrics().density;
    }

    private double worldSize() {
        return 256 * density() * Math.pow(2, camera.zoom);
    }

    private float centerX() {
        return padding[0] + (view.getWidth() - padding[0] - padding[2]) / 2f;
    }

    private float centerY() {
        return padding[1] + (view.getHeight() - padding[1] - padding[3]) / 2f;
    }

    private LatLng toLatLng(float screenX, float screenY) {
        double size = worldSize();
        return fromWorld(x(camera.target) + (screenX - centerX()) / size, y(camera.target) + (screenY - centerY()) / size);
    }

    private PointF toScreen(LatLng point) {
        double size = worldSize();
        return new PointF((float) (centerX() + (x(point) - x(camera.target)) * size), (float) (centerY() + (y(point) - y(camera.target)) * size));
    }

    /** Web Mercator world coordinates in [0, 1]: x grows east, y grows south. */
    private static double x(LatLng point) {
        return (point.longitude + 180) / 360;
    }

    private static double y(LatLng point) {
        double sin = Math.sin(Math.toRadians(point.latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static LatLng fromWorld(double x, double y) {
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y)))), x * 360 - 180);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }
}
