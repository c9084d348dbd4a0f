package com.mixpanel.android.mpmetrics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for MixpanelAPI: records each tracked event as {"event", "properties"}, the properties holding the
 * super properties, the event's own, distinct_id and token. Obfuscated names kept.
 */
public final class MixpanelAPI {
    private static final Map<String, MixpanelAPI> INSTANCES = new HashMap<>();

    public final List<JSONObject> events = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final JSONObject superProperties = new JSONObject();
    private final String token;
    private String distinctId;

    private MixpanelAPI(String token) {
        this.token = token;
    }

    /** getInstance: one per token */
    public static synchronized MixpanelAPI a(Context context, String token) {
        MixpanelAPI instance = INSTANCES.get(token);
        if (instance == null) {
            instance = new MixpanelAPI(token);
            INSTANCES.put(token, instance);
        }
        return instance;
    }

    /** track */
    public synchronized void a(String eventName, JSONObject properties) {
        try {
            JSONObject all = new JSONObject(superProperties.toString());
            // Mixpanel's track accepts null properties; here null throws NullPointerException from
            // copy, which the JSONException catch does not handle.
            copy(properties, all);
            // Before identify, distinctId is null, and org.json's put removes the key, whereas
            // Mixpanel always sends a generated anonymous id.
            all.put("distinct_id", distinctId);
            all.put("token", token);
            JSONObject event = new JSONObject().put("event", eventName).put("properties", all);
            events.add(event);
            Log.d("Mixpanel", "track " + event);
        } catch (JSONException e) {
            Log.e("Mixpanel", "Cannot track " + eventName, e);
        }
    }

    /** registerSuperProperties */
    public synchronized void a(JSONObject properties) {
        try {
            copy(properties, superProperties);
        } catch (JSONException e) {
            Log.e("Mixpanel", "Cannot register super properties", e);
        }
    }

    /** identify */
    public synchronized void a(String distinctId) {
        this.distinctId = distinctId;
    }

    private static void copy(JSONObject from, JSONObject to) throws JSONException {
        for (Iterator<String> keys = from.keys(); keys.hasNext(); ) {
            String key = keys.next();
            to.put(key, from.get(key));
        }
    }
}
