/*
 * Stores a trip's route, times, platform, line, transport and delay. Its typed accessors forward
 * to overloaded proxy-interface methods that read and write the fields directly. Because b and f
 * each have two overloads, the argument type decides the field written. isUpcoming judges the trip
 * by the calendar day of departureTime, and save deletes the trip and always returns true.
 */
package at.mobility.data.realm.model;

import at.mobility.util.DateUtil;

import io.realm.RealmObject;
import io.realm.TripRealmProxyInterface;

import java.util.Date;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

/**
 * Stored trip keyed by tripId. setDate2 writes lastUpdated.
 */
public class Trip implements AbstractSortableModel, TripRealmProxyInterface {
    private String tripId;
    private String origin;
    private String destination;
    private Date departureTime;
    private String platform;
    private Date arrivalTime;
    private String lineName;
    private String transport;
    private int delayMinutes;
    private boolean cancelled;
    private Date lastUpdated;

    @Override
    public String getKey() {
        // The key is tripId, read through l().
        return l();
    }

    @Override
    public void setDate2(Date date) {
        f(date);
    }

    public String getOrigin() {
        return m();
    }

    public void setOrigin(String origin) {
        // f(String) writes origin; the f(Date) overload reached from setDate2 writes lastUpdated.
        f(origin);
    }

    public String getDestination() {
        return n();
    }

    public void setDestination(String destination) {
        g(destination);
    }

    public Date getDepartureTime() {
        return o();
    }

    public void setDepartureTime(Date departureTime) {
        // d(Date) writes departureTime, the value isUpcoming reads.
        d(departureTime);
    }

    public String getPlatform() {
        return p();
    }

    public void setPlatform(String platform) {
        h(platform);
    }

    public void setArrivalTime(Date arrivalTime) {
        e(arrivalTime);
    }

    public String getLineName() {
        return r();
    }

    public void setLineName(String lineName) {
        i(lineName);
    }

    public boolean isCancelled() {
        return u();
    }

    public void setCancelled(boolean cancelled) {
        b(cancelled);
    }

    @Override
    public boolean save() {
        // Deletes only the trip, which holds no linked objects, and never refuses.
        RealmObject.deleteFromRealm(this);
        return true;
    }

    private boolean isArrivedToday() {
        // Uses the calendar day of departureTime in ZoneId.systemDefault(), compared with LocalDate.now().
        // arrivalTime plays no part.
        return DateUtil.toLocalDate(getDepartureTime(), ZoneId.systemDefault()).isBefore(LocalDate.now());
    }

    public String getTransport() {
        return s();
    }

    public void setTransport(String transport) {
        j(transport);
    }

    public int getDelayMinutes() {
        return t();
    }

    public void setDelayMinutes(int delayMinutes) {
        // b(int) writes delayMinutes; the b(boolean) overload used by setCancelled writes
        // cancelled.
        b(delayMinutes);
    }

    @Override
    public boolean isUpcoming() {
        // For example, a departure yesterday at 23:50 has a local date before today, so
        // isArrivedToday is true and the trip is not upcoming. A departure today at 00:10 is not
        // before today and counts as upcoming, even after it has left.
        return !isArrivedToday();
    }

    // <editor-fold desc="Setters ...">
    @Override
    public void b(int delayMinutes) {
        this.delayMinutes = delayMinutes;
    }

    @Override
    public void b(boolean cancelled) {
        this.cancelled = cancelled;
    }

    @Override
    public void d(Date departureTime) {
        this.departureTime = departureTime;
    }

    @Override
    public void e(Date arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    @Override
    public void f(String origin) {
        this.origin = origin;
    }

    @Override
    public void f(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    @Override
    public void g(String destination) {
        this.destination = destination;
    }

    @Override
    public void h(String platform) {
        this.platform = platform;
    }

    @Override
    public void i(String lineName) {
        this.lineName = lineName;
    }

    @Override
    public void j(String transport) {
        this.transport = transport;
    }
    // </editor-fold>

    // <editor-fold desc="Getters ...">
    @Override
    public String l() {
        return this.tripId;
    }

    @Override
    public String m() {
        return this.origin;
    }

    @Override
    public String n() {
        return this.destination;
    }

    @Override
    public Date o() {
        return this.departureTime;
    }

    @Override
    public String p() {
        return this.platform;
    }

    @Override
    public Date q() {
        return this.arrivalTime;
    }

    @Override
    public String r() {
        return this.lineName;
    }

    @Override
    public String s() {
        return this.transport;
    }

    @Override
    public int t() {
        return this.delayMinutes;
    }

    @Override
    public boolean u() {
        return this.cancelled;
    }

    @Override
    public Date v() {
        return this.lastUpdated;
    }
    // </editor-fold>
}
