/*
 * Shows distances below 1000 in metres and larger ones in kilometres, with fewer decimals as the
 * value grows; null or non-positive input gives null.
 */
package at.mobility.ui.util;

public class DistanceFormatter {

    public static String formatDistance(Integer distance) {
        if (null == distance) {
            return null;
        }

        return formatDistance(distance.intValue());
    }

    public static String formatDistance(int distance) {
        if (distance <= 0) {
            return null;
        }
        if (distance > 0 && distance < 1000) {
            return distance + " m";
        }
        // For example, 1234 gives 1.23 km, 15678 gives 15.7 km and 25600 gives 26 km; the decimal
        // separator follows the default locale.
        if (1000 <= distance && distance < 10000) {
            return String.format("%.2f", (distance / 1000f)) + " km";
        }
        if (10000 <= distance && distance < 20000) {
            return String.format("%.1f", (distance / 1000f)) + " km";
        }

        return String.format("%.0f", (distance / 1000f)) + " km";
    }
}
