package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLngBounds;

/** Stands in for Play services' CameraUpdate: a move that fits bounds into the map, less a padding in pixels. */
public final class CameraUpdate {
    final LatLngBounds bounds;
    final int padding;

    CameraUpdate(LatLngBounds bounds, int padding) {
        this.bounds = bounds;
        this.padding = padding;
    }
}
