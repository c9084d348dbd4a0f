package com.google.android.gms.maps.model;

/** Stands in for Play services' MarkerOptions; the obfuscated setters keep their callers' names. */
public final class MarkerOptions {
    public LatLng position;
    public String title;
    public float anchorU = 0.5f, anchorV = 1f;
    public float zIndex;
    public BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    /** title */
    public MarkerOptions a(String title) {
        this.title = title;
        return this;
    }

    /** anchor */
    public MarkerOptions a(float u, float v) {
        anchorU = u;
        anchorV = v;
        return this;
    }

    /** zIndex */
    public MarkerOptions a(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }
}
