package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLngBounds;

/** Stands in for Play services' CameraUpdateFactory. */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        if (!MapsInitializer.initialized) {
            throw new NullPointerException("CameraUpdateFactory is not initialized");
        }
        return new CameraUpdate(bounds, padding);
    }
}
