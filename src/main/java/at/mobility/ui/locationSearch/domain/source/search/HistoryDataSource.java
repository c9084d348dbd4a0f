/*
 * Declares loading the saved search-result history and saving one address under a size cap.
 */
package at.mobility.ui.locationSearch.domain.source.search;

import at.mobility.ui.adapter.SearchResultAdapter.Address;

import java.util.List;

import rx.Observable;

public interface HistoryDataSource {

    Observable<List<Address>> load();

    void save(final Address address, final int maxElements);

}
