/*
 * Realm model for an arrival or departure point holding a key, a nested coordinate, a name, a
 * type, a scheduled time and a creation date. The public accessors forward to single-letter proxy
 * methods, and their overloads pick the field by argument type. The scheduled time can be read
 * back as a local or a zoned date-time. Saving removes the coordinate first and then the model.
 */
package at.mobility.data.realm.model;

import at.mobility.util.DateUtil;

import io.realm.ArrivalDepartureRealmProxyInterface;
import io.realm.RealmObject;

import java.util.Date;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZonedDateTime;

public class ArrivalDeparture implements AbstractModel, ArrivalDepartureRealmProxyInterface {

    private String key;
    private Coordinate coordinate;
    private String name;
    private String type;
    private Date datetime;
    private Date createdAt;

    @Override
    public String getKey() {
        return f();
    }

    @Override
    public void setDate2(Date date2) {
        d(date2);
    }

    /**
     * Gleis mit Platform
     *
     * @return Gleis
     */
    public String getPlatform() {
        // Reads the name field, which setPlatform also writes.
        return h();
    }

    public void setPlatform(String platform) {
        // c(String) writes name, while c(Date), used by setTime, writes datetime.
        c(platform);
    }

    /**
     * Gleis mit Type
     *
     * @param track Gleis
     */
    public void setTrack(String track) {
        // Stored in the type field through d(String); d(Date) instead writes createdAt, which
        // setDate2 uses.
        d(track);
    }

    public void setTime(Date time) {
        c(time);
    }

    public LocalDateTime getLocalDateTime() {
        // Converts the datetime field set by setTime; getZonedDateTime reads the same value.
        return DateUtil.toLocalDateTime(j());
    }

    public ZonedDateTime getZonedDateTime() {
        return DateUtil.toZonedDateTime(j());
    }

    @Override
    public boolean save() {
        // the nested coordinate is handled before this model
        if (g() != null) {
            // g() reads this model's own field, so the coordinate is looked up and removed before
            // this model is deleted.
            g().deleteFromRealm();
        }

        // Returns true whether or not a coordinate was present.
        RealmObject.deleteFromRealm(this); return true;
    }

    @Override
    public void a(Coordinate coordinate) {
        this.coordinate = coordinate;
    }

    @Override
    public void c(String name) {
        this.name = name;
    }

    @Override
    public void c(Date datetime) {
        this.datetime = datetime;
    }

    @Override
    public void d(String type) {
        this.type = type;
    }

    @Override
    public void d(Date createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public String f() {
        return key;
    }

    @Override
    public Coordinate g() {
        return coordinate;
    }

    @Override
    public String h() {
        return name;
    }

    @Override
    public String i() {
        return type;
    }

    @Override
    public Date j() {
        return datetime;
    }

    @Override
    public Date k() {
        return createdAt;
    }
}
