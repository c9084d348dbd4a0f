package com.appsflyer;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for AppsFlyerLib: records the events it is sent; with no attribution server, once tracking has started
 * and a listener is registered, it reports the install as organic. Obfuscated names kept.
 */
public final class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    public final List<Map.Entry<String, Map<String, Object>>> events = Collections.synchronizedList(new ArrayList<Map.Entry<String, Map<String, Object>>>());
    private String devKey;
    private AppsFlyerConversionListener listener;

    private AppsFlyerLib() {
    }

    /** getInstance */
    public static AppsFlyerLib a() {
        return INSTANCE;
    }

    /** startTracking */
    public void a(Application application, String devKey) {
        this.devKey = devKey;
        reportConversion();
    }

    /** registerConversionListener */
    public void a(Context context, AppsFlyerConversionListener listener) {
        this.listener = listener;
        reportConversion();
    }

    /** trackEvent */
    public void a(Context context, String eventName, Map<String, Object> eventValues) {
        // Only records the event in memory and logs it here, whereas the real SDK sends in-app
        // events to AppsFlyer's servers.
        events.add(new AbstractMap.SimpleEntry<>(eventName, eventValues));
        Log.d("AppsFlyer", "trackEvent " + eventName + " " + eventValues);
    }

    private void reportConversion() {
        final AppsFlyerConversionListener target = listener;
        if (devKey != null && target != null) {
            final Map<String, String> data = new HashMap<>();
            data.put("af_status", "Organic");
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    target.a(data);
                }
            });
        }
    }
}
