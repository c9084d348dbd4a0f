/*
 * Runs a location search through a LocationSearchDataSource and hands each result list to a
 * callback. The search is subscribed on the IO scheduler and observed on the Android main thread,
 * so onSuccess and onFinished run on the main thread. A failed search ends with onFinished and no
 * result, and completion calls nothing.
 */
package at.mobility.ui.locationSearch.domain.usecase;

import android.location.Location;

import at.mobility.coreClean.UseCase;
import at.mobility.ui.adapter.SearchResultAdapter.Address;
import at.mobility.ui.locationSearch.domain.source.search.LocationSearchDataSource;

import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LocationSearch extends UseCase<LocationSearch.RequestValues, LocationSearch.ResponseValues> {

    private final LocationSearchDataSource searchSource;

    private Subscription subscription;

    public LocationSearch(final LocationSearchDataSource searchSource) {
        this.searchSource = searchSource;
    }

    @Override
    public void execute(final LocationSearch.RequestValues request, final LocationSearch.UseCaseCallback<ResponseValues> callback) {
        // Each execute cancels the previous search first, so only the most recent one delivers and
        // cancel() reaches it.
        cancel();
        // Query, location and flag go to the source unchanged; the stored subscription is what
        // cancel unsubscribes.
        subscription = searchSource.search(request.query(), request.location(), request.flag())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<List<Address>>() {
                @Override
                public void onNext(final List<Address> addressList) {
                    deliver(addressList);
                }

                @Override
                public void onCompleted() {
                    // nothing happens
                }

                @Override
                public void onError(final Throwable e) {
                    // Callers learn that the search ended without a result; the error itself is
                    // not passed on.
                    callback.onFinished();
                }

                public void deliver(final List<Address> addressList) {
                    final ResponseValues response = new ResponseValues(addressList);
                    callback.onSuccess(response);
                }
            });
    }

    @Override
    public void cancel() {
        // The null and isUnsubscribed checks make cancel harmless before the first execute or when
        // it is called more than once.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * Carries one search's query text, its device location and the boolean passed through as flag.
     */
    public static final class RequestValues {

        private final String query;

        private final Location location;

        private final boolean flag;

        public RequestValues(final String query, final Location location, final boolean flag) {
            this.query = query;
            this.location = location;
            this.flag = flag;
        }

        public String query() {
            return query;
        }

        public Location location() {
            return location;
        }

        public boolean flag() {
            return flag;
        }

    }

    /**
     * Wraps the address list the source emitted for one search.
     */
    public static final class ResponseValues {

        private final List<Address> addresses;

        public ResponseValues(final List<Address> addresses) {
            this.addresses = addresses;
        }

        public List<Address> addresses() {
            return addresses;
        }

    }

}
