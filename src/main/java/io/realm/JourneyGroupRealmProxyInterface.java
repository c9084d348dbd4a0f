package io.realm;

import at.mobility.data.realm.model.Journey;

import java.util.Date;

/**
 * There is no setter for id or journeys. The id is fixed when the row is created, and the list is
 * changed in place.
 */
public interface JourneyGroupRealmProxyInterface
{
    //  Group getter and setter
    public String getGroup();
    
    public void setGroup(String group);
    
    //  Alternatives URL Getter and setter
    public String getAlternativesUrl();
    
    public void setAlternativesUrl(String alternativesUrl);
    
    //  Identifier
    public String getId();
    
    //  List of journeys
    public RealmList<Journey> getJourneys();
    
    //  Creation date
    public Date getCreatedAt();
    
    public void setCreatedAt(Date createdAt);
}
