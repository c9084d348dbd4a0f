/*
 * Returns each autocomplete result unchanged and, only when its type is STATION, also passes it to
 * SaveFavoriteStationsFunc1 along with the location given here. Any other address type passes
 * through with no side effect.
 */
package at.mobility.data.rx.func1;

import android.content.Context;
import android.location.Location;

import at.mobility.IMobilityApp;
import at.mobility.data.api.model.AddressType;
import at.mobility.data.api.model.StationJson;
import at.mobility.data.realm.RealmProvider;

import javax.inject.Inject;

import rx.functions.Func1;

public class SaveAutocompleteStationFunc1 implements Func1<StationJson, StationJson> {

    @Inject Context context;
    @Inject RealmProvider realmProvider;

    private Location location;

    public SaveAutocompleteStationFunc1(Context context, Location location) {
        IMobilityApp.getApp(context).inject(this);
        this.location = location;
    }

    public StationJson saveIfStation(StationJson stationJson) {
        if (stationJson.type == AddressType.STATION) {
            // A new SaveFavoriteStationsFunc1 is built for each station, and its result is not
            // used.
            new SaveFavoriteStationsFunc1(context, location).call(stationJson);
        }
        return stationJson;
    }

    @Override
    public StationJson call(StationJson stationJson) {
        return saveIfStation(stationJson);
    }

}
