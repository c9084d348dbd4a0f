package com.google.android.gms.analytics;

import android.content.Context;

/** Stands in for Play services' GoogleAnalytics: hands out trackers that record their hits. */
public final class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    /** getInstance */
    public static synchronized GoogleAnalytics a(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /** newTracker */
    public Tracker a(String trackingId) {
        return new Tracker(trackingId);
    }
}
