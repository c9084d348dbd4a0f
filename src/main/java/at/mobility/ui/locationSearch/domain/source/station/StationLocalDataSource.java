/*
 * Backs station data with Realm through StationDao. It reads favorite stations near a location,
 * replaces the favorite set, updates a station's last-used mark and runs a favorites lookup for a
 * location. Each method opens its own Realm. The writing methods work inside a transaction that is
 * cancelled on any exception, and then close the Realm. invalidate has nothing to clear here.
 */
package at.mobility.ui.locationSearch.domain.source.station;

import android.content.Context;
import android.location.Location;

import at.mobility.data.model.Station;
import at.mobility.data.realm.RealmProvider;
import at.mobility.data.realm.dao.StationDao;

import io.realm.Realm;

import java.util.List;

import rx.Observable;

import timber.log.Timber;

public class StationLocalDataSource implements StationDataSource {

    private final Context context;

    private final RealmProvider realmProvider;

    public StationLocalDataSource(final Context context, final RealmProvider realmProvider) {
        this.context = context;
        this.realmProvider = realmProvider;
    }

    @Override
    public Observable<List<Station>> getStations(final Location location) {
        // Stations are read and the Realm closed before the Observable is built, so subscribers
        // get the list captured at call time.
        final Realm realm = realmProvider.openRealm();
        final List<Station> stations = new StationDao(realm).getFavoriteStations(location);
        realm.close();
        return Observable.<List<Station>>just(stations);
    }

    @Override
    public void saveFavorites(final List<Station> stations) {
        final Realm realm = realmProvider.openRealm();
        realm.beginTransaction();

        try {
            final StationDao dao = new StationDao(realm);
            // All favorite flags are cleared first, so after the commit only stations in the given
            // list are favorites. An empty list clears every favorite.
            dao.unfavoriteAll();
            for (final Station station : stations) {
                dao.fromStation(station).setFavorite(true);
            }

            realm.commitTransaction();
        } catch (final Exception e) {
            realm.cancelTransaction();
            Timber.e(e, "Failed to save favorite station");
        } finally {
            realm.close();
        }
    }

    @Override
    public void invalidate() {
        // Not needed for this datasource.
    }

    @Override
    public void touch(final String externalId) {
        final Realm realm = realmProvider.openRealm();
        final StationDao dao = new StationDao(realm);
        final at.mobility.data.realm.model.Station station = dao.findBy("name", externalId);
        realm.beginTransaction();

        try {
            // A failure here is logged at debug level and rolled back; it is never rethrown to the
            // caller.
            dao.touchLastUsed(externalId);
            realm.commitTransaction();
        } catch (final Exception e) {
            Timber.d("Failed to update station");
            realm.cancelTransaction();
        } finally {
            realm.close();
        }
    }

    @Override
    public void save(final at.mobility.data.model.Location location) {
        final Realm realm = realmProvider.openRealm();
        final StationDao dao = new StationDao(realm);
        realm.beginTransaction();

        try {
            // The lookup runs inside a write transaction. Exceptions are logged and rolled back,
            // and the Realm is closed after the try on both paths.
            dao.getFavoritesNear(location);
            realm.commitTransaction();
        } catch (final Exception e) {
            Timber.e(e, "Failed to store station");
            realm.cancelTransaction();
        }

        realm.close();
    }
}
