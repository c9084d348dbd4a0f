/*
 * Stores the Westbahn-specific part of a bookable offer in Realm: a train number and a departure
 * time, looked up by key. save deletes the object from Realm.
 */
package at.mobility.data.realm.model;

import io.realm.RealmObject;
import io.realm.RouteSegmentBookableWestbahnDataRealmProxyInterface;

import java.util.Date;

public class RouteSegmentBookableWestbahnData implements AbstractModel, RouteSegmentBookableWestbahnDataRealmProxyInterface {

    private String key;

    private String trainNumber;
    private Date departureTime;

    @Override public String getKey() {
        return d();
    }

    @Override public void setDate2(Date date) {
        // The date passed in is stored as departureTime, so setDate2 and b(Date) write the same
        // field.
        b(date);
    }

    // region Alias getters/setters

    public String getTrain() {
        return e();
    }

    public void assignTrainNumber(String s) {
        b(s);
    }

    // endregion

    @Override public boolean save() {
        // Deletes this object and always reports success. No check is made first.
        RealmObject.deleteFromRealm(this);
        return true;
    }

    @Override public void b(String trainNumber) {
        this.trainNumber = trainNumber;
    }

    @Override public void b(Date departureTime) {
        this.departureTime = departureTime;
    }

    @Override public String d() {
        return key;
    }

    @Override public String e() {
        return trainNumber;
    }

    @Override public Date f() {
        return departureTime;
    }
}
