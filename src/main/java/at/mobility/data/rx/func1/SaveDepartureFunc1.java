/*
 * Stores a departures response in Realm as an RxJava step and emits the name of the station it
 * touched. For each station entry it looks up the stored station, flags that station's existing
 * departures, links the lines and appends new departure objects. All of this happens inside the
 * single write transaction that RealmProvider.beginRealm opens. The transaction is committed on
 * success and cancelled on any throwable, and the realm is closed in both cases.
 */
package at.mobility.data.rx.func1;

import android.content.Context;

import at.mobility.IMobilityApp;
import at.mobility.data.api.model.DepartureEnvelopeJson;
import at.mobility.data.api.model.DepartureJson;
import at.mobility.data.api.model.user.StationDepartureJson;
import at.mobility.data.realm.RealmProvider;
import at.mobility.data.realm.dao.DepartureDao;
import at.mobility.data.realm.dao.LineDao;
import at.mobility.data.realm.dao.StationDao;
import at.mobility.data.realm.model.Departure;
import at.mobility.data.realm.model.Line;
import at.mobility.data.realm.model.Station;
import at.mobility.util.DateUtil;

import io.realm.Realm;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

public class SaveDepartureFunc1 implements Func1<Response<DepartureEnvelopeJson>, Observable<String>> {

    @Inject Context context;
    @Inject RealmProvider realmProvider;


    /**
     * The context parameter is used only to reach the app's object graph, which sets the injected
     * fields; they are null until this line returns.
     */
    public SaveDepartureFunc1(Context context) {
        IMobilityApp.getApp(context).inject(this);
    }

    @Override
    public Observable<String> call(Response<DepartureEnvelopeJson> departureEnvelopeJsonResponse) {
        String stationId = null;

        // The Realm returned here must already be in a write transaction, because
        // commitTransaction and cancelTransaction below are called without a matching
        // beginTransaction.
        Realm realm = realmProvider.beginRealm();
        try {

            LineDao lineDao = new LineDao(realm);
            StationDao stationDao = new StationDao(realm);
            for (StationDepartureJson stationDepartureJson : departureEnvelopeJsonResponse.body().data) {
                Station station = stationDao.findBy("name", stationDepartureJson.station);

                // Flag all existing departures of the station
                Iterator<Departure> departuresToFlagIterator = station.getDepartures().iterator();
                // Old departures are kept and flagged, not deleted, so the departures from this
                // response are appended beside them.
                while (departuresToFlagIterator.hasNext()) {
                    Departure departureToFlag = departuresToFlagIterator.next();
                    departureToFlag.setDelayed(true);
                }

                // Add departures
                for (DepartureJson departureJson : stationDepartureJson.departures) {
                    Line line = lineDao.copyFromJson(departureJson.line);
                    // The contains check keeps each line at most once in the station's line list,
                    // even when many departures share the same line.
                    if (!station.getLines().contains(line)) {
                        station.getLines().add(line);
                    }

                    Departure departure = new DepartureDao(realm).create();
                    departure.setTime(DateUtil.toDateFromOffset(departureJson.departureTime));
                    departure.setStation(station);
                    departure.setPlatform(departureJson.direction);
                    departure.setLine(line);
                    departure.setDirection(departureJson.directionName);
                    departure.setDestination(departureJson.routeRequestUrl);

                    // Check if there was a delay
                    if (departureJson.live == null || departureJson.live.departureTime == null) {
                        departure.setCancelled(false);
                    } else {
                        departure.setCancelled(true);
                        departure.setDelay(DateUtil.getDurationBetweenDates(departureJson.departureTime, departureJson.live.departureTime, TimeUnit.MINUTES));
                    }

                    station.getDepartures().add(departure);
                }
                station.setUpdating(true);
                // This is overwritten for each entry, so the last station's name is emitted; if
                // the data list is empty, the emitted value is null.
                stationId = station.getName();
            }
            realm.commitTransaction();
            return Observable.just(stationId);
        } catch (Throwable e) {
            realm.cancelTransaction();
            return Observable.error(e);
        } finally {
            realm.close();
        }
    }

}
