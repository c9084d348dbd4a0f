package com.google.android.gms.maps;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;

/** Stands in for Play services' MapsInitializer: readies CameraUpdateFactory, as a map's creation also does. */
public final class MapsInitializer {
    static boolean initialized;

    private MapsInitializer() {
    }

    public static synchronized int initialize(Context context) {
        initialized = true;
        return ConnectionResult.SUCCESS;
    }
}
