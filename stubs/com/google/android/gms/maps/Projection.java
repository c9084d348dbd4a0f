package com.google.android.gms.maps;

import com.google.android.gms.maps.model.VisibleRegion;

/** Stands in for Play services' Projection: the region the map showed when it was taken. */
public final class Projection {
    private final VisibleRegion region;

    Projection(VisibleRegion region) {
        this.region = region;
    }

    public VisibleRegion getVisibleRegion() {
        return region;
    }
}
