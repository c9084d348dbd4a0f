package com.google.android.gms.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stands in for Play services' analytics Tracker: each hit sent is kept in sent, with the tracker's own fields. */
public final class Tracker {
    public final List<Map<String, String>> sent = Collections.synchronizedList(new ArrayList<Map<String, String>>());
    private final Map<String, String> fields = new HashMap<>();

    Tracker(String trackingId) {
        fields.put("&tid", trackingId);
    }

    /** set */
    public synchronized void a(String key, String value) {
        fields.put(key, value);
    }

    /** send */
    public synchronized void a(Map<String, String> hit) {
        Map<String, String> all = new HashMap<>(fields);
        all.putAll(hit);
        sent.add(all);
        Log.d("Tracker", "send " + all);
    }
}
