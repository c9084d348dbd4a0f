package com.google.android.gms.maps.model;

import java.util.List;

/** Stands in for Play services' Polyline: the options it was added with, on the map's list until removed. */
public final class Polyline {
    public final PolylineOptions options;
    private final List<Polyline> layer;

    public Polyline(List<Polyline> layer, PolylineOptions options) {
        this.layer = layer;
        this.options = options;
    }

    public void remove() {
        layer.remove(this);
    }
}
