package io.realm;

import at.mobility.data.realm.model.Direction;
import at.mobility.data.realm.model.JourneyGroup;

import java.util.Date;

/**
 * getQuery has no setter. Both group lists are exposed only through getters, so they are edited in
 * place on the returned RealmList, the same way as JourneyGroup's journeys.
 */
public interface JourneySearchRealmProxyInterface
{
    //  Search label Getter and setter
    public String getSearchLabel();
    
    public void setSearchLabel(String searchLabel);
    
    //  Current direction Getter and setter
    public Direction getDirection();
    
    public void setDirection(Direction direction);
    
    //  Origin Getter and setter
    public String getOrigin();
    
    public void setOrigin(String sourceStation);
    
    //  Destination Getter and setter
    public String getDestination();
    
    public void setDestination(String destinationStation);
    
    //  Departure date Getter and setter
    public Date getDepartureDate();
    
    public void setDepartureDate(Date departureDate);
    
    //  Arrival date Getter and setter
    public Date getArrivalDate();
    
    public void setArrivalDate(Date arrivalDate);
    
    //  Note Getter and setter
    public String getNote();

    public void setNote(String note);
    
    //  Search date Getter and setter
    public Date getSearchDate();
    
    public void setSearchDate(Date searchDate);
    
    //  Query Getter
    public String getQuery();
    
    //  List of outbound groups
    public RealmList<JourneyGroup> getOutboundGroups();
    
    //  List of return groups
    public RealmList<JourneyGroup> getReturnGroups();
}
