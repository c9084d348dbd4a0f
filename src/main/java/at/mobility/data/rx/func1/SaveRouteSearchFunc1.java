/*
 * Turns a route search HTTP response into a stored RouteSearch and emits its key. A failed
 * response becomes an error Observable carrying the HTTP message, and no realm is opened. On
 * success, one RouteSearch is created with the travel type as its query. Each non-empty group
 * under the resolved key of transportationGroups becomes a titled RouteGroup whose routes RouteDao
 * converts. Errors during the write cancel the transaction and are emitted as errors, and the
 * realm is closed either way.
 */
package at.mobility.data.rx.func1;

import android.content.Context;

import at.mobility.IMobilityApp;
import at.mobility.data.api.model.routing.journey.RouteGroupJson;
import at.mobility.data.api.model.routing.journey.RouteJson;
import at.mobility.data.api.model.routing.journey.RouteSearchEnvelopeJson;
import at.mobility.data.realm.RealmProvider;
import at.mobility.data.realm.dao.RouteDao;
import at.mobility.data.realm.dao.RouteGroupDao;
import at.mobility.data.realm.dao.RouteSearchDao;
import at.mobility.data.realm.model.RouteGroup;
import at.mobility.data.realm.model.RouteSearch;

import io.realm.Realm;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

public class SaveRouteSearchFunc1 implements Func1<Response<RouteSearchEnvelopeJson>, Observable<String>> {

	@Inject Context context;
	@Inject RealmProvider realmProvider;

	public SaveRouteSearchFunc1(Context context) {
		IMobilityApp.getApp(context).inject(this);
	}

	@Override
	public Observable<String> call(Response<RouteSearchEnvelopeJson> routeSearchEnvelopeJson) {
		return saveRouteSearch(routeSearchEnvelopeJson);
	}

	public Observable<String> saveRouteSearch(Response<RouteSearchEnvelopeJson> routeSearchEnvelopeJson) {

		Observable<String> result;

		if (routeSearchEnvelopeJson.isSuccessful()) {

			RouteSearchEnvelopeJson routeSearchEnvelope = routeSearchEnvelopeJson.body();

			Realm realm = realmProvider.beginRealm();

			try {

				RouteSearchDao routeSearchDao = new RouteSearchDao(realm);
				RouteSearch routeSearch = routeSearchDao.create();
				routeSearch.setSearchQuery(routeSearchEnvelope.data.travelType);

				for (RouteGroupJson routeGroupJson : routeSearchEnvelope.data.transportationGroups.get("resolved")) {

					// Groups with no routes are skipped, so no empty RouteGroup is ever stored or
					// linked to the search.
					if (routeGroupJson.routes.size() == 0) {
						continue;
					}

					RouteGroupDao routeGroupDao = new RouteGroupDao(realm);
					RouteGroup routeGroup = routeGroupDao.create();
					routeGroup.setTitle(routeGroupJson.group);

					for (RouteJson routeJson : routeGroupJson.routes) {
						routeGroup.getRoutes3().add(RouteDao.fromRouteJson(realm, routeJson));
					}

					routeSearch.getRouteGroupList().add(routeGroup);
				}

				// The key is read before commit and close; the stored object is not touched after
				// the realm is closed.
				String key = routeSearch.getKey();

				realm.commitTransaction();

				result = Observable.just(key);

			} catch (Throwable error) {
				realm.cancelTransaction();
				result = Observable.error(error);

			} finally {
				realm.close();
			}

		} else {
			result = Observable.error(new Exception(routeSearchEnvelopeJson.message()));
		}

		return result;
	}
}
