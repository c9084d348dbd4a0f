package at.mobility.util;

import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.temporal.ChronoUnit;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Conversions between java.util.Date and threetenbp types. Dates without a zone are taken in the
 * system zone, except LocalDate to Date, which uses VIENNA_ZONE (the zone tickets are read in).
 * First use must come after AndroidThreeTen.init, which loads the zone data.
 */
public class DateUtil {

    public static final ZoneId VIENNA_ZONE = ZoneId.of("Europe/Vienna");

    public static LocalDate today() {
        return LocalDate.now();
    }

    public static LocalDate toLocalDate(Date date, ZoneId zone) {
        return date == null ? null : DateTimeUtils.toInstant(date).atZone(zone).toLocalDate();
    }

    public static LocalDateTime toLocalDateTime(Date date) {
        return toZonedDateTime(date).toLocalDateTime();
    }

    public static ZonedDateTime toZonedDateTime(Date date) {
        return DateTimeUtils.toInstant(date).atZone(ZoneId.systemDefault());
    }

    public static OffsetDateTime toOffsetDateTime(Date date) {
        return toZonedDateTime(date).toOffsetDateTime();
    }

    public static Date toDateFromOffset(OffsetDateTime dateTime) {
        return DateTimeUtils.toDate(dateTime.toInstant());
    }

    /**
     * The start of the day in VIENNA_ZONE; null (a single ticket's return date) stays null.
     */
    public static Date toDateFromOffset(LocalDate date) {
        return date == null ? null : DateTimeUtils.toDate(date.atStartOfDay(VIENNA_ZONE).toInstant());
    }

    /**
     * Time from from to to in the unit, truncated; negative when to is earlier.
     */
    public static int getDurationBetweenDates(Date from, Date to, TimeUnit unit) {
        return (int) unit.convert(to.getTime() - from.getTime(), TimeUnit.MILLISECONDS);
    }

    public static int getDurationBetweenDates(OffsetDateTime from, OffsetDateTime to, TimeUnit unit) {
        return getDurationBetweenDates(toDateFromOffset(from), toDateFromOffset(to), unit);
    }

    public static long getDaysBetween(LocalDate from, LocalDate to) {
        return ChronoUnit.DAYS.between(from, to);
    }
}
