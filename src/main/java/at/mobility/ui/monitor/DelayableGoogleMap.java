/*
 * Holds a Google Maps reference and runs map commands at once, or queues them until both a map is
 * set and the initial layout is reported complete. Callers send deferrable work through
 * executeOrQueue. Whichever of setMap or onInitialLayoutComplete brings about the second condition
 * drains the queue in insertion order. The direct accessors such as addMarker, moveCamera and
 * setPadding bypass the queue and go straight to the map.
 */
package at.mobility.ui.monitor;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * Wraps the map reference and queues commands until the map is set and the initial layout
 * is complete.
 */
class DelayableGoogleMap {

    /**
     * Null until setMap is called; isMapReady only checks this reference.
     */
    private GoogleMap map;
    private boolean initialLayoutComplete = false;

    /**
     * FIFO of deferred work; it is cleared only by clearPendingCommands or by draining.
     */
    private ArrayList<DelayableCommand> pendingCommands = new ArrayList<>();

    interface DelayableCommand {
        void execute();
    }

    Marker addMarker(MarkerOptions options) {
        return map.addMarker(options);
    }

    Polyline addPolyline(PolylineOptions polyline) {
        return map.addPolyline(polyline);
    }

    /**
     * A rejected camera move is rethrown with the map reference, readiness and layout flags in the
     * message, and the original exception kept as the cause.
     */
    void moveCamera(CameraUpdate update) {
        try {
            map.moveCamera(update);
        } catch (IllegalStateException e) {
            String msg = "";
            if (map != null) {
                msg += ("google map is set to " + map.toString() + "\n");
            } else {
                msg += ("google map is set to " + "null \n");
            }
            msg += ("isMapReady returns " + isMapReady() + "\n");
            msg += ("isInitialLayoutComplete = " + initialLayoutComplete + "\n");
            msg += ("canExecuteCommands returns " + canExecuteCommands() + "\n");
            throw new IllegalStateException(msg, e);
        }
    }

    private boolean canExecuteCommands() {
        return isMapReady() && initialLayoutComplete;
    }

    void clearPendingCommands() {
        pendingCommands.clear();
    }

    /**
     * Once both conditions hold, commands run synchronously on the caller's thread, and nothing is
     * queued.
     */
    void executeOrQueue(DelayableCommand command) {
        if (canExecuteCommands()) {
            command.execute();
        } else {
            pendingCommands.add(command);
        }
    }

    /**
     * Returns null and logs if map is not ready; it is the caller's responsibility to check
     * @return LatLng of map's position or null
     */
    LatLng getCameraTarget() {
        if (map == null) {
            Timber.d("Map is not ready");
            return null;
        }
        return map.getCameraPosition().target;
    }

    /**
     * Returns null and logs if map is not ready; it is the caller's responsibility to check
     * @return visible bounds of the map or null
     */
    LatLngBounds getVisibleBounds() {
        if (map == null) {
            Timber.d("Map is not ready");
            return null;
        }
        return map.getProjection().getVisibleRegion().latLngBounds;
    }

    UiSettings getUiSettings() {
        return map.getUiSettings();
    }

    /**
     * Each command runs before it is removed from the head. A command that throws stays queued and
     * the exception propagates. A command that calls executeOrQueue while draining runs
     * immediately, because both conditions already hold.
     */
    private void runPendingCommands() {
        while (!pendingCommands.isEmpty()) {
            pendingCommands.get(0).execute();
            pendingCommands.remove(0);
        }
    }

    private boolean isMapReady() {
        return map != null;
    }

    /**
     * If the map arrives later, setMap does the draining instead.
     */
    void onInitialLayoutComplete() {
        initialLayoutComplete = true;
        if (isMapReady()) {
            runPendingCommands();
        }
    }

    /**
     * Returns whether a map was already set before this call, so the caller can tell a first
     * assignment from a replacement. Passing null makes later commands queue again.
     */
    boolean setMap(GoogleMap map) {
        boolean alreadyHadMap = (this.map != null);
        this.map = map;
        if (canExecuteCommands()) {
            runPendingCommands();
        }
        return alreadyHadMap;
    }

    /**
     * A SecurityException, raised when location permission is missing, is only logged, so the
     * my-location layer stays in its previous state.
     */
    void setMyLocationEnabled(boolean enabled) {
        try {
            map.setMyLocationEnabled(enabled);
        } catch (SecurityException se) {
            Timber.d(se.getMessage());
        }
    }

    void setPadding(int left, int top, int right, int bottom) {
        map.setPadding(left, top, right, bottom);
    }
}
