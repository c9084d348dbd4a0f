/*
 * Replaces the journeys of one stored journey group with the alternatives from a successful search
 * response, then emits that group's id. The id given to the constructor selects the group. Every
 * non-empty group in the response's resolved list is copied into it inside the write transaction
 * from beginRealm. Unsuccessful responses become an error from the response message, and failures
 * while saving cancel the transaction.
 */
package at.mobility.data.rx.func1;

import android.content.Context;

import at.mobility.IMobilityApp;
import at.mobility.data.api.model.routing.journey.JourneyGroupJson;
import at.mobility.data.api.model.routing.journey.JourneyJson;
import at.mobility.data.api.model.routing.journey.JourneySearchEnvelopeJson;
import at.mobility.data.realm.RealmProvider;
import at.mobility.data.realm.dao.JourneyDao;
import at.mobility.data.realm.dao.JourneyGroupDao;
import at.mobility.data.realm.model.JourneyGroup;

import io.realm.Realm;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

public class SaveJourneyGroupAlternativesFunc1 implements Func1<Response<JourneySearchEnvelopeJson>, Observable<String>> {

    @Inject Context context;
    @Inject RealmProvider realmProvider;

    /**
     * Id of the stored group to update; it is also the value emitted on success, whatever the
     * response held.
     */
    private String journeyGroupId;

    public SaveJourneyGroupAlternativesFunc1(Context context, String journeyGroupId) {
        IMobilityApp.getApp(context).inject(this);

        this.journeyGroupId = journeyGroupId;
    }

    @Override
    public Observable<String> call(Response<JourneySearchEnvelopeJson> journeySearchEnvelopeJsonResponse) {
        if (journeySearchEnvelopeJsonResponse.isSuccessful()) {
            JourneySearchEnvelopeJson envelopeJson = journeySearchEnvelopeJsonResponse.body();

            // Open Realm session
            Realm realm = realmProvider.beginRealm();
            try {
                JourneyGroupDao journeyGroupDao = new JourneyGroupDao(realm);
                JourneyDao journeyDao = new JourneyDao(realm);

                // If get returns null for the resolved key, this loop throws, and the catch turns
                // that into a cancelled transaction and an error.
                for (JourneyGroupJson journeyGroupJson : envelopeJson.data.transportationGroups.get("resolved")) {
                    if (!journeyGroupJson.journeys.isEmpty()) {
                        // Each non-empty resolved group targets the same stored group, and the
                        // clear below empties it first. So when several groups qualify, only the
                        // last one's journeys remain; empty groups leave the stored group
                        // untouched.
                        JourneyGroup journeyGroup = journeyGroupDao.findById(journeyGroupId);
                        journeyGroup.setSummary(journeyGroupJson.alternativesUrl);

                        // Make sure that the journey group is clean
                        journeyGroup.getJourneys2().clear();

                        for (JourneyJson journeyJson : journeyGroupJson.journeys) {
                            journeyGroup.getJourneys2().add(journeyDao.copyFromJson(journeyJson));
                        }
                    }
                }

                realm.commitTransaction();
                return Observable.just(journeyGroupId);
            } catch (Throwable e) {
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
