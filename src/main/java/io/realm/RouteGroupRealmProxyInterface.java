package io.realm;

import java.util.Date;

/**
 * Accessors used to read any RouteGroup during copying. There is no setter for id, which is fixed
 * at creation, or for routes, which change through the returned list.
 */
public interface RouteGroupRealmProxyInterface {
    public String getId();
    public String getGroup();
    public void setGroup(String value);
    public RealmList<at.mobility.data.realm.model.Route> getRoutes();
    public Date getCreatedAt();
    public void setCreatedAt(Date value);
}
