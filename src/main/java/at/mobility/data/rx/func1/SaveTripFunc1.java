/*
 * Converts one trip JSON into a stored trip through TripDao and emits the saved trip's key. The
 * write runs in one transaction from the RealmProvider. Success commits and emits the key, while
 * any throwable cancels and is emitted as an error. The realm is closed in both cases.
 */
package at.mobility.data.rx.func1;

import android.content.Context;

import at.mobility.IMobilityApp;
import at.mobility.data.api.model.routing.trips.TripJson;
import at.mobility.data.realm.RealmProvider;
import at.mobility.data.realm.dao.TripDao;

import io.realm.Realm;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class SaveTripFunc1 implements Func1<TripJson, Observable<String>> {

	@Inject Context context;
	@Inject RealmProvider realmProvider;

	public SaveTripFunc1(Context context) {
		IMobilityApp.getApp(context).inject(this);
	}

	@Override
	public Observable<String> call(TripJson tripJson) {
		return saveTrip(tripJson);
	}

	public Observable<String> saveTrip(TripJson trip) {

		Realm realm = realmProvider.beginRealm();

		try {

			TripDao dao = new TripDao(realm);
			String tripId = dao.fromTripJson(trip).getKey();

			realm.commitTransaction();

			return Observable.just(tripId);

		} catch (Throwable error) {

			realm.cancelTransaction();
			return Observable.error(error);

		} finally {
			realm.close();
		}
	}
}
