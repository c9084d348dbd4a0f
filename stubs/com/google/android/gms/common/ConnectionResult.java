package com.google.android.gms.common;

/** Stands in for Play services' ConnectionResult codes. */
public final class ConnectionResult {
    public static final int SUCCESS = 0;

    private ConnectionResult() {
    }
}
