/*
 * Hands each search straight to rxLovely.autocompleteAddresses with the same query, location and
 * flag. It adds no caching and no scheduling of its own.
 */
package at.mobility.ui.locationSearch.domain.source.search;

import android.location.Location;

import at.mobility.data.rx.RxLovely;
import at.mobility.ui.adapter.SearchResultAdapter.Address;

import java.util.List;

import rx.Observable;

public class LocationSearchRepository implements LocationSearchDataSource {

    private final RxLovely rxLovely;

    public LocationSearchRepository(final RxLovely rxLovely) {
        this.rxLovely = rxLovely;
    }

    @Override
    public Observable<List<Address>> search(final String query, final Location location, final boolean flag) {
        return rxLovely.autocompleteAddresses(query, location, flag);
    }

}
