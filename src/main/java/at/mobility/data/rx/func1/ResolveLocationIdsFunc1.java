/*
 * Turns a list of Direction keys into one CommaSeparatedValues read from stored records, without a
 * write transaction. For each key found it appends the start label and then the start code,
 * skipping either one when empty; unknown keys add nothing. Example: keys [a, b], where a has
 * label A and code 1 and b is not stored, give A then 1.
 */
package at.mobility.data.rx.func1;

import android.content.Context;

import at.mobility.IMobilityApp;
import at.mobility.data.api.CommaSeparatedValues;
import at.mobility.data.realm.RealmProvider;
import at.mobility.data.realm.dao.DirectionDao;
import at.mobility.data.realm.model.Direction;
import at.mobility.util.Strings;

import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class ResolveLocationIdsFunc1 implements Func1<List<String>, Observable<CommaSeparatedValues>> {

    @Inject Context context;
    @Inject RealmProvider realmProvider;

    public ResolveLocationIdsFunc1(Context context) {
        IMobilityApp.getApp(context).inject(this);
    }

    public Observable<CommaSeparatedValues> resolveLocationIds(List<String> locationIds) {
        Realm realm = realmProvider.openRealm();
        CommaSeparatedValues commaSeparatedValues = new CommaSeparatedValues();
        DirectionDao directionDao = new DirectionDao(realm);
        // Input order is kept, and a key that appears twice adds its values twice, since nothing
        // removes duplicates.
        for (String locationId : locationIds) {
            Direction location = directionDao.findBy("key", locationId);
            if (location != null) {
                // A record with a label and an empty code adds one entry; one with both adds two.
                if (Strings.isNotEmpty(location.getStartLabel())) {
                    commaSeparatedValues.add(location.getStartLabel());
                }
                if (Strings.isNotEmpty(location.getStartCode())) {
                    commaSeparatedValues.add(location.getStartCode());
                }
            }
        }
        // Closed only after the loop, once the needed strings have been added to
        // commaSeparatedValues.
        realm.close();
        return Observable.just(commaSeparatedValues);
    }

    @Override
    public Observable<CommaSeparatedValues> call(List<String > locationIds) {
        return resolveLocationIds(locationIds);
    }

}
