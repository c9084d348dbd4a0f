/*
 * Saves one route JSON as a realm Route and returns its key. RouteDao.fromRouteJson converts the
 * route inside the open transaction. A null result is logged and gives null after the commit. A
 * thrown error cancels the transaction and gives an empty string.
 */
package at.mobility.data.rx.func1;

import android.content.Context;

import at.mobility.IMobilityApp;
import at.mobility.data.api.model.routing.journey.RouteJson;
import at.mobility.data.realm.RealmProvider;
import at.mobility.data.realm.dao.RouteDao;
import at.mobility.data.realm.model.Route;

import io.realm.Realm;

import javax.inject.Inject;

import rx.functions.Func1;

import timber.log.Timber;

public class SaveRouteFunc1 implements Func1<RouteJson, String> {

	@Inject Context context;
	@Inject RealmProvider realmProvider;

	public SaveRouteFunc1(Context context) {
		IMobilityApp.getApp(context).inject(this);
	}

	@Override
	public String call(RouteJson route) {
		return saveRoute(route);
	}

	public String saveRoute(RouteJson route) {

		Realm realm = realmProvider.beginRealm();

		try {

			Route realmRoute = RouteDao.fromRouteJson(realm, route);
			String routeName = null;

			if (realmRoute != null) {
				// The key is read while the realm is open, because finally closes the realm before
				// the caller gets the string.
				routeName = realmRoute.getKey();
			} else {
				Timber.d("Route must not be null");
			}

			realm.commitTransaction();

			return routeName;

		} catch (Throwable error) {

			realm.cancelTransaction();
			return "";

		} finally {
			realm.close();
		}
	}
}
