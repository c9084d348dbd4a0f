package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/** Stands in for Play services' HitBuilders: build a hit's Measurement Protocol fields; obfuscated names kept. */
public class HitBuilders {

    public static class HitBuilder<T extends HitBuilder<T>> {
        private final Map<String, String> fields = new HashMap<>();

        /** set */
        @SuppressWarnings("unchecked")
        public final T a(String key, String value) {
            fields.put(key, value);
            return (T) this;
        }

        /** build */
        public Map<String, String> a() {
            return new HashMap<>(fields);
        }
    }

    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {
        public ScreenViewBuilder() {
            a("&t", "screenview");
        }
    }

    public static class EventBuilder extends HitBuilder<EventBuilder> {
        public EventBuilder() {
            a("&t", "event");
        }

        /** setCategory */
        public EventBuilder a(String category) {
            return a("&ec", category);
        }

        /** setAction */
        public EventBuilder b(String action) {
            return a("&ea", action);
        }

        /** setLabel */
        public EventBuilder c(String label) {
            return a("&el", label);
        }
    }
}
