/*
 * Replaces the stored route of one line with the stops from a line route response, then emits a
 * fixed string once the write is committed. The constructor runs injection and keeps the line's
 * display name and the value to emit. call opens a realm, finds the line and deletes its old
 * routes. It then creates a station and a LineRoute for each JSON entry and commits. Any throwable
 * cancels the transaction and becomes an error Observable, and the realm is closed on every path.
 */
package at.mobility.data.rx.func1;

import android.content.Context;

import at.mobility.IMobilityApp;
import at.mobility.data.api.model.routing.LineRouteEnvelopeJson;
import at.mobility.data.api.model.routing.LineRouteJson;
import at.mobility.data.realm.RealmProvider;
import at.mobility.data.realm.dao.LineDao;
import at.mobility.data.realm.dao.LineRouteDao;
import at.mobility.data.realm.dao.StationDao;
import at.mobility.data.realm.model.Coordinate;
import at.mobility.data.realm.model.CoordinateDao;
import at.mobility.data.realm.model.Line;
import at.mobility.data.realm.model.LineRoute;
import at.mobility.data.realm.model.Station;
import at.mobility.util.DateUtil;

import io.realm.Realm;

import java.util.Date;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

import timber.log.Timber;

public class SaveLineRouteFunc1 implements Func1<Response<LineRouteEnvelopeJson>, Observable<String>> {

	@Inject Context context;
	@Inject RealmProvider realmProvider;

	private String successValue;
	private String lineId;

	/**
	 * Injection has to happen here, before call, because call needs realmProvider. lineId is later
	 * matched against a line's displayName, and emptyValue is what a successful call emits.
	 */
	public SaveLineRouteFunc1(Context context, String lineId, String emptyValue) {
		IMobilityApp.getApp(context).inject(this);
		this.lineId = lineId;
		this.successValue = emptyValue;
	}

	@Override
	public Observable<String> call(Response<LineRouteEnvelopeJson> lineRouteEnvelopeJsonResponse) {

		Realm realm = realmProvider.beginRealm();

		try {

			LineRouteDao lineRouteDao = new LineRouteDao(realm);
			StationDao stationDao = new StationDao(realm);
			LineDao lineDao = new LineDao(realm);

			Line line = lineDao.findBy("displayName", lineId);

			// A missing line is only logged. The transaction is still committed with no changes,
			// and successValue is still emitted.
			if (line == null) {
				Timber.d("Unable to load line %s", lineId);
			} else {

				// Old routes are removed before the new ones are added, so saving the same line
				// again does not pile up stops.
				line.getRoutes2().deleteAllFromRealm();

				LineRouteEnvelopeJson lineRouteEnvelopeJson = lineRouteEnvelopeJsonResponse.body();

				for(LineRouteJson lineRouteJson : lineRouteEnvelopeJson.data) {

					Coordinate stationCoordinate = CoordinateDao.newCoordinate(realm,
							lineRouteJson.station.coordinate.latitude,
							lineRouteJson.station.coordinate.longitude
					);

					// Entries with an empty station id are skipped, because that id is the key
					// used to find or create the station below.
					if (lineRouteJson.station.id.isEmpty()) {
						Timber.d("Empty station ID in LineRoute");
						continue;
					}

					Station lineStation = stationDao.getOrCreate("name", lineRouteJson.station.id);

					if (lineStation == null) {
						Timber.d("Failed to obtain station for ID %s", lineRouteJson.station.id);
						continue;
					}

					lineStation.setName(lineRouteJson.station.id);
					lineStation.setShortName(lineRouteJson.station.name);
					lineStation.setAddress(lineRouteJson.station.name);
					lineStation.setCoordinate(stationCoordinate);
					lineStation.setCreatedAt(new Date());

					LineRoute lineRoute = lineRouteDao.create();
					lineRoute.setValidFrom2(DateUtil.toDateFromOffset(lineRouteJson.arrival));
					lineRoute.setSequence(lineRouteJson.index);
					lineRoute.setStation2(lineStation);
					lineRoute.setLine2(line);

					line.getRoutes2().add(lineRoute);
				}
			}

			realm.commitTransaction();

			return Observable.just(successValue);

		} catch (Throwable error) {
			realm.cancelTransaction();
			return Observable.error(error);

		} finally {
			realm.close();
		}
	}
}
