/*
 * Creates a new ArrivalDeparture for every StopJson, never reusing one. The location name becomes
 * the platform, the location type becomes the track, and datetime is converted by
 * DateUtil.toDateFromOffset into the time.
 */
package at.mobility.data.realm.dao;

import at.mobility.data.api.model.routing.journey.StopJson;
import at.mobility.data.realm.model.ArrivalDeparture;
import at.mobility.util.DateUtil;

import io.realm.Realm;

public class ArrivalDepartureDao extends AbstractDao<ArrivalDeparture> {

    public ArrivalDepartureDao(Realm realm) {
        super(ArrivalDeparture.class, realm);
    }

    public ArrivalDeparture copyFromJson(StopJson json) {
        ArrivalDeparture timeDate = create();
        timeDate.setPlatform(json.location.name);
        timeDate.setTrack(json.location.type);
        timeDate.setTime(DateUtil.toDateFromOffset(json.datetime));
        return timeDate;
    }

}
