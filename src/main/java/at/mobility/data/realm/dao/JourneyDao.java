/*
 * Upserts a Journey from JourneyJson, matched by its "title" field against the json hash, then
 * overwrites its scalar fields and attaches routes and pricing. Each present leg (firstMile,
 * mainLeg, lastMile) is converted by RouteDao.fromRouteJson into the first, second or third route.
 * A missing leg leaves whatever route the journey already had. Present pricing creates a new
 * Pricing object on every call.
 */
package at.mobility.data.realm.dao;

import at.mobility.data.api.model.routing.journey.JourneyJson;
import at.mobility.data.realm.model.Journey;
import at.mobility.data.realm.model.Pricing;
import at.mobility.util.ObjectUtil;

import io.realm.Realm;

public class JourneyDao extends AbstractDao<Journey> {

    public JourneyDao(Realm realm) {
        super(Journey.class, realm);
    }

    public Journey copyFromJson(JourneyJson journeyJson) {
        // An empty or null hash never matches, so a new journey is created each time.
        Journey journey = getOrCreate("title", journeyJson.hash);
        journey.setLabel2(journeyJson.id);
        journey.setDistance(journeyJson.distance);
        journey.setDuration(ObjectUtil.intOrZero(journeyJson.duration));
        journey.setTransferCount(journeyJson.transfers);
        journey.setStartName(journeyJson.transportLabel);
        journey.setEndName(journeyJson.transportLabelName);
        // Writing the hash into title is what lets the next import of the same hash find this
        // journey.
        journey.setTitle(journeyJson.hash);

        if (journeyJson.firstMile != null) {
            journey.setFirstRoute(RouteDao.fromRouteJson(realm, journeyJson.firstMile));
        }

        if (journeyJson.mainLeg != null) {
            journey.setSecondRoute(RouteDao.fromRouteJson(realm, journeyJson.mainLeg));
        }

        if (journeyJson.lastMile != null) {
            journey.setThirdRoute(RouteDao.fromRouteJson(realm, journeyJson.lastMile));
        }

        if (journeyJson.pricing != null) {
            Pricing pricing = realm.createObject(Pricing.class);
            pricing.setAmount(journeyJson.pricing.mPrice);
            pricing.setEstimated2(journeyJson.pricing.mEstimated);
            journey.setPricing2(pricing);
        }

        return journey;
    }

}
