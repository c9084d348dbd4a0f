package com.google.android.gms.maps;

/** Stands in for Play services' OnMapReadyCallback. */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
