/*
 * Refreshes the favorite stations whose name matches a resolved location's id. Each match gets the
 * location name as its short name and address, a fresh coordinate, and the current time as its
 * creation date. The result emits the matched name, or null when no favorite matched.
 */
package at.mobility.data.rx.func1;

import android.content.Context;

import at.mobility.data.api.model.routing.ResolvedLocationJson;
import at.mobility.data.realm.RealmProvider;
import at.mobility.data.realm.dao.StationDao;
import at.mobility.data.realm.model.Coordinate;
import at.mobility.data.realm.model.CoordinateDao;
import at.mobility.data.realm.model.Station;

import io.realm.Realm;

import java.util.Date;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class UpdateStationFunc1 implements Func1<ResolvedLocationJson, Observable<String>> {

	/**
	 * call uses realmProvider, so injection has to fill these fields before call runs.
	 */
	@Inject Context context;
	@Inject RealmProvider realmProvider;

	@Override
	public Observable<String> call(ResolvedLocationJson resolvedLocation) {
		return updateStation(resolvedLocation);
	}

	public Observable<String> updateStation(ResolvedLocationJson resolvedLocation) {

		Realm realm = realmProvider.beginRealm();

		try {

			String name = null;

			for (Station station : StationDao.findFavorites(realm)) {

				// If several favorites share the id, each is updated, and name ends up holding the
				// last match's name.
				if (station.getName().equals(resolvedLocation.id)) {

					name = station.getName();

					station.setShortName(resolvedLocation.name);
					station.setAddress(resolvedLocation.name);

					Coordinate coordinate = CoordinateDao.newCoordinate(realm,
							resolvedLocation.coordinate.latitude,
							resolvedLocation.coordinate.longitude
					);

					station.setCoordinate(coordinate);
					station.setCreatedAt(new Date());
				}
			}

			realm.commitTransaction();

			return Observable.just(name);

		} catch (Throwable error) {

			realm.cancelTransaction();
			return Observable.error(error);

		} finally {
			realm.close();
		}
	}
}
