package io.realm;

import java.util.Date;

/**
 * Accessors used to read and write Route fields. getSegments has no setter, so segments are
 * changed only through the returned list, not by replacing it.
 */
public interface RouteRealmProxyInterface {
    public String getOrigin();
    public void setOrigin(String value);
    public String getDestination();
    public void setDestination(String value);
    public int getDuration();
    public void setDuration(int value);
    public String getTitle();
    public void setTitle(String value);
    public String getSubtitle();
    public void setSubtitle(String value);
    public int getCount();
    public void setCount(int value);
    public int getIndex();
    public void setIndex(int value);
    public RealmList<at.mobility.data.realm.model.RouteSegment> getSegments();
    public String getCode();
    public Date getDate();
    public void setDate(Date value);
    public at.mobility.data.realm.model.Pricing getPricing();
    public void setPricing(at.mobility.data.realm.model.Pricing value);
}
