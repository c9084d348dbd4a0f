package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/** Stands in for Play services' BitmapDescriptor: a marker icon, either a drawable resource or a bitmap. */
public final class BitmapDescriptor {
    public final int resourceId;
    public final Bitmap bitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }
}
