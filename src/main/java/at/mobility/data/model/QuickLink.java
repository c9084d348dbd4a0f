/*
 * Models a saved shortcut to a Location with a title, description, icon and dates, and orders
 * shortcuts with the static compare method. IconType maps text keys to constants and falls back to
 * PLACE for unknown keys, so setIconByName always sets a constant. compare sorts by date, earliest
 * first, puts undated links ahead of dated ones, and breaks ties by description.
 */
package at.mobility.data.model;

import java.util.Date;

import timber.log.Timber;

public class QuickLink {

    public enum IconType {
        PLACE("place"),
        HOME("home"),
        WORK("work"),
        STUDY("study"),
        LOVE("love"),
        SHOP("shop"),
        POI("poi"),
        OUTDOOR("outdoor"),
        NATURE("nature"),
        PERSON("person");

        private String key;

        IconType(String key) {
            this.key = key;
        }

        /**
         * Linear search over all constants by exact, case-sensitive key. A null key matches
         * nothing and returns PLACE, because equals is called on each constant's own key.
         */
        public static IconType fromKey(String key) {
            for (IconType each : IconType.values()) {
                if (each.key.equals(key)) {
                    return each;
                }
            }

            Timber.d("Unknown icon type");
            return PLACE; // Default
        }

        public String getKey() {
            return key;
        }
    }

    /**
     * Title and description start empty only with the no-argument constructor; the other
     * constructor and the setters can make them null.
     */
    private String title = "";
    private String description = "";
    private Location location;

    private IconType icon;
    private Date date;
    private Date lastUsed;

    public QuickLink() {

    }

    public QuickLink(String title, IconType icon, String description, Location location, Date date) {
        this.title = title;
        this.icon = icon;
        this.description = description;
        this.location = location;
        this.date = date;
    }

    public Date getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }


    public IconType getIcon() {
        return icon;
    }

    public String getDescription() {
        return this.description;
    }

    public Location getLocation() {
        return this.location;
    }

    /**
     * Treats null and zero-length titles alike; a title of only spaces counts as non-empty.
     */
    public boolean isTitleEmpty() {

        return title == null || title.isEmpty();
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIconByName(String name) {
        icon = IconType.fromKey(name);
    }

    public void setIcon(IconType icon) {
        this.icon = icon;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setLastUsed(Date lastUsed) {
        this.lastUsed = lastUsed;
    }

    /**
     * Date branches return only -1 or 1, but a tie returns the raw String.compareTo result.
     * Example: equal dates with descriptions "Home" and "Work" give 'H' minus 'W', which is -15.
     * Two undated links also fall back to descriptions, and a null description on o1 in a tie
     * throws NullPointerException.
     */
    public static int compare(QuickLink o1, QuickLink o2) {
        Date d1 = o1.getDate();
        Date d2 = o2.getDate();
        int res;

        if (d1 == null && d2 == null) {
            return o1.getDescription().compareTo(o2.getDescription());
        }

        if (d1 == null) {
            res = -1;
        } else if (d2 == null) {
            res = 1;
        } else if (d1.equals(d2)) {
            res = o1.getDescription().compareTo(o2.getDescription());
        } else {
            res = (d1.before(d2)) ? -1 : 1;
        }

        return res;
    }
}
