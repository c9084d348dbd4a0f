/*
 * Turns a successful journey search response into a stored search with its result groups, attaches
 * it to a direction, and emits the search's key. The first constructor names an existing direction
 * by id. The second carries from and to ids, names and coordinates, so that call can find or
 * create the direction. Everything is written in the one write transaction from beginRealm,
 * committed on success and cancelled on any throwable. An unsuccessful response never opens a
 * realm and becomes an error from its message.
 */
package at.mobility.data.rx.func1;

import android.content.Context;

import at.mobility.IMobilityApp;
import at.mobility.data.api.model.routing.journey.JourneyGroupJson;
import at.mobility.data.api.model.routing.journey.JourneyJson;
import at.mobility.data.api.model.routing.journey.JourneySearchEnvelopeJson;
import at.mobility.data.realm.RealmProvider;
import at.mobility.data.realm.dao.DirectionDao;
import at.mobility.data.realm.dao.JourneyDao;
import at.mobility.data.realm.dao.JourneyGroupDao;
import at.mobility.data.realm.dao.JourneySearchDao;
import at.mobility.data.realm.model.Direction;
import at.mobility.data.realm.model.JourneyGroup;
import at.mobility.data.realm.model.JourneySearch;
import at.mobility.util.DateUtil;
import at.mobility.util.Strings;

import io.realm.Realm;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

public class SaveJourneySearchFunc1 implements Func1<Response<JourneySearchEnvelopeJson>, Observable<String>> {

    @Inject Context context;
    @Inject RealmProvider realmProvider;

    /**
     * Set only by the first constructor; call uses it whenever Strings.isNotEmpty accepts it, and
     * otherwise falls back to the from and to fields.
     */
    private String directionId;
    private String fromId;
    private String fromName;
    /**
     * These are boxed, so they may be null; they are passed unchanged to DirectionDao.getOrCreate.
     */
    private Double fromLatitude;
    private Double fromLongitude;

    private String toId;
    private String toName;
    private Double toLatitude;
    private Double toLongitude;

    public SaveJourneySearchFunc1(Context context, String directionId) {
        IMobilityApp.getApp(context).inject(this);

        this.directionId = directionId;
    }

    public SaveJourneySearchFunc1(Context context, String fromId, String fromName, Double fromLatitude, Double fromLongitude, String toId, String toName, Double toLatitude, Double toLongitude) {
        IMobilityApp.getApp(context).inject(this);

        this.fromName = fromName;
        this.toName = toName;

        this.fromId = fromId;
        this.toId = toId;

        this.fromLatitude = fromLatitude;
        this.fromLongitude = fromLongitude;

        this.toLatitude = toLatitude;
        this.toLongitude = toLongitude;
    }

    @Override
    public Observable<String> call(Response<JourneySearchEnvelopeJson> journeySearchEnvelopeJsonResponse) {
        if (journeySearchEnvelopeJsonResponse.isSuccessful()) {
            JourneySearchEnvelopeJson envelopeJson = journeySearchEnvelopeJsonResponse.body();

            // Open Realm session
            Realm realm = realmProvider.beginRealm();
            try {
                JourneySearchDao journeySearchDao = new JourneySearchDao(realm);
                JourneyGroupDao journeyGroupDao = new JourneyGroupDao(realm);
                JourneyDao journeyDao = new JourneyDao(realm);
                DirectionDao directionDao = new DirectionDao(realm);

                // The search object is created first, so the group loops below can attach groups
                // to its outbound and return lists.
                JourneySearch journeySearch = journeySearchDao.create();
                journeySearch.setJourneyType(envelopeJson.data.travelType);
                journeySearch.setVariant(envelopeJson.data.resultType);
                journeySearch.setDepartureDate2(DateUtil.toDateFromOffset(envelopeJson.request.departure));
                journeySearch.setArrivalDate2(DateUtil.toDateFromOffset(envelopeJson.request.arrival));
                journeySearch.setOrigin2(envelopeJson.list.earlierUrl);
                journeySearch.setDestination2(envelopeJson.list.laterUrl);

                // Save resolved groups
                for (JourneyGroupJson journeyGroupJson : envelopeJson.data.transportationGroups.get("resolved")) {
                    // Resolved groups without journeys are dropped, while every unresolved group
                    // below is stored with only its name and no journeys.
                    if (!journeyGroupJson.journeys.isEmpty()) {
                        JourneyGroup journeyGroup = journeyGroupDao.create();
                        journeyGroup.setName(journeyGroupJson.group);
                        journeyGroup.setSummary(journeyGroupJson.alternativesUrl);

                        for (JourneyJson journeyJson : journeyGroupJson.journeys) {
                            journeyGroup.getJourneys2().add(journeyDao.copyFromJson(journeyJson));
                        }
                        journeySearch.getOutboundGroups2().add(journeyGroup);
                    }
                }

                // Save unresolved groups
                for (JourneyGroupJson journeyGroupJson : envelopeJson.data.transportationGroups.get("unresolved")) {
                    JourneyGroup journeyGroup = journeyGroupDao.create();
                    journeyGroup.setName(journeyGroupJson.group);
                    journeySearch.getReturnGroups2().add(journeyGroup);
                }

                Direction direction = null;
                if (Strings.isNotEmpty(directionId)) {
                    direction = directionDao.findById(directionId);
                } else {
                    direction = directionDao.getOrCreate(fromName, fromLatitude, fromLongitude, toName, toLatitude, toLongitude);
                    // getOrCreate may return an existing direction, so these setters overwrite its
                    // name and end label with the ids from the second constructor on every call.
                    direction.setName(this.fromId);
                    direction.setEndLabel(this.toId);
                }
                // The link is set on both sides: the search is added to the direction's list, and
                // the search points back at the direction.
                direction.getJourneySearches().add(journeySearch);
                journeySearch.setDirection3(direction);

                // The key is taken before commit and close, because Realm objects can't be read
                // after the realm is closed in finally.
                String journeySearchId = journeySearch.getKey();
                realm.commitTransaction();

                return Observable.just(journeySearchId);
            } catch (Throwable e) {
                // Cancelling discards the search, groups and journeys created so far, so a failed
                // call leaves no partial search behind.
                realm.cancelTransaction();
                return Observable.error(e);
            } finally {
                realm.close();
            }

        } else {
            return Observable.error(new Exception(journeySearchEnvelopeJsonResponse.message()));
        }
    }

}
