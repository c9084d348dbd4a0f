package io.realm;

import at.mobility.data.realm.model.ArrivalDeparture;
import at.mobility.data.realm.model.Coordinate;
import at.mobility.data.realm.model.LineRoute;
import at.mobility.data.realm.model.RouteSegmentBookable;
import at.mobility.data.realm.model.RouteSegmentLine;
import at.mobility.data.realm.model.TurnByTurn;

import java.util.Date;

/**
 * externalId has only a getter, and the three lists are only read and then changed in place. Index
 * and duration are boxed Integers, so they may be null.
 */
public interface RouteSegmentRealmProxyInterface {
    public String getExternalId();
    public Integer getIndex();
    public void setIndex(Integer value);
    public Integer getDuration();
    public void setDuration(Integer value);
    public String getLabel();
    public void setLabel(String value);
    public String getDescription();
    public void setDescription(String value);
    public ArrivalDeparture getDeparture();
    public void setDeparture(ArrivalDeparture value);
    public ArrivalDeparture getArrival();
    public void setArrival(ArrivalDeparture value);
    public RouteSegmentLine getLine();
    public void setLine(RouteSegmentLine value);
    public RealmList<TurnByTurn> getTurnByTurns();
    public RealmList<LineRoute> getLineRoutes();
    public RealmList<Coordinate> getCoordinates();
    public String getSummary();
    public void setSummary(String value);
    public Date getTimestamp();
    public void setTimestamp(Date value);
    public RouteSegmentBookable getBookable();
    public void setBookable(RouteSegmentBookable value);
    public String getType();
    public void setType(String value);
}
