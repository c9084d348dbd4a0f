/*
 * Sends screens and events to Mixpanel, Google Analytics and Apptentive, and also to AppsFlyer for
 * production releases, but only while canTrack holds; until then each call is stored as a
 * CachedItem. Two signals can release the queue: conversion data arriving through a, and a change
 * of the tracking_id preference reported by KeyValueDao. Both call sendCachedItems, which first
 * identifies the user, then replays the queue through the same track methods and clears it.
 * Non-production builds skip AppsFlyer in init and set empty conversion data at once, so they wait
 * only on the tracking id checks.
 */
package at.mobility.analytics;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import at.mobility.data.realm.model.KeyValueDao;
import at.mobility.util.AndroidUtil;
import at.mobility.util.BuildConfiguration;
import at.mobility.util.DateUtil;
import at.mobility.util.Strings;
import at.nextstop.graz.R;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.apptentive.android.sdk.Apptentive;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.threeten.bp.LocalDate;

import timber.log.Timber;

/**
 * Tracks usage to Google Analytics, Mixpanel, Apptentive and AppsFlyer.
 * Items are cached until tracking is possible.
 */

public class AnalyticsRelease extends Analytics implements SharedPreferences.OnSharedPreferenceChangeListener, AppsFlyerConversionListener {
    private Context context;
    private Tracker tracker;
    private MixpanelAPI mixpanel;
    private AppsFlyerLib appsFlyer;
    private BuildConfiguration buildConfiguration;
    private KeyValueDao keyValueDao;

    /**
     * Stays null until a delivers conversion data or init sets an empty map;
     * isConversionDataLoaded tests exactly this null, and every cached item waits on it.
     */
    private Map<String, String> conversionData;
    /**
     * Screens and events recorded while canTrack is false, kept in call order and replayed in that
     * order.
     */
    private List<CachedItem> cachedItems;

    public AnalyticsRelease(Context context, Tracker googleTracker, MixpanelAPI mixpanelAPI, AppsFlyerLib appsFlyer, BuildConfiguration buildConfiguration, KeyValueDao keyValueDao) {
        super(context);
        logger.d("Initialize analytics release");
        this.context = context;
        this.tracker = googleTracker;
        this.mixpanel = mixpanelAPI;
        this.appsFlyer = appsFlyer;
        this.buildConfiguration = buildConfiguration;
        this.keyValueDao = keyValueDao;
        // Registers for preference changes so that a newly stored tracking id can flush the cache;
        // see onSharedPreferenceChanged.
        this.keyValueDao.addPreferenceListener(this);

        this.cachedItems = new LinkedList<>();
    }

    @Override
    public void init(Application application, String appWriteKey) {
        if(buildConfiguration.isProductionRelease()) {
            appsFlyer.a(application, appWriteKey);
            appsFlyer.a(context, this);
        }
        else {
            // An empty map counts as loaded, so non-production builds wait only on the tracking id
            // conditions in canTrack.
            conversionData = new HashMap<>();
        }
    }

    @Override
    public void trackEvent(Context context, String eventName) {
        trackEvent(context, eventName, new HashMap<String, Object>());
    }

    @Override
    public void trackEvent(Context context, String eventName, Map<String, Object> params) {
        if(canTrack()) {
            super.trackEvent(context, eventName, params);
            mixpanel.a(eventName, toJsonObject(params));
            tracker.a(this.buildHitParams(eventName, params));

            // Apptentive gets events only here, inside the tracking branch, unlike in trackScreen.
            Apptentive.engage(context, eventName, params);

            // AppsFlyer receives events only in production releases, the same condition init uses
            // before setting it up.
            if(buildConfiguration.isProductionRelease()) {
                appsFlyer.a(context, eventName, params);
            }
        }
        else {
            CachedItem item = new CachedItem(eventName, CachedItem.ItemType.EVENT);
            // The cached item holds the caller's map itself, so later changes to that map show up
            // in the replayed event.
            item.setProperties(params);
            cachedItems.add(item);
        }
    }

    @Override
    public void trackScreen(Context context, String screenName) {
        trackScreen(context, screenName, new HashMap<String, Object>());
    }

    @Override
    public void trackScreen(Context context, String screenName, Map<String, Object> params) {
        if(canTrack()) {
            super.trackScreen(context, screenName, params);
            mixpanel.a("Viewed " + screenName + " Screen", toJsonObject(params));
            tracker.a(new HitBuilders.ScreenViewBuilder().a("&cd", screenName).a());
        }
        else {
            CachedItem item = new CachedItem(screenName, CachedItem.ItemType.SCREEN);
            item.setProperties(params);
            cachedItems.add(item);
        }

        // This runs outside the if, so Apptentive sees the screen whether it is sent now or
        // cached.
        Apptentive.engage(context, screenName, params);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        Timber.i("SharedPreferences changed %s", key);
        // Changes that arrive before conversion data are ignored; a later call to a still runs
        // sendCachedItems with the values stored by then.
        if(isConversionDataLoaded()) {
            switch (key) {
                // A new tracking id may make canTrack true, so the queue is flushed first; super
                // properties are rebuilt afterwards because they include the tracking id.
                case "tracking_id": {
                    Timber.d("tracking id updated = %s", keyValueDao.getTrackingId());
                    sendCachedItems();
                    mixpanel.a(buildSuperProperties(context, conversionData));
                    break;
                }
                // Birthday and gender feed the age and gender super properties, so only those are
                // rebuilt; any other key does nothing.
                case "birthday":
                case "gender": {
                    mixpanel.a(buildSuperProperties(context, conversionData));
                    break;
                }
            }
        }
    }

    @Override
    public void a(Map<String, String> conversionData) {
        Timber.d("onInstallConversionDataLoaded get called");
        this.conversionData = conversionData;
        sendCachedItems();
    }

    @Override
    public void b(Map<String, String> conversionData) {

    }

    @Override
    public void c(String errorMessage) {
        Timber.d(errorMessage);
    }

    /**
     * synchronized stops the two callers, a and the preference listener, from replaying or
     * clearing the list at the same time.
     */
    private synchronized void sendCachedItems() {
        // Runs even when nothing is cached or tracking is blocked, passing the current tracking id
        // to Mixpanel and the tracker.
        identifyUser();

        if(canTrack() && !cachedItems.isEmpty()) {
            mixpanel.a(buildSuperProperties(context, conversionData));

            // canTrack is still true during the loop, so each replayed call goes straight to the
            // services instead of being cached again.
            for (CachedItem item : cachedItems) {
                if(item.isScreen()) {
                    trackScreen(context, item.getName(), item.getProperties());
                }
                else if(item.isEvent()) {
                    trackEvent(context, item.getName(), item.getProperties());
                }
                else {
                    throw new IllegalArgumentException("Unknown event type");
                }
            }

            // The list is cleared only after a full replay; if canTrack is false the items stay
            // for the next signal.
            cachedItems.clear();
        }
    }

    /**
     * Combines app, device and user fields with every conversion data entry. Conversion keys are
     * put last, so an entry named like a built-in field replaces it. A JSONException is logged,
     * and whatever was put so far is returned.
     */
    private JSONObject buildSuperProperties(Context context, Map<String, String> conversionData) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("app name", context.getString(R.string.app_name));
            properties.put("geolocation allowed", AndroidUtil.isGeolocationAllowed(context));
            // Lower-cased language and country; for example, a German locale for Austria gives
            // "de-at".
            properties.put("language", (Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry()).toLowerCase());
            properties.put("login status", keyValueDao.isLoggedIn());
            properties.put("tracking id", keyValueDao.getTrackingId());
            properties.put("gender", keyValueDao.getGender());
            // Age is the value DateUtil.getDaysBetween returns for birthday to today, or "-" when
            // no birthday is stored.
            properties.put("age", keyValueDao.getBirthday() != null ? DateUtil.getDaysBetween(keyValueDao.getBirthday(), LocalDate.now()) : "-");

            for (String key: conversionData.keySet()) {
                properties.put(key, conversionData.get(key));
            }
        } catch (JSONException e) {
            Timber.e(e, "Error at generating super properties");
        }

        return properties;
    }

    private JSONObject toJsonObject(Map<String, Object> params) {
        return new JSONObject(params);
    }

    private Map<String, String> buildHitParams(String eventName, Map<String, Object> params) {
        Map<String, String> hitParams = null;

        // A null event name yields an empty map rather than a hit.
        if (eventName != null) {
            HitBuilders.EventBuilder hit = new HitBuilders.EventBuilder().b(eventName);
            hit.b(eventName);

            // Category and label are added only when present, through toString. EventBuilder.send
            // adds a "-" category to any non-empty map, but the parameterless trackEvent passes an
            // empty map without one.
            if (params.containsKey("category")) {
                hit.a(params.get("category").toString());
            }

            if (params.containsKey("label")) {
                hit.c(params.get("label").toString());
            }

            hitParams = hit.a();
        } else {
            hitParams = new HashMap<>();
        }

        return hitParams;
    }

    private void identifyUser() {
        Timber.d("Identify called with trackingId %s", keyValueDao.getTrackingId());
        mixpanel.a(keyValueDao.getTrackingId());
        tracker.a("&uid", keyValueDao.getTrackingId());
    }

    /**
     * All three must hold: a non-empty tracking id, loaded conversion data, and hasTrackingId
     * returning false.
     */
    private boolean canTrack() {
        return Strings.isNotEmpty(keyValueDao.getTrackingId()) && isConversionDataLoaded() && !keyValueDao.hasTrackingId();
    }

    private boolean isConversionDataLoaded() {
        return conversionData != null;
    }
}
