package com.google.android.gms.location;

/** Stands in for Play services' LocationRequest: stores what is asked; the obfuscated setters keep their callers' names. */
public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private int priority = 102;
    private long interval = 3_600_000L;
    private long fastestInterval = 600_000L;
    private float smallestDisplacement;

    /** create */
    public static LocationRequest a() {
        return new LocationRequest();
    }

    /** setPriority */
    public LocationRequest a(int priority) {
        this.priority = priority;
        return this;
    }

    /** setInterval, in milliseconds */
    public LocationRequest a(long millis) {
        interval = millis;
        return this;
    }

    /** setFastestInterval, in milliseconds */
    public LocationRequest b(long millis) {
        fastestInterval = millis;
        return this;
    }

    /** setSmallestDisplacement, in meters */
    public LocationRequest a(float meters) {
        smallestDisplacement = meters;
        return this;
    }

    public long getFastestInterval() {
        return fastestInterval;
    }

    public float getSmallestDisplacement() {
        return smallestDisplacement;
    }
}
