/*
 * Stores and reads chosen search results in Realm as a history list. load reads the recently used
 * entries, maps each one to an Address and wraps the list in an Observable. save adds or refreshes
 * one entry and then trims the list, all inside one transaction. Each call opens its own Realm and
 * closes it before returning.
 */
package at.mobility.ui.locationSearch.domain.source.search;

import android.content.Context;

import at.mobility.data.api.model.AddressType;
import at.mobility.data.mapper.SearchResultMapper;
import at.mobility.data.realm.RealmProvider;
import at.mobility.data.realm.model.SelectedSearchResult;
import at.mobility.data.realm.model.SelectedSearchResultDao;
import at.mobility.ui.adapter.SearchResultAdapter.Address;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

import timber.log.Timber;

public class HistoryRepository implements HistoryDataSource {

    private final RealmProvider realmProvider;

    private final Context context;

    public HistoryRepository(final Context context, final RealmProvider realmProvider) {
        this.realmProvider = realmProvider;
        this.context = context;
    }

    @Override
    public Observable<List<Address>> load() {
        // The query runs when load is called, not on subscription, so the Observable only re-emits
        // a list that is already built.
        final Realm realm = realmProvider.openRealm();
        final List<SelectedSearchResult> results = SelectedSearchResultDao.findRecentlyUsed(realm);
        final List<Address> addresses = new ArrayList<>();
        for (final SelectedSearchResult result : results) {
            addresses.add(SearchResultMapper.toAddress(result));
        }

        realm.close();
        return Observable.<List<Address>>just(addresses);
    }

    @Override
    public void save(final Address address, final int maxElements) {
        final Realm realm = realmProvider.openRealm();
        realm.beginTransaction();

        try {
            final SelectedSearchResultDao dao = new SelectedSearchResultDao(realm);
            // Entries are matched by the address name stored as externalId. A new entry is tagged
            // HISTORY before it is recorded; an existing one is only marked used now.
            final SelectedSearchResult result = dao.findBy("externalId", address.name);
            if (result == null) {
                address.source = AddressType.HISTORY;
                dao.recordSelection(address);
            } else {
                result.markUsedNow();
            }

            // Trimming runs in the same transaction as the insert or refresh, so an exception in
            // either step rolls both back and is only logged.
            dao.removeAt(maxElements);
            realm.commitTransaction();
        } catch (final Exception e) {
            realm.cancelTransaction();
            Timber.e(e, "Faild to save to history");
        } finally {
            realm.close();
        }
    }

}
