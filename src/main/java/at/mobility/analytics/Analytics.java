package at.mobility.analytics;

import android.app.Application;
import android.content.Context;

import at.mobility.data.api.model.AddressType;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

import static at.mobility.util.Strings.anyEmpty;

/**
 * Base class to track screens and events; by default only logs them.
 */
public abstract class Analytics {

    protected Timber.Tree logger;
    private Context context;
    /**
     * Returns an instance of a {@link Analytics} with the specified context.
     *
     * @param context the application context.
     */
    public Analytics(Context context) {
        logger = Timber.tag("Analytics");
        // Not null-checked here. A null context only surfaces later, as an
        // IllegalArgumentException from a builder constructor on the first screen() or event()
        // call.
        this.context = context;
    }

    /**
     * No-op in the base class, so non-release builds need no key; AnalyticsRelease overrides it
     * and passes the second argument on as its app key.
     */
    public void init(Application application, String mixpannelToken) {}

    /**
     * Generic interface to track screen statistics.
     *
     * @param screenName The name of the screen.
     * @return a {@link ScreenBuilder} to add additional params and finally call send()
     */
    public ScreenBuilder screen(String screenName) {
        // Rejected here and again in the ScreenBuilder constructor. Builders can only be created
        // through this method, because their constructors are private.
        if(anyEmpty(screenName)) {
            throw new IllegalArgumentException("screenName must not be empty");
        }
        return new ScreenBuilder(context, this, screenName);
    }

    /**
     * Generic interface to track event statistics.
     *
     * @param eventName The name of the event.
     * @return a {@link EventBuilder} to add additional params and finally call send()
     */
    public EventBuilder event(String eventName) {
        // Rejected here and again in the EventBuilder constructor, which is private and reached
        // only through this method.
        if(anyEmpty(eventName)) {
            throw new IllegalArgumentException("eventName must not be empty");
        }
        return new EventBuilder(context, this, eventName);
    }

    /**
     * An empty map means only the name line is written. Subclasses override both overloads, so
     * this path and the three-argument one must stay consistent.
     */
    protected void trackEvent(Context context, String eventName) {
        trackEvent(context, eventName, new HashMap<String, Object>());
    }

    /**
     * The context parameter is not used by this logging-only version, hence the suppression;
     * subclasses make use of it.
     */
    @SuppressWarnings("unused")
    protected void trackEvent(Context context, String eventName, Map<String, Object> params) {
        // Formats one line for the name and one per params entry. params must not be null, since
        // entrySet() is called on it.
        logger.i(String.format("event: %s", eventName));
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            logger.i(String.format("---key: %s, value: %s", entry.getKey(), entry.getValue()));
        }
    }

    protected void trackScreen(Context context, String screeName) {
        trackScreen(context, screeName, new HashMap<String, Object>());
    }

    @SuppressWarnings("unused")
    protected void trackScreen(Context context, String screeName, Map<String, Object> params) {
        logger.i(String.format("screen: %s", screeName));
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            logger.i(String.format("---key: %s, value: %s", entry.getKey(), entry.getValue()));
        }
    }

    public void flush() {
    }

    /**
     * Shared setter logic for both builders; each subclass supplies its own map through
     * getProperties().
     */
    private static abstract class Builder {
        abstract HashMap<String, Object> getProperties();

        Builder setTestGroup(int testgroup) {
            // Stored as an Integer under "testgroup". A builder with only a test group still
            // counts as non-empty, so send() takes the three-argument path.
            getProperties().put("testgroup", testgroup);
            return this;
        }

        /** Puts one param; like the named setters, an empty or missing value is rejected. */
        Builder put(String key, Object value) {
            if(value == null || value instanceof String && anyEmpty((String) value)) {
                throw new IllegalArgumentException(key + " must not be empty");
            }
            getProperties().put(key, value);
            return this;
        }
    }

    /**
     * Builder object to track screen statistics and send to Analytics services.
     */
    public static class ScreenBuilder extends Builder {
        private Context context;
        private Analytics analytics;
        private HashMap<String, Object> properties;

        private String screenName;

        /**
         * The checks still matter for context and analytics, which screen() does not verify.
         */
        private ScreenBuilder(Context context, Analytics analytics, String screenName) {
            if(context == null) {
                throw new IllegalArgumentException("context must not be null");
            }

            if(analytics == null) {
                throw new IllegalArgumentException("analytics must not be null");
            }

            if(anyEmpty(screenName)) {
                throw new IllegalArgumentException("screenName must not be empty");
            }

            this.context= context;
            this.analytics = analytics;
            this.properties = new HashMap<>();
            this.screenName = screenName;
        }

        /**
         * Add the number of results to tracking data.
         *
         * @param value of the int.
         * @return the current ScreenBuilder object to support building pattern.
         */
        public ScreenBuilder results(int value) {
            properties.put("results", value);
            return this;
        }

        /**
         * Add the transport provider to tracking data.
         *
         * @param value of the provider.
         * @return the current ScreenBuilder object to support building pattern.
         */
        public ScreenBuilder transportProvider(String value) {
            if(anyEmpty(value)) {
                throw new IllegalArgumentException("transportProvider must not be empty");
            }
            properties.put("transport provider", value);
            return this;
        }

        /**
         * Add the state of the map collapsed/expanded to tracking data.
         *
         * @param value state to track.
         * @return the current ScreenBuilder object to support building pattern.
         */
        public ScreenBuilder mapState(boolean value) {
            // The mapping is inverted: true is reported as "collapsed", false as "expanded".
            properties.put("map state", value ? "collapsed" : "expanded");
            return this;
        }

        /**
         * Add whether the item is bookable.
         *
         * @param value of bookable.
         *
         * @return the current ScreenBuilder object to support building pattern.
         */
        public ScreenBuilder bookable(boolean value) {
            properties.put("bookable", value);
            return this;
        }

        /**
         * Overrides only to narrow the return type, so chained calls keep the ScreenBuilder
         * methods. The cast always holds because the base returns this.
         */
        public ScreenBuilder setTestGroup(int testgroup) {
            return (ScreenBuilder)super.setTestGroup(testgroup);
        }

        public ScreenBuilder testGroup(String value) { return (ScreenBuilder) put("testgroup", value); }
        public ScreenBuilder count(int value) { return (ScreenBuilder) put("count", value); }
        public ScreenBuilder itemCount(int value) { return (ScreenBuilder) put("item count", value); }
        public ScreenBuilder stationCount(int value) { return (ScreenBuilder) put("station count", value); }
        public ScreenBuilder sheetExpanded(boolean value) { return (ScreenBuilder) put("sheet expanded", value); }
        public ScreenBuilder hasModes(boolean value) { return (ScreenBuilder) put("has modes", value); }
        public ScreenBuilder tripType(String value) { return (ScreenBuilder) put("trip type", value); }
        public ScreenBuilder section(String value) { return (ScreenBuilder) put("section", value); }
        public ScreenBuilder event(String value) { return (ScreenBuilder) put("event", value); }

        /** Sends, then has the services deliver what they hold. */
        public void flush() {
            send();
            analytics.flush();
        }

        @Override
        HashMap<String, Object> getProperties() {
            return properties;
        }

        /**
         * Sends the collected data to Analytics.
         */
        public void send() {
            // Don't reuse a builder after send(). Its own map is passed on, not a copy, and
            // AnalyticsRelease may keep it in its cache; a second send() also resends everything
            // already added.
            if(properties.isEmpty()) {
                analytics.trackScreen(context, screenName);
            }
            else {
                analytics.trackScreen(context, screenName, properties);
            }
        }
    }

    /**
     * Builder object to track event statistics and send to Analytics services.
     */
    public static class EventBuilder extends Builder {
        private Context context;
        private Analytics analytics;
        private HashMap<String, Object> properties;

        private String eventName;

        private EventBuilder(Context context, Analytics analytics, String eventName) {
            if(context == null) {
                throw new IllegalArgumentException("context must not be null");
            }

            if(analytics == null) {
                throw new IllegalArgumentException("analytics must not be null");
            }

            if(anyEmpty(eventName)) {
                throw new IllegalArgumentException("eventName must not be empty");
            }

            this.context= context;
            this.analytics = analytics;
            this.eventName = eventName;
            this.properties = new HashMap<>();
        }

        /**
         * Add the name of the screen on which the event happened to tracking data.
         *
         * @param value screen name to track.
         * @return the current EventBuilder object to support building pattern.
         */
        public EventBuilder screenName(String value) {
            if(anyEmpty(value)) {
                throw new IllegalArgumentException("screenName must not be empty");
            }
            // Uses the "screen name" key, which is separate from the "label" that screenLabel()
            // writes.
            properties.put("screen name", value);
            return this;
        }

        /**
         * Add the route segment to tracking data.
         *
         * @param value of the segment.
         * @return the current EventBuilder object to support building pattern.
         */
        public EventBuilder routeSegment(String value) {
            if(anyEmpty(value)) {
                throw new IllegalArgumentException("routeSegment must not be empty");
            }
            properties.put("route segment", value);
            return this;
        }

        /**
         * Add the transport group to tracking data.
         *
         * @param value transport group to track.
         * @return the current EventBuilder object to support building pattern.
         */
        public EventBuilder transportGroup(String value) {
            if(anyEmpty(value)) {
                throw new IllegalArgumentException("transportGroup must not be empty");
            }
            properties.put("transport group", value);
            return this;
        }

        /**
         * Add the transport label to tracking data.
         *
         * @param value transport label to track.
         * @return the current EventBuilder object to support building pattern.
         */
        public EventBuilder transportLabel(String value) {
            if(anyEmpty(value)) {
                throw new IllegalArgumentException("transportLabel must not be empty");
            }
            properties.put("transport label", value);
            return this;
        }

        /**
         * Add the transport provider to tracking data.
         *
         * @param value transport provider to track.
         * @return the current EventBuilder object to support building pattern.
         */
        public EventBuilder transportProvider(String value) {
            if(anyEmpty(value)) {
                throw new IllegalArgumentException("transportProvider must not be empty");
            }
            properties.put("transport provider", value);
            return this;
        }

        /**
         * Add the transport type to tracking data.
         *
         * @param value transport type to track.
         * @return the current EventBuilder object to support building pattern.
         */
        public EventBuilder transportType(String value) {
            if(anyEmpty(value)) {
                throw new IllegalArgumentException("transportType must not be empty");
            }
            properties.put("transport type", value);
            return this;
        }

        /**
         * Add the category to tracking data.
         *
         * @param value category
         * @return the current EventBuilder object to support building pattern.
         */
        public EventBuilder category(String value) {
            if(anyEmpty(value)) {
                throw new IllegalArgumentException("category must not be empty");
            }
            properties.put("category", value);
            return this;
        }

        /**
         * Add the label to tracking data.
         *
         * @param value label.
         * @return the current EventBuilder object to support building pattern.
         */
        public EventBuilder label(String value) {
            if(anyEmpty(value)) {
                throw new IllegalArgumentException("label must not be empty");
            }
            properties.put("label", value);
            return this;
        }

        /**
         * Add the authorization status to tracking data.
         *
         * @param value authorization status to track.
         * @return the current builder object to support building pattern.
         */
        public EventBuilder authorizationStatus(String value) {
            if(anyEmpty(value)) {
                throw new IllegalArgumentException("status must not be empty");
            }
            properties.put("authorization status", value);
            return this;
        }

        /**
         * Add the favorite type to tracking data.
         *
         * @param value favorite type to track.
         * @return the current builder object to support building pattern.
         */
        public EventBuilder favoriteType(String value) {
            if(anyEmpty(value)) {
                throw new IllegalArgumentException("favoriteType must not be empty");
            }
            properties.put("favorite type", value);
            return this;
        }

        /**
         * Add a screen label.
         *
         * @param value screen name
         * @return the current EventBuilder object to support building pattern.
         */
        public EventBuilder screenLabel(String value) {
            if(anyEmpty(value)) {
                throw new IllegalArgumentException("screenName must not be empty");
            }
            // All three write the shared "label" key: label(), screenLabel() and linkLabel()
            // overwrite each other, and the last call wins. For example, screenLabel("Map") stores
            // "screen: Map".
            properties.put("label", "screen: " + value);
            return this;
        }

        /**
         * Add a link label.
         *
         * @param value url name
         * @return the current EventBuilder object to support building pattern.
         */
        public EventBuilder linkLabel(String value) {
            if(anyEmpty(value)) {
                throw new IllegalArgumentException("linkUrl must not be empty");
            }
            properties.put("label", "link: " + value);
            return this;
        }

        /**
         * Add the number of results to tracking data.
         *
         * @param value the number of results.
         * @return the current EventBuilder object to support building pattern.
         */
        public EventBuilder results(int value) {
            properties.put("results", value);
            return this;
        }

        /**
         * Add the type of search action.
         *
         * @param value the type of search action.
         * @return the current EventBuilder object to support building pattern.
         */
        public EventBuilder searchType(AddressType value) {
            // Explicit check, because toString() below would otherwise fail on null.
            if(value == null) {
                throw new IllegalArgumentException("stationSearchType must not be null");
            }
            // CURRENT_POSITION becomes "current position". Every other constant is its toString()
            // lowercased in the default locale.
            properties.put("search type", value == AddressType.CURRENT_POSITION ? "current position" : value.toString().toLowerCase());
            return this;
        }

        /**
         * add the type of edit action
         * @param value edit action
         * @return the current EventBuilder object to support building pattern.
         */
        public EventBuilder editType(String value) {
            if(anyEmpty(value)) {
                throw new IllegalArgumentException("editType must not be empty");
            }
            properties.put("edit type", value);
            return this;
        }

        /**
         * add the type of link action
         * @param value link action
         * @return the current EventBuilder object to support building pattern.
         */
        public EventBuilder linkType(String value) {
            if(anyEmpty(value)) {
                throw new IllegalArgumentException("linkType must not be empty");
            }
            properties.put("link type", value);
            return this;
        }

        /**
         * add the url user is navigating from
         * @param value url
         * @return the current EventBuilder object to support building pattern.
         */
        public EventBuilder changedFromUrl(String value) {
            if(anyEmpty(value)) {
                throw new IllegalArgumentException("url must not be empty");
            }
            properties.put("changed from url", value);
            return this;
        }

        /**
         * add the url user is navigating to
         * @param value url
         * @return the current EventBuilder object to support building pattern.
         */
        public EventBuilder changedToUrl(String value) {
            if(anyEmpty(value)) {
                throw new IllegalArgumentException("url must not be empty");
            }
            properties.put("changed to url", value);
            return this;
        }

        /**
         * add the mobility option
         * @param value mobility option key
         * @return the current EventBuilder object to support building pattern.
         */
        public EventBuilder mobilityOption(String value) {
            if(anyEmpty(value)) {
                throw new IllegalArgumentException("mobilityOption must not be empty");
            }
            properties.put("mobility option", value);
            return this;
        }

        /**
         * add the mobility favorite type
         * @param value favorite type name
         * @return the current EventBuilder object to support building pattern.
         */
        public EventBuilder mobilityFavoriteType(String value) {
            if(anyEmpty(value)) {
                throw new IllegalArgumentException("mobilityFavoriteType must not be empty");
            }
            properties.put("mobility favorite type", value);
            return this;
        }

        /**
         * tracks whether a favorite value was set
         * @param value selected yes/no
         * @return the current EventBuilder object to support building pattern.
         */
        public EventBuilder favoriteValueSet(boolean value) {
            properties.put("favorite value set", value);
            return this;
        }

        public EventBuilder setTestGroup(int testgroup) {
            // Same covariant override as in ScreenBuilder, so chaining keeps EventBuilder methods.
            return (EventBuilder)super.setTestGroup(testgroup);
        }

        public EventBuilder testGroup(String value) { return (EventBuilder) put("testgroup", value); }
        public EventBuilder action(String value) { return (EventBuilder) put("action", value); }
        public EventBuilder source(String value) { return (EventBuilder) put("source", value); }
        public EventBuilder section(String value) { return (EventBuilder) put("section", value); }
        public EventBuilder page(String value) { return (EventBuilder) put("page", value); }
        public EventBuilder detail(String value) { return (EventBuilder) put("detail", value); }
        public EventBuilder description(String value) { return (EventBuilder) put("description", value); }
        public EventBuilder contentType(String value) { return (EventBuilder) put("content type", value); }
        public EventBuilder partner(String value) { return (EventBuilder) put("partner", value); }
        public EventBuilder type(String value) { return (EventBuilder) put("type", value); }
        public EventBuilder mileType(String value) { return (EventBuilder) put("mile type", value); }
        public EventBuilder result(String value) { return (EventBuilder) put("result", value); }
        public EventBuilder name(String value) { return (EventBuilder) put("name", value); }
        public EventBuilder value(Object value) { return (EventBuilder) put("value", value); }
        public EventBuilder state(boolean value) { return (EventBuilder) put("state", value); }

        @Override
        HashMap<String, Object> getProperties() {
            return properties;
        }

        /**
         * Sends the collected data to Analytics.
         */
        public void send() {
            if(properties.isEmpty()) {
                analytics.trackEvent(context, eventName);
            }
            else {
                // Only an event with properties gets the "-" default; an event sent with none
                // carries no category. AnalyticsRelease reads "category" for its Google hit, so
                // every event with params has one.
                if(!properties.containsKey("category")) {
                    properties.put("category", "-");
                }
                analytics.trackEvent(context, eventName, properties);
            }
        }
    }
}
