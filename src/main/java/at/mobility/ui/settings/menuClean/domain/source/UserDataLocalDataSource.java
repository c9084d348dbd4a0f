/*
 * Keeps user state on the device. The login flag and the token string come from the key-value
 * store. Logout wipes local user data: it opens its own Realm, builds the record DAOs on it and
 * runs every clearing step in one transaction. The Realm is closed on both the success path and
 * the failure path.
 */
package at.mobility.ui.settings.menuClean.domain.source;

import at.mobility.data.api.model.StatusJson;
import at.mobility.data.model.User;
import at.mobility.data.realm.RealmProvider;
import at.mobility.data.realm.dao.DirectionDao;
import at.mobility.data.realm.dao.LineDao;
import at.mobility.data.realm.dao.QuickLinkDao;
import at.mobility.data.realm.dao.StationDao;
import at.mobility.data.realm.dao.TicketDao;
import at.mobility.data.realm.dao.TripDao;
import at.mobility.data.realm.model.KeyValueDao;
import at.mobility.util.Strings;

import io.realm.Realm;

import rx.Observable;

import timber.log.Timber;

public class UserDataLocalDataSource implements IUserDataDataSource {
    private final KeyValueDao keyValueDao;
    private final RealmProvider realmProvider;

    public UserDataLocalDataSource(KeyValueDao keyValueDao, RealmProvider realmProvider) {

        this.keyValueDao = keyValueDao;
        this.realmProvider = realmProvider;
    }

    @Override
    public boolean isLoggedIn() {
        return keyValueDao.isLoggedIn();
    }

    @Override
    public String getToken() {
        // The token is read from the key-value store's first-name field; saveToken below writes
        // the same field.
        return keyValueDao.getFirstName();
    }

    @Override
    public Observable<User> getUser() {
        return null;
    }

    @Override
    public Observable<StatusJson> logout() {
        // clear all locally stored user data in a single transaction

        Realm realm = realmProvider.openRealm();
        // Every DAO is built on the same Realm, so their writes all join the transaction begun
        // below.
        TripDao tripDao = new TripDao(realm);
        TicketDao ticketDao = new TicketDao(realm);
        StationDao stationDao = new StationDao(realm);
        LineDao lineDao = new LineDao(realm);
        DirectionDao directionDao = new DirectionDao(realm);
        QuickLinkDao quickLinkDao = new QuickLinkDao(realm);

        // If any step throws, the whole transaction is cancelled, so no partial clearing is
        // stored.
        realm.beginTransaction();
        try {
            keyValueDao.logout();
            tripDao.markAllAsDeleted();
            ticketDao.markAllAsDeleted();
            stationDao.clearFavorites();
            lineDao.deleteAll();
            directionDao.markAllDeleted();
            quickLinkDao.deleteAll();
            realm.commitTransaction();

        } catch (Exception e) {
            Timber.e(e, "Failed to logout");
            realm.cancelTransaction();
            realm.close();
            // A failure is reported through the returned Observable rather than thrown, and the
            // Realm is already closed at this point.
            return Observable.error(e);
        }

        realm.close();

        // The clearing runs when logout() is called, not on subscription. On success the
        // Observable only completes: subscribers get onCompleted but never onNext.
        return Observable.empty();
    }


    @Override
    public void saveToken(String token) {
        // A null or empty token, as judged by Strings.isNotEmpty, is ignored and leaves the stored
        // value unchanged.
        if (Strings.isNotEmpty(token))
            keyValueDao.setFirstName(token);
    }
}
