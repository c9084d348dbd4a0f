/*
 * Applies a resolved location to the stored favorite directions in one Realm write transaction. A
 * favorite whose start label equals the location id takes its name and start coordinates, and one
 * whose start code equals it takes its end label and end coordinates. If the start label or start
 * code is empty, the name or end label is cleared instead. Any exception rolls back every change
 * and is logged, and the Realm is closed on every path.
 */
package at.mobility.data.rx.action1;

import android.content.Context;

import at.mobility.IMobilityApp;
import at.mobility.data.api.model.routing.ResolvedLocationJson;
import at.mobility.data.realm.RealmProvider;
import at.mobility.data.realm.dao.DirectionDao;
import at.mobility.data.realm.model.Direction;
import at.mobility.util.Strings;

import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

import timber.log.Timber;

public class UpdateDirectionLocationNameAction1 implements Action1<ResolvedLocationJson> {
    @Inject RealmProvider realmProvider;
    @Inject Context context;

    public UpdateDirectionLocationNameAction1(Context context) {
        // Injection overwrites the context field with the one bound in the app graph; the argument
        // is used only to reach the app injector.
        IMobilityApp.getApp(context).inject(this);
    }

    @Override
    public void call(ResolvedLocationJson locationJson) {
        Realm realm = realmProvider.openRealm();
        realm.beginTransaction();

        try {
            List<Direction> favoriteDirections = DirectionDao.findAllFavorites(realm);
            for (Direction direction : favoriteDirections) {
                if (Strings.isNotEmpty(direction.getStartLabel())) {
                    if (direction.getStartLabel().equals(locationJson.id)) {
                        direction.setName(locationJson.name);
                        // The casts narrow double coordinates to float, which keeps about seven
                        // significant digits.
                        direction.setStartLatitude((float) locationJson.coordinate.latitude);
                        direction.setStartLongitude((float) locationJson.coordinate.longitude);
                    }
                } else {
                    direction.setName(null);
                }

                if (Strings.isNotEmpty(direction.getStartCode())) {
                    if (direction.getStartCode().equals(locationJson.id)) {
                        direction.setEndLabel(locationJson.name);
                        direction.setEndLatitude((float) locationJson.coordinate.latitude);
                        direction.setEndLongitude((float) locationJson.coordinate.longitude);
                    }
                } else {
                    direction.setEndLabel(null);
                }
            }

            realm.commitTransaction();
        } catch (Exception e) {
            realm.cancelTransaction();
            Timber.e(e, "Failed to update direction name");
        } finally {
            realm.close();
        }
    }
}
