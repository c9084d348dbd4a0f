/*
 * Records that a search result was chosen and routes it by kind. Favorite stations are touched in
 * the station source; everything else is saved to history, capped at 9 entries. It runs on the
 * caller's thread and never calls the callback.
 */
package at.mobility.ui.locationSearch.domain.usecase;

import at.mobility.coreClean.UseCase;
import at.mobility.data.api.model.AddressType;
import at.mobility.ui.adapter.SearchResultAdapter.Address;
import at.mobility.ui.locationSearch.domain.source.search.HistoryDataSource;
import at.mobility.ui.locationSearch.domain.source.station.StationDataSource;

public class SaveSearchResult extends UseCase<SaveSearchResult.RequestValues, GetResultsForEmptyLocation.ResponseValues> {

    private final HistoryDataSource historySource;
    private final StationDataSource stationSource;

    public SaveSearchResult(final HistoryDataSource historySource, final StationDataSource stationSource) {
        this.historySource = historySource;
        this.stationSource = stationSource;
    }

    @Override
    public void execute(final RequestValues request, final UseCase.UseCaseCallback<GetResultsForEmptyLocation.ResponseValues> callback) {
        // Only addresses that are both of type STATION and from source FAVORITE count as favorite
        // stations. A station that came from history or from a search goes to history instead.
        if (request.address().type == AddressType.STATION && request.address().source == AddressType.FAVORITE) {
            stationSource.touch(request.address().name);
        } else {
            // 9 is the cap passed to the history save, which trims the history to that size after
            // recording.
            historySource.save(request.address(), 9);
        }
    }

    public static final class RequestValues {

        private final Address address;

        public RequestValues(final Address address) {
            this.address = address;
        }

        public Address address() {
            return address;
        }

    }

}
