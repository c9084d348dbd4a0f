package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/** Stands in for Play services' PolylineOptions; the obfuscated setters keep their callers' names. */
public final class PolylineOptions {
    public final List<LatLng> points = new ArrayList<>();
    public int color = 0xff000000;

    /** color */
    public PolylineOptions a(int color) {
        this.color = color;
        return this;
    }

    /** addAll */
    public PolylineOptions a(Iterable<LatLng> points) {
        return addAll(points);
    }

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            this.points.add(point);
        }
        return this;
    }
}
