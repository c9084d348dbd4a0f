package io.realm;

import at.mobility.data.realm.model.Station;

import java.util.Date;

/**
 * Accessors that copy and update call on both source and managed objects through a cast. There is
 * no setId or setStations: the id is fixed when the row is created, and stations are filled
 * through getStations().
 */
public interface StationSearchRealmProxyInterface {
    public String getId();
    public RealmList<Station> getStations();
    public Date getCreatedAt();
    public void setCreatedAt(Date value);
}
