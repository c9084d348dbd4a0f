/*
 * Creates, lists and deletes the recently selected search results in Realm. recordSelection copies
 * a picked address into a stored row and stamps it as used now. findRecentlyUsed returns all rows,
 * newest use first, and removeAt deletes by position in that same order. The usedAt timestamp set
 * by markUsedNow links all three.
 */
package at.mobility.data.realm.model;

import at.mobility.data.realm.dao.AbstractDao;
import at.mobility.ui.adapter.SearchResultAdapter;

import io.realm.Realm;
import io.realm.Sort;

import java.util.List;

public class SelectedSearchResultDao extends AbstractDao<SelectedSearchResult> {

    public SelectedSearchResultDao(Realm realm) {
        super(SelectedSearchResult.class, realm);
    }

    // region Create

    public SelectedSearchResult recordSelection(SearchResultAdapter.Address address) {
        // getOrCreate is given the field name "externalId" and the address name, and the same name
        // is then written back to externalId. Every other field is overwritten on each selection,
        // so a repeated pick refreshes the row.
        SelectedSearchResult selected = getOrCreate("externalId", address.name);
        selected.assignExternalId(address.name);
        selected.assignLabel(address.title);
        selected.assignSubtitle(address.subtitle);
        selected.assignPrimaryType(address.type);
        selected.assignSecondaryType(address.source);
        selected.assignRank(address.distance);
        // Addresses without a coordinate store null for both latitude and longitude.
        selected.assignLatitude(address.hasCoordinate() ? Double.valueOf(address.getCoordinate().latitude) : null);
        selected.assignLongitude(address.hasCoordinate() ? Double.valueOf(address.getCoordinate().longitude) : null);
        selected.markUsedNow();
        return selected;
    }

    // endregion

    // region Find

    public static List<SelectedSearchResult> findRecentlyUsed(Realm realm) {
        // The results are sorted by usedAt, newest first, so index 0 is the most recent selection.
        return realm.where(SelectedSearchResult.class)
                .findAllSorted(new String[] {"usedAt"}, new Sort[] {Sort.DESCENDING});
    }

    // endregion

    // region Delete

    public void removeAt(int index) {
        List<SelectedSearchResult> recentlyUsed = findRecentlyUsed(realm);
        // Any index at or past the list size does nothing. A negative index reaches get and fails
        // there.
        if (recentlyUsed.size() > index) {
            SelectedSearchResult toRemove = recentlyUsed.get(index);
            // Rows are deleted by matching the usedAt value, not by identity. Every result that
            // shares the chosen timestamp is removed, so two rows stamped at the same moment
            // disappear together.
            realm.where(SelectedSearchResult.class).equalTo("usedAt", toRemove.getUsedAtDisplay()).findAll().deleteAllFromRealm();
        }
    }

    // endregion

}
