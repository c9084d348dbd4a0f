package io.realm;

import at.mobility.data.realm.model.Bookable;

import java.util.Date;

/**
 * Accessors that copy and update use to read both unmanaged and managed objects. There is no setId
 * or setBookables: id is fixed when the row is made, and the list is changed in place.
 */
public interface RouteSegmentLineRealmProxyInterface {
    public String getId();
    public String getExternalId();
    public void setExternalId(String value);
    public String getName();
    public void setName(String value);
    public String getTransportationType();
    public void setTransportationType(String value);
    public RealmList<Bookable> getBookables();
    public Date getCreatedAt();
    public void setCreatedAt(Date value);
}
