package at.mobility.ui.util;

import android.location.Location;

import at.mobility.data.model.Station;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LocationSearchSortUtil {

    /**
     * Sorts the given stations in place.
     * If no location is given then sort by updated date (newest first), or by name where
     * a date is missing. Otherwise sort by rank, then by name.
     */
    public static List<Station> sortStations(Location location, List<Station> stations) {
        // The list must be mutable, because it is sorted in place and the same instance is
        // returned.
        if (null == stations) {
            throw new IllegalArgumentException("stations must not be null");
        }
        // location is only checked for null here; with a location, stations are ordered by their
        // existing rank values.
        if (null == location) {
            Collections.sort(stations, new Comparator() {
                @Override
                public int compare(Object lhs, Object rhs) {
                    return compareByOptionalField((Station) lhs, (Station) rhs);
                }

                public int compareByOptionalField(Station s1, Station s2) {
                    // Newest first applies when both stations have a date; a dated station sorts
                    // before an undated one, and when neither has a date the names decide.
                    if (s1.getUpdated() != null && s2.getUpdated() != null) {
                        return s2.getUpdated().compareTo(s1.getUpdated());
                    }
                    if (s1.getUpdated() != null || s2.getUpdated() != null) {
                        return s1.getUpdated() != null ? -1 : 1;
                    }
                    return s1.getName().compareTo(s2.getName());
                }
            });
        } else {
            Collections.sort(stations, new Comparator() {
                @Override
                public int compare(Object lhs, Object rhs) {
                    return compareByDistance((Station) lhs, (Station) rhs);
                }

                public int compareByDistance(Station s1, Station s2) {
                    if (s1.getRank() == s2.getRank()) {
                        return s1.getName().compareTo(s2.getName());
                    }
                    // A lower rank sorts first, and equal ranks fall back to the name.
                    return s1.getRank() - s2.getRank();
                }
            });
        }
        return stations;
    }
}
