/*
 * Realm model for a single departure at a station. It holds the line, station, time, destination,
 * direction, platform, delay, cancelled and delayed flags, a key and a date. Public accessors
 * forward to proxy methods whose overloads b, c and d choose the field by argument type. Its save
 * step depends on the line: the departure is deleted only when that line is not enabled, and the
 * returned flag tells the caller whether anything was removed.
 */
package at.mobility.data.realm.model;

import io.realm.DepartureRealmProxyInterface;
import io.realm.RealmObject;

import java.util.Date;

public class Departure implements AbstractModel, DepartureRealmProxyInterface {

    private String key;
    private Date date;
    private Date time;
    private Line line;
    private Station station; // Station oder Halt
    private String destination;
    private String direction;
    private String platform;
    private boolean cancelled;
    private int delay;
    private boolean delayed;

    @Override
    public String getKey() {
        return l();
    }

    @Override
    public void setDate2(Date date2) {
        d(date2);
    }

    public Line getLine() {
        return m();
    }

    public void setLine(Line line) {
        // b(Line), b(Station) and b(int) write line, station and delay respectively.
        b(line);
    }

    public Date getTime() {
        return n();
    }

    public void setTime(Date time) {
        // c(Date) writes time; c(boolean) writes cancelled.
        c(time);
    }

    public boolean isCancelled() {
        return o();
    }

    public void setCancelled(boolean cancelled) {
        c(cancelled);
    }

    public boolean isDelayed() {
        return p();
    }

    public void setDelayed(boolean delayed) {
        d(delayed);
    }

    public String getPlatform() {
        return q();
    }

    public void setPlatform(String platform) {
        // d(String) writes platform, d(Date) writes the date from setDate2, and d(boolean) writes
        // the delayed flag.
        d(platform);
    }

    public Station getStation() {
        return r();
    }

    public void setStation(Station station) {
        b(station);
    }

    public int getDelay() {
        // delay is stored independently of the delayed flag, and neither setter updates the other.
        return s();
    }

    public void setDelay(int delay) {
        b(delay);
    }

    public String getDirection() {
        return t();
    }

    public void setDirection(String direction) {
        e(direction);
    }

    @Override
    public boolean save() {
        // Reads the line through m(), so a line must be set before save is called.
        if (!m().isEnabled()) {
            RealmObject.deleteFromRealm(this);
            return true;
        }
        else
            return false; // left untouched while its line is enabled
    }

    public String getDestination() {
        return v();
    }

    public void setDestination(String destination) {
        f(destination);
    }

    @Override
    public void b(int delay) {
        this.delay = delay;
    }

    @Override
    public void b(Line line) {
        this.line = line;
    }

    @Override
    public void b(Station station) {
        this.station = station;
    }

    @Override
    public void c(Date time) {
        this.time = time;
    }

    @Override
    public void c(boolean cancelled) {
        this.cancelled = cancelled;
    }

    @Override
    public void d(String platform) {
        this.platform = platform;
    }

    @Override
    public void d(Date date) {
        this.date = date;
    }

    @Override
    public void d(boolean delayed) {
        this.delayed = delayed;
    }

    @Override
    public void e(String direction) {
        this.direction = direction;
    }

    @Override
    public void f(String destination) {
        this.destination = destination;
    }

    @Override
    public String l() {
        return key;
    }

    @Override
    public Line m() {
        return line;
    }

    @Override
    public Date n() {
        return time;
    }

    @Override
    public boolean o() {
        return cancelled;
    }

    @Override
    public boolean p() {
        return delayed;
    }

    @Override
    public String q() {
        return platform;
    }

    @Override
    public Station r() {
        return station;
    }

    @Override
    public int s() {
        return delay;
    }

    @Override
    public String t() {
        return direction;
    }

    @Override
    public Date u() {
        return date;
    }

    @Override
    public String v() {
        return destination;
    }
}
