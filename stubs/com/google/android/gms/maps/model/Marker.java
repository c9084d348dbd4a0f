package com.google.android.gms.maps.model;

import java.util.List;

/** Stands in for Play services' Marker: the options it was added with, on the map's list until removed. */
public final class Marker {
    public final MarkerOptions options;
    private final List<Marker> layer;

    public Marker(List<Marker> layer, MarkerOptions options) {
        this.layer = layer;
        this.options = options;
    }

    public void remove() {
        layer.remove(this);
    }

    public LatLng getPosition() {
        return options.position;
    }
}
