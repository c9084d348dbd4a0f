/*
 * Realm model for a trip booking: code, stations, reference, product, start and end times, a
 * confirmation flag and a date. Readable accessors forward to proxy methods, and the overloads f
 * and g pick the field by argument type. On top of the stored data, it decides by start date
 * whether the booking is still upcoming and derives minute spans from the start and end times.
 * save deletes it from Realm.
 */
package at.mobility.data.realm.model;

import at.mobility.util.DateUtil;

import io.realm.BookingRealmProxyInterface;
import io.realm.RealmObject;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

/**
 * A booking made for a trip.
 */
public class Booking implements AbstractSortableModel, BookingRealmProxyInterface {
    private String key;
    private String bookingCode;
    private String fromStation;
    private String toStation;
    private String reference;
    private String product;

    private Date startTime;
    private Date endTime;
    private boolean confirmed;

    private Date date;

    @Override
    public String getKey() {
        return j();
    }

    @Override
    public void setDate2(Date date2) {
        g(date2);
    }

    @Override
    public boolean save() {
        // Nothing is nested, so the model is deleted directly and true is always returned.
        RealmObject.deleteFromRealm(this);
        return true;
    }

    public String getBookingCode() {
        return k();
    }

    public void setBookingCode(String bookingCode1) {
        // f(String) sets the booking code; f(Date), used by setEndTime, sets the end time.
        f(bookingCode1);
    }

    public Date getStartTime() {
        return l();
    }

    public void setStartTime(Date startTime1) {
        e(startTime1);
    }

    public void setEndTime(Date endTime1) {
        f(endTime1);
    }

    public String getFromStation() {
        return n();
    }

    public void setFromStation(String fromStation1) {
        // g(String) sets the from station, whereas g(Date), called from setDate2, sets the date
        // field.
        g(fromStation1);
    }

    public String getToStation() {
        return o();
    }

    public void setToStation(String toStation1) {
        h(toStation1);
    }

    public void setReference(String reference1) {
        i(reference1);
    }

    public String getProduct() {
        return q();
    }

    public void setProduct(String product1) {
        j(product1);
    }

    public void setConfirmed(boolean confirmed1) {
        b(confirmed1);
    }

    // Hilfsmethoden für die App
    @Override
    public boolean isUpcoming() {
        // Upcoming means the start date is today or later, so a booking that began this morning
        // still counts as upcoming until the day ends.
        return !isPast();
    }
    private boolean isPast() {
        // Compares calendar dates in the system default zone, not times: a start at 23:50
        // yesterday is past, while one at 00:05 today is not, whatever the current time.
        return DateUtil.toLocalDate(getStartTime(), ZoneId.systemDefault()).isBefore(LocalDate.now());
    }

    /**
     * Berechnet die Dauer zum Termin in Minuten
     *
     * @param now Aktuelles Datum
     *
     * @return Anzahl der Minuten betreffend auf die aktuelle Zeit
     */
    public int minutesUntilEnd(Date now) {
        // Measured from now to the end time m(), not to the start.
        return DateUtil.getDurationBetweenDates(now, m(), TimeUnit.MINUTES);
    }

    /**
     * Dauer des Termins in Minuten
     *
     * @return Anzahl der Minuten, bezogen auf die Termindauer
     */
    public int getDurationMinutes() {
        // Spans the start l() to the end m(); for example, an 08:00 start and a 09:30 end span 90
        // minutes.
        return DateUtil.getDurationBetweenDates(l(), m(), TimeUnit.MINUTES);
    }

    @Override
    public void b(boolean confirmed) {
        this.confirmed = confirmed;
    }

    @Override
    public void e(Date startTime) {
        this.startTime = startTime;
    }

    @Override
    public void f(String bookingCode2) {
        this.bookingCode = bookingCode2;
    }

    @Override
    public void f(Date endTime1) {
        this.endTime = endTime1;
    }

    @Override
    public void g(String fromStation) {
        this.fromStation = fromStation;
    }

    @Override
    public void g(Date date) {
        this.date = date;
    }

    @Override
    public void h(String toStation) {
        this.toStation = toStation;
    }

    @Override
    public void i(String reference) {
        this.reference = reference;
    }

    @Override
    public String j() {
        return key;
    }

    @Override
    public void j(String product) {
        this.product = product;
    }

    @Override
    public String k() {
        return bookingCode;
    }

    @Override
    public Date l() {
        return startTime;
    }

    @Override
    public Date m() {
        return endTime;
    }

    @Override
    public String n() {
        return fromStation;
    }

    @Override
    public String o() {
        return toStation;
    }

    @Override
    public String p() {
        return reference;
    }

    @Override
    public String q() {
        return product;
    }

    @Override
    public boolean r() {
        return confirmed;
    }

    @Override
    public Date s() {
        return date;
    }
}
