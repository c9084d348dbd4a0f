package com.google.android.gms.maps.model;

/** Stands in for Play services' VisibleRegion: the box the map view shows. */
public final class VisibleRegion {
    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }
}
