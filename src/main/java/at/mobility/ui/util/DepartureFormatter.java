/*
 * Turns a departure into a countdown string measured against the current clock. Past departures
 * and those within a minute get resource strings. Later ones are broken into weeks, days, hours
 * and minutes, and the nonzero units are joined without spaces, e.g. 1h5'.
 */
package at.mobility.ui.util;

import android.content.Context;

import at.nextstop.graz.R;

import java.util.Date;

public class DepartureFormatter {

    public static String formatDeparture(Context context, Date departureTime, int delay) {
        StringBuilder sb = new StringBuilder();

        Date currentDate = new Date();
        // The delay is in minutes; the long literal keeps the product from overflowing int.
        Date departureDate = new Date(departureTime.getTime() + delay * 60000L);
        long departureMillis = departureDate.getTime() - currentDate.getTime();

        if (departureMillis < 0) {
            return context.getString(R.string.stations_departure_gone);
        }

        // Past this check more than a full minute remains, so at least one unit below is nonzero
        // and the result is never empty.
        if (departureMillis <= 1 * 60000) {
            return context.getString(R.string.stations_departure_now);
        }

        int minutes;
        int hours;
        int days;
        int weeks;

        long missingMillis = departureMillis;

        // Each step divides by its unit and keeps the remainder for the next one, e.g. 3 700 000
        // ms gives 1 h, and the remaining 100 000 ms gives 1 min with 40 s left, which rounds up
        // to 1h2'.
        long msInAWeek = 1000 * 60 * 60 * 24 * 7;

        weeks = (int) (missingMillis / msInAWeek);

        missingMillis = missingMillis % msInAWeek;
        long msInADay = 1000 * 60 * 60 * 24;

        days = (int) (missingMillis / msInADay);

        missingMillis = missingMillis % msInADay;
        long msInAHour = 1000 * 60 * 60;

        hours = (int) (missingMillis / msInAHour);

        missingMillis = missingMillis % msInAHour;
        long msInAMinute = 1000 * 60;

        minutes = (int) (missingMillis / msInAMinute);

        missingMillis = missingMillis % msInAMinute;
        long msInASecond = 1000;

        int seconds = (int) (missingMillis / msInASecond);

        // Rounds up when more than 30 seconds remain, e.g. 4 min 45 s shows 5'. This only
        // happens when minutes is nonzero, so an exact 2 h shows "2h". A full hour carries over.
        if (minutes > 0 && seconds > 30) {
            minutes++;
            if (minutes == 60) {
                minutes = 0;
                hours++;
                if (hours == 24) {
                    hours = 0;
                    days++;
                    if (days == 7) {
                        days = 0;
                        weeks++;
                    }
                }
            }
        }

        if (weeks > 0) {
            sb.append(weeks + "w");
        }
        if (days > 0) {
            sb.append(days + "d");
        }
        if (hours > 0) {
            sb.append(hours + "h");
        }
        if (minutes > 0) {
            sb.append(minutes + "'");
        }

        return sb.toString();
    }
}
