package io.realm;

import at.mobility.data.realm.model.RouteGroup;

import java.util.Date;

public interface RouteSearchRealmProxyInterface {

    /**
     * There is no setter for id. It is fixed when the row is created.
     */
    String getId();
    String getTravelType();
    RealmList<RouteGroup> getResolved();
    Date getCreatedAt();

    void setTravelType(String value);
    void setCreatedAt(Date value);
}
