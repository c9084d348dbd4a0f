/*
 * Declares a search that returns Address lists for a query text, a device location and a boolean
 * flag.
 */
package at.mobility.ui.locationSearch.domain.source.search;

import android.location.Location;

import at.mobility.ui.adapter.SearchResultAdapter.Address;

import java.util.List;

import rx.Observable;

public interface LocationSearchDataSource {

    Observable<List<Address>> search(final String query, final Location location, final boolean flag);

}
