package io.realm;

import at.mobility.data.realm.model.Booking;
import at.mobility.data.realm.model.RouteSegmentBookableCar2GoData;
import at.mobility.data.realm.model.RouteSegmentBookableTaxiData;
import at.mobility.data.realm.model.RouteSegmentBookableWestbahnData;

import java.util.Date;

/**
 * Two accessor styles coexist. booking and the three data links are written only through realmSet$
 * and read through get. origin and departureTime have both styles. id has no setter at all.
 */
public interface RouteSegmentBookableRealmProxyInterface {
    public String realmGet$origin();
    public Date realmGet$departureTime();
    public void realmSet$booking(Booking value);
    public void realmSet$car2GoData(RouteSegmentBookableCar2GoData value);
    public void realmSet$taxiData(RouteSegmentBookableTaxiData value);
    public void realmSet$westbahnData(RouteSegmentBookableWestbahnData value);

    public void setActive(boolean value);
    public void setCode(String value);
    public void setTravelMode(String value);
    public void setOrigin(String value);
    public void setCreatedAt(Date value);
    public void setUpdatedAt(Date value);
    public void setDepartureTime(Date value);
    public String getId();
    public Booking getBooking();
    public RouteSegmentBookableCar2GoData getCar2GoData();
    public RouteSegmentBookableWestbahnData getWestbahnData();
    public RouteSegmentBookableTaxiData getTaxiData();
    public Date getCreatedAt();
    public boolean getActive();
    public String getCode();
    public String getTravelMode();
    public Date getUpdatedAt();
}
