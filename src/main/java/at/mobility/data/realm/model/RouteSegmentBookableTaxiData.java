/*
 * Stores the taxi-specific part of a bookable offer in Realm: company, phone number, pickup time,
 * waiting minutes, licence plate, vehicle type and arrival time. The named methods forward to
 * one-letter accessors, and the overloads are told apart by argument type. For example, h() reads
 * the key, while h(String) writes the vehicle type. save deletes this object from Realm.
 */
package at.mobility.data.realm.model;

import io.realm.RealmObject;
import io.realm.RouteSegmentBookableTaxiDataRealmProxyInterface;

import java.util.Date;

public class RouteSegmentBookableTaxiData implements AbstractModel, RouteSegmentBookableTaxiDataRealmProxyInterface {

    // region Realm

    private String key;

    private String companyName;
    private String phoneNumber;
    private Date pickupTime;
    /**
     * A primitive int, so an object whose waiting time was never set reads as 0 rather than null.
     */
    private int waitingMinutes;
    private String licensePlate;
    private String vehicleType;
    private Date arrivalTime;

    // endregion

    @Override public String getKey() {
        return h();
    }

    @Override public void setDate2(Date date) {
        // The date passed in is stored as pickupTime, which is the same field that c(Date) writes.
        c(date);
    }

    // region Alias getters/setters

    public void assignCompanyName(String s) {
        e(s);
    }

    public String getPhone() {
        return j();
    }

    public void assignPhoneNumber(String s) {
        f(s);
    }

    public int getWaitingTime() {
        return l();
    }

    public void assignWaitingMinutes(int waitingMinutes) {
        b(waitingMinutes);
    }

    public String getLicensePlateText() {
        return m();
    }

    public void assignLicensePlate(String licensePlate) {
        g(licensePlate);
    }

    public String getVehicle() {
        return n();
    }

    public void assignVehicleType(String s) {
        // This goes to h(String), which writes vehicleType. The no-argument h() returns the key.
        h(s);
    }

    public Date getArrival() {
        return o();
    }

    public void assignArrivalTime(Date arrival) {
        d(arrival);
    }

    // endregion

    @Override public boolean save() {
        // Deletes this object and always reports success. No check is made first.
        RealmObject.deleteFromRealm(this);
        return true;
    }

    @Override public void b(int waitingMinutes) {
        this.waitingMinutes = waitingMinutes;
    }

    @Override public void c(Date pickupTime) {
        this.pickupTime = pickupTime;
    }

    @Override public void d(Date arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    @Override public void e(String companyName) {
        this.companyName = companyName;
    }

    @Override public void f(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override public void g(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    @Override public String h() {
        return key;
    }

    @Override public void h(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    @Override public String i() {
        return companyName;
    }

    @Override public String j() {
        return phoneNumber;
    }

    @Override public Date k() {
        return pickupTime;
    }

    @Override public int l() {
        return waitingMinutes;
    }

    @Override public String m() {
        return licensePlate;
    }

    @Override public String n() {
        return vehicleType;
    }

    @Override public Date o() {
        return arrivalTime;
    }

}
