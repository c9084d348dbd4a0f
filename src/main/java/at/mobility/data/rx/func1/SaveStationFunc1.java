/*
 * Records a nearby-station response as a new StationSearch whose results carry distances from a
 * given location, and emits the search key. The location is fixed at construction. For each entry,
 * StationDao.fromStationJson yields a station; its distance in meters from that location is set
 * when it has a coordinate, and it is appended to the search results. Everything happens in one
 * transaction, committed on success or cancelled on any throwable, which is emitted as an error.
 * The realm is always closed.
 */
package at.mobility.data.rx.func1;

import android.content.Context;
import android.location.Location;

import at.mobility.IMobilityApp;
import at.mobility.data.api.model.StationDistanceEnvelopeJson;
import at.mobility.data.api.model.StationDistanceJson;
import at.mobility.data.realm.RealmProvider;
import at.mobility.data.realm.dao.StationDao;
import at.mobility.data.realm.dao.StationSearchDao;
import at.mobility.data.realm.model.Coordinate;
import at.mobility.data.realm.model.Station;
import at.mobility.data.realm.model.StationSearch;
import at.mobility.util.GeolocationUtil;

import io.realm.Realm;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

import timber.log.Timber;

public class SaveStationFunc1 implements Func1<Response<StationDistanceEnvelopeJson>, Observable<String>> {

	@Inject Context context;
	@Inject RealmProvider realmProvider;

	/**
	 * This is the reference point for every distance computed in saveStationDistances.
	 */
	private Location location;

	public SaveStationFunc1(Context context, Location location) {
		IMobilityApp.getApp(context).inject(this);
		this.location = location;
	}

	@Override
	public Observable<String> call(Response<StationDistanceEnvelopeJson> stationDistanceJsons) {
		return saveStationDistances(stationDistanceJsons);
	}

	public Observable<String> saveStationDistances(Response<StationDistanceEnvelopeJson> stationDistanceEnvelopeJsonResponse) {

		Realm realm = realmProvider.beginRealm();

		try {

			StationDao stationDao = new StationDao(realm);
			StationSearchDao searchDao = new StationSearchDao(realm);

			StationSearch stationSearch = searchDao.create();

			StationDistanceEnvelopeJson stationDistanceEnvelopeJson = stationDistanceEnvelopeJsonResponse.body();

			for (StationDistanceJson stationDistanceJson : stationDistanceEnvelopeJson.data) {

				Station station = stationDao.fromStationJson(stationDistanceJson.station);

				Coordinate stationCoordinate = station.getCoordinate();

				// Stations without a coordinate are still added to the results; only their
				// distance is left untouched.
				if (stationCoordinate == null) {
					Timber.d("stationCoordinate is null");

				} else {
					station.setDistance(GeolocationUtil.distanceMeters(
							location.getLatitude(),
							location.getLongitude(),
							stationCoordinate.getLatitude2(),
							stationCoordinate.getLongitude2()
					));
				}

				stationSearch.getResults().add(station);
			}

			String searchTitle = stationSearch.getKey();

			realm.commitTransaction();

			return Observable.just(searchTitle);

		} catch (Throwable error) {

			realm.cancelTransaction();
			return Observable.error(error);

		} finally {
			realm.close();
		}
	}
}
