/*
 * Stores quick links in Realm for QuickLinkRepository. Every method opens its own Realm from the
 * provider, does its work, and closes it before a normal return, so no Realm is held between
 * calls. The work runs when the method is called, not on subscription: each returned Observable
 * only wraps a result already computed. Writes run inside a transaction, while reads use none.
 */
package at.mobility.ui.quicklink.datasource;

import at.mobility.data.mapper.QuickLinkMapper;
import at.mobility.data.model.QuickLink;
import at.mobility.data.realm.RealmProvider;
import at.mobility.data.realm.dao.QuickLinkDao;
import at.mobility.data.realm.model.RealmQuickLink;

import io.realm.Realm;

import java.util.List;

import rx.Observable;

public class QuickLinkDataSourceLocal implements QuickLinkDataSource {
    /**
     * Source of a fresh Realm for each call; the class never keeps a Realm in a field.
     */
    private RealmProvider realmProvider;

    public QuickLinkDataSourceLocal(RealmProvider realmProvider) {
        this.realmProvider = realmProvider;
    }

    @Override
    public Observable<QuickLink> saveLink(QuickLink quickLink) {
        // The Realm is closed in the catch on failure and after the try/catch on success, so it is
        // closed whether or not the DAO call throws.
        Realm realm = realmProvider.openRealm();
        try {
            realm.beginTransaction();
            new QuickLinkDao(realm).saveQuickLink(quickLink);
            realm.commitTransaction();
        } catch (Throwable t) {
            realm.cancelTransaction();
            realm.close();
            return Observable.error(t);
        }
        realm.close();

        return Observable.just(quickLink);
    }

    @Override
    public Observable<Integer> deleteLink(final QuickLink quickLink) {
        // The link's title is what reaches deleteByExternalId, so a row is matched only if its
        // external id equals that title.
        Realm realm = realmProvider.openRealm();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                new QuickLinkDao(realm).deleteByExternalId(quickLink.getTitle());
            }
        });
        realm.close();

        // The emitted 200 is fixed and does not reflect how many rows matched.
        return Observable.just(200);
    }

    /**
     * Package-private; QuickLinkRepository calls it right before saveLinks to replace the whole
     * stored set with a fetched list.
     */
    void clearLinks() {
        Realm realm = realmProvider.openRealm();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                new QuickLinkDao(realm).deleteAll();
            }
        });
        realm.close();
    }

    public QuickLink getLinkByExternalId(String externalId) {
        Realm realm = realmProvider.openRealm();
        RealmQuickLink realmQuickLink = new QuickLinkDao(realm).findByExternalId(externalId);
        // A missing row gives null rather than an exception; mapping happens before close because
        // a Realm-managed object cannot be read once its Realm is closed.
        QuickLink link = realmQuickLink == null ? null : QuickLinkMapper.toPlainObject(realmQuickLink);
        realm.close();

        return link;
    }

    public Observable<List<QuickLink>> getAllLinks() {
        Realm realm = realmProvider.openRealm();
        // The list is read before close and given to Observable.just, so subscribers get a
        // snapshot from the moment getAllLinks was called.
        List<QuickLink> list = new QuickLinkDao(realm).getActive();
        realm.close();

        return Observable.just(list);
    }

    List<QuickLink> getCachedLinks() {
        Realm realm = realmProvider.openRealm();
        // Returns rows flagged by markForDelete in removeLinkById; the repository strips these
        // from a remote fetch so they are not saved again after clearLinks.
        List<QuickLink> list = new QuickLinkDao(realm).getMarkedForDelete();
        realm.close();

        return list;
    }

    void saveLinks(final List<QuickLink> links) {
        Realm realm = realmProvider.openRealm();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                new QuickLinkDao(realm).saveQuickLinks(links);
            }
        });
        realm.close();
    }

    /**
     * Flags the row keyed by the link's title instead of removing it, then emits a fixed 200 after
     * the transaction has already run.
     */
    Observable<Integer> removeLinkById(final QuickLink link) {
        Realm realm = realmProvider.openRealm();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                new QuickLinkDao(realm).markForDelete(link.getTitle());
            }
        });
        realm.close();

        return Observable.just(200);
    }

    @Override
    public Observable<Integer> updateLink(final QuickLink link) {
        Realm realm = realmProvider.openRealm();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                new QuickLinkDao(realm).updateFromQuickLink(link);
            }
        });
        realm.close();

        return Observable.just(200);
    }
}
