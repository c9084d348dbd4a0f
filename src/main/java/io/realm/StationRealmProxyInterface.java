package io.realm;

import at.mobility.data.realm.model.Coordinate;
import at.mobility.data.realm.model.Departure;
import at.mobility.data.realm.model.Line;

import java.util.Date;

/**
 * description has only a getter, and lines and departures are exposed as lists without setters.
 * Position and the three flags are primitives, so they always have a value.
 */
public interface StationRealmProxyInterface {
    public String getDescription();
    public String getName();
    public void setName(String value);
    public boolean isFavorite();
    public void setFavorite(boolean value);
    public String getExternalId();
    public void setExternalId(String value);
    public String getLabel();
    public void setLabel(String value);
    public Date getExpiresAt();
    public void setExpiresAt(Date value);
    public RealmList<Line> getLines();
    public RealmList<Departure> getDepartures();
    public Coordinate getCoordinate();
    public void setCoordinate(Coordinate value);
    public int getPosition();
    public void setPosition(int value);
    public String getType();
    public void setType(String value);
    public boolean isHidden();
    public void setHidden(boolean value);
    public Date getLastUpdated();
    public void setLastUpdated(Date value);
    public Date getCreatedAt();
    public void setCreatedAt(Date value);
    public boolean isAccessible();
    public void setAccessible(boolean value);
}
