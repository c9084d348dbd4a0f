package io.realm;

import at.mobility.data.realm.model.Pricing;
import at.mobility.data.realm.model.Route;

import java.util.Date;

/**
 * setCode has no getter, while currency and operator have getters only. Duration, transfers and
 * price are plain ints, so they can never be null. The three route fields share the Route type and
 * each has its own setter.
 */
public interface JourneyRealmProxyInterface
{
    //  Label Getter and setter
    public String getLabel();
    
    public void setLabel(String label);
    
    //  Departure station Getter and setter
    public String getDepartureStation();
    
    public void setDepartureStation(String departureStationId);
    
    //  Arrival station Getter and setter
    public String getArrivalStation();
    
    public void setArrivalStation(String arrivalStationId);
    
    //  Departure time Getter and setter
    public Date getDepartureTime();
    
    public void setDepartureTime(Date departureTime);
    
    //  Duration minutes Getter and setter
    public int getDurationMinutes();
    
    public void setDurationMinutes(int durationMinutes);
    
    //  Transfers Getter and setter
    public int getTransfers();
    
    public void setTransfers(int transfers);
    
    //  Code setter
    public void setCode(String code);
    
    //  Pricing Getter and setter
    public Pricing getPricing();
    
    public void setPricing(Pricing pricing);
    
    //  Price cents Getter and setter
    public int getPriceCents();
    
    public void setPriceCents(int priceCents);
    
    //  Currency getter
    public String getCurrency();
    
    //  Operator getter
    public String getOperator();
    
    //  Outbound route Getter and setter
    public Route getOutboundRoute();
    
    public void setOutboundRoute(Route route);
    
    //  Return route Getter and setter
    public Route getReturnRoute();
    
    public void setReturnRoute(Route route);

    //  Alternative route Getter and setter
    public Route getAlternativeRoute();

    public void setAlternativeRoute(Route route);
}
