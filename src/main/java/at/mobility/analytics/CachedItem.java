/*
 * Holds one screen or event, with its name, type and parameters, until AnalyticsRelease is able to
 * track it.
 */
package at.mobility.analytics;

import java.util.HashMap;
import java.util.Map;

public class CachedItem {

    public enum ItemType {
        SCREEN,
        EVENT
    }

    private String name;
    private ItemType type;
    private Map<String, Object> properties;

    public CachedItem(String name, ItemType type) {
        this.setName(name);
        this.setType(type);
    }

    public Map<String, Object> getProperties() {
        // With null properties each call returns a fresh empty map that is not stored, so entries
        // put into it are lost.
        return properties != null ? properties : new HashMap<String, Object>();
    }

    public void setProperties(Map<String, Object> properties) {
        this.properties = properties;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(ItemType type) {
        this.type = type;
    }

    public boolean isScreen() {
        // The constructor sets type; whether it is SCREEN or EVENT decides if sendCachedItems
        // replays the item as a screen or as an event.
        return type.equals(ItemType.SCREEN);
    }

    public boolean isEvent() {
        return type.equals(ItemType.EVENT);
    }
}
