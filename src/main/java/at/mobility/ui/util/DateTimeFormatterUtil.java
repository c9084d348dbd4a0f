/*
 * Holds shared date and time patterns and turns minute or second counts into short display
 * strings. The two minute formatters split a count into hours and leftover minutes and differ only
 * in their suffixes. formatDuration splits seconds into days, hours and minutes, using string
 * resources for the unit labels and a plural resource for minutes.
 */
package at.mobility.ui.util;

import android.content.res.Resources;

import at.nextstop.graz.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.format.DateTimeFormatter;

public class DateTimeFormatterUtil {
    /**
     * Takes the device locale once, at class load; unlike the DateTimeFormatter fields below, a
     * SimpleDateFormat holds mutable state while it formats.
     */
    public static final DateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    public static final DateTimeFormatter fullDateFormatter = DateTimeFormatter.ofPattern("EE dd. MMM yyyy");

    public final static DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy");

    public final static DateTimeFormatter secondsFormatter = DateTimeFormatter.ofPattern("HH:mm:ss");

    public final static DateTimeFormatter shortTimeFormatter = DateTimeFormatter.ofPattern("HH:mm");

    public final static DateTimeFormatter dayMonthTimeFormatter = DateTimeFormatter.ofPattern("dd. MMM, HH:mm");

    /**
     * Returns null for zero or negative counts; 45 gives 45min, 125 gives 2h 5min and 120 gives
     * 2h.
     */
    public static String formatMinutes(int minutes) {
        if (minutes <= 0) {
            return null;
        }

        if (minutes > 0 && minutes <= 59) {
            return minutes + "min";
        }

        int remainingMinutes = minutes;
        int hours = remainingMinutes / 60;
        remainingMinutes = remainingMinutes - hours * 60;

        if (remainingMinutes > 0) {
            return hours + "h " + remainingMinutes + "min";
        } else {
            return hours + "h";
        }
    }

    /**
     * Splits the count the same way as formatMinutes, with a prime for minutes and no space: 45
     * gives 45', 125 gives 2h5' and 120 gives 2h; zero or less gives null.
     */
    public static String formatMinutesShort(int minutes) {
        if (minutes <= 0) {
            return null;
        }

        if (minutes > 0 && minutes <= 59) {
            return minutes + "'";
        }

        int remainingMinutes = minutes;
        int hours = remainingMinutes / 60;
        remainingMinutes = remainingMinutes - hours * 60;

        if (remainingMinutes > 0) {
            return hours + "h" + remainingMinutes + "'";
        } else {
            return hours + "h";
        }
    }

    /**
     * Each unit is the remainder left by the larger ones, e.g. 90061 s gives days 1, hours 25 - 24
     * = 1 and minutes 1501 - 1500 = 1. Leftover seconds are dropped and zero units are skipped, so
     * anything under a minute yields an empty string.
     */
    public static String formatDuration(Resources resources, long durationInSeconds) {
        long days = TimeUnit.SECONDS.toDays(durationInSeconds);
        long hours = TimeUnit.SECONDS.toHours(durationInSeconds) - (days * 24);
        long minutes = TimeUnit.SECONDS.toMinutes(durationInSeconds)
                - (TimeUnit.SECONDS.toHours(durationInSeconds) * 60);

        StringBuilder builder = new StringBuilder();

        if (days > 0) {
            builder.append(days + resources.getString(R.string.time_day) + " ");
        }

        if (hours > 0) {
            builder.append(hours + resources.getString(R.string.time_hour) + " ");
        }

        if (minutes > 0) {
            builder.append(minutes + resources.getQuantityString(R.plurals.time_minute, (int) minutes) +
                    " ");
        }

        // Remove the last space
        if (builder.length() > 0) {
            builder.setLength(builder.length() - 1);
        }

        return builder.toString();
    }
}
