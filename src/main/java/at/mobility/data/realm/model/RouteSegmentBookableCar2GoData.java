/*
 * Stores the car2go-specific part of a bookable offer in Realm: fuel level, vehicle id and name,
 * location, and an expiry date. The named methods wrap the one-letter accessors. toJson turns the
 * data into the API's JSON model and is called by the parent bookable's own toJson. save deletes
 * this object from Realm.
 */
package at.mobility.data.realm.model;

import at.mobility.data.api.model.routing.journey.BookableCar2GoDataJson;

import io.realm.RealmObject;
import io.realm.RouteSegmentBookableCar2GoDataRealmProxyInterface;

import java.util.Date;

public class RouteSegmentBookableCar2GoData implements AbstractModel, RouteSegmentBookableCar2GoDataRealmProxyInterface {

    private String key;

    private Integer fuelLevel;
    private String vehicleId;
    private String vehicleName;
    private Location location;
    private Date expiresAt;

    @Override public String getKey() {
        return h();
    }

    @Override public void setDate2(Date date) {
        // The date passed in is stored as expiresAt.
        b(date);
    }

    // region Alias getters/setters

    public Integer getFuel2() {
        return i();
    }

    public void assignFuelLevel(Integer integer) {
        b(integer);
    }

    public String getVehicle() {
        return j();
    }

    public void assignVehicleId(String s) {
        c(s);
    }

    public String getVehicleLabel() {
        return k();
    }

    public void assignVehicleLabel(String s) {
        d(s);
    }

    public void assignLocation(Location l) {
        b(l);
    }

    public Location getLocationInfo() {
        return l();
    }

    // endregion

    @Override public boolean save() {
        // Deletes this object and always reports success. No check is made first.
        RealmObject.deleteFromRealm(this);
        return true;
    }

    // region JSON

    public BookableCar2GoDataJson toJson() {
        // The JSON carries the fuel level, vehicle id, vehicle name and converted location, in
        // that order, but not the expiry date. The location must be set, because toLocationJson is
        // called on it directly.
        BookableCar2GoDataJson json = new BookableCar2GoDataJson(i(), j(), k(), l().toLocationJson());
        return json;
    }

    // endregion

    @Override public void b(Location location) {
        this.location = location;
    }

    @Override public void b(Integer fuelLevel) {
        this.fuelLevel = fuelLevel;
    }

    @Override public void b(Date expiresAt) {
        this.expiresAt = expiresAt;
    }

    @Override public void c(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    @Override public void d(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    @Override public String h() {
        return key;
    }

    @Override public Integer i() {
        return fuelLevel;
    }

    @Override public String j() {
        return vehicleId;
    }

    @Override public String k() {
        return vehicleName;
    }

    @Override public Location l() {
        return location;
    }

    @Override public Date m() {
        return expiresAt;
    }

}
