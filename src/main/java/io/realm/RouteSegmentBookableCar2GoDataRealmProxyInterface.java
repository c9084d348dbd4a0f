package io.realm;

/**
 * copy and update cast both source and target to this interface. id has no setter and is fixed
 * when copy creates the row.
 */
public interface RouteSegmentBookableCar2GoDataRealmProxyInterface {
    public String getId();
    public Integer getFuel();
    public void setFuel(Integer value);
    public String getNumberPlate();
    public void setNumberPlate(String value);
    public String getVin();
    public void setVin(String value);
    public at.mobility.data.realm.model.Location getLocation();
    public void setLocation(at.mobility.data.realm.model.Location value);
    public java.util.Date getCreatedAt();
    public void setCreatedAt(java.util.Date value);
}
