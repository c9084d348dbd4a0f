package com.apptentive.android.sdk;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Stands in for Apptentive: records the events it is sent and the requests for its message center, once registered. */
public final class Apptentive {
    public static final List<String> events = Collections.synchronizedList(new ArrayList<String>());
    public static int messageCenterShown;
    private static String apiKey;

    private Apptentive() {
    }

    public static void register(Application application, String apiKey) {
        Apptentive.apiKey = apiKey;
    }

    /** Returns whether an interaction was shown: none is. */
    public static boolean engage(Context context, String event, Map<String, Object> customData) {
        events.add(event);
        Log.d("Apptentive", "engage " + event + " " + customData);
        return false;
    }

    public static boolean canShowMessageCenter() {
        return apiKey != null;
    }

    public static boolean showMessageCenter(Context context) {
        if (apiKey != null) {
            messageCenterShown++;
        }
        return apiKey != null;
    }
}
