/*
 * Shows one departure, read from cached realm data by the departure_id extra, then loads the stops
 * of its line route. A departure that is not found produces a cache-miss state and a launch of the
 * main activity instead. The favorite toggle changes the line's flag locally inside a realm
 * transaction and sends the change to the server. When adding, it also marks the departure's
 * station as favorite. If a server call fails, its observer flips the matching local flag back.
 */
package at.mobility.presenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import at.mobility.data.realm.dao.DepartureDao;
import at.mobility.data.realm.dao.LineDao;
import at.mobility.data.realm.dao.StationDao;
import at.mobility.data.realm.model.Departure;
import at.mobility.data.realm.model.Line;
import at.mobility.data.realm.model.Station;
import at.mobility.data.rx.RxLovely;
import at.mobility.data.rx.RxLovelyRouting;
import at.mobility.data.rx.RxLovelyUser;
import at.mobility.presenter.BaseObserver;
import at.mobility.presenter.BasePresenterActivity;
import at.mobility.ui.compound.LineDetailView;
import at.mobility.util.Strings;

import javax.inject.Inject;

import rx.Observer;

import timber.log.Timber;

public class LineDetailActivity extends BasePresenterActivity<LineDetailView>
        implements LineDetailView.Callback {

    @Inject RxLovelyRouting rxLovelyRouting;
    @Inject RxLovely rxLovely;
    @Inject RxLovelyUser rxLovelyUser;

    /**
     * Built over the inherited realm in onCreate. findDeparture and the failure observers depend
     * on them.
     */
    private DepartureDao departureDao;
    private LineDao lineDao;
    private StationDao stationDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(new LineDetailView(this));

        departureDao = new DepartureDao(realm);
        lineDao = new LineDao(realm);
        stationDao = new StationDao(realm);

        Departure departure = findDeparture();

        if (departure == null) {
            // The missing id is logged, and no route load is started for it.
            Timber.d("Cache miss for departure " + getIntent().getStringExtra("departure_id"));
            getView().showCacheMiss();
            MvpMainActivity.launch(this);
        } else {
            getView().showDeparture(departure);

            analytics.screen("line detail").send();

            loadLineRoute();
        }
    }

    @Override
    public void onFavoriteRequested() {
        // The departure is looked up again rather than kept from onCreate. The method expects it
        // to be found.
        Departure departure = findDeparture();
        Line line = departure.getLine();
        Station station = departure.getStation();

        try {
            realm.beginTransaction();

            // The line's enabled flag serves as its favorite state. An enabled line is removed by
            // its description; otherwise it is saved by its display name, and its station is
            // marked favorite too.
            if (line.isEnabled()) {
                LineDao.setFavorite(false, line);
                destroySubscriptions.add(rxLovelyUser.removeFavoriteLine(line.getDescription(), lineToggleObserver(line.getKey())));
            } else {
                LineDao.setFavorite(true, line);
                destroySubscriptions.add(rxLovelyUser.saveFavoriteLine(line.getDisplayName(), lineToggleObserver(line.getKey())));

                // Add station as favorite
                station.setFavorite(true);
                destroySubscriptions.add(rxLovelyUser.saveFavoriteStation(station, stationToggleObserver(station.getKey())));
            }

            realm.commitTransaction();
        } catch (Throwable t) {
            realm.cancelTransaction();
        }

        // Both the view and the event name are taken from the line's flag as it stands after the
        // transaction block.
        getView().setFavorite(line.isEnabled());
        analytics.event(line.isEnabled() ? "favorite set" : "favorite unset").category("stations").screenName("line detail").source("line detail").contentType("line").send();
    }

    private void loadLineRoute() {
        // Refreshing is turned on here and turned off again in onTerminated.
        getView().setRefreshing(true);

        destroySubscriptions.add(rxLovelyRouting.loadLineRoute(findDeparture(),
                new BaseObserver<String>(getView()) {
                    @Override
                    public void onTerminated() {
                        super.onTerminated();

                        LineDetailActivity.this.getView().setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        LineDetailActivity.this.getView().clearSelection();
                    }

                    @Override
                    public void onNext(String departureId) {
                        super.onNext(departureId);

                        LineDetailActivity.this.getView().showStops(departureDao.findById(departureId));
                    }

                    @Override
                    public String getTag() {
                        return "Fetch line-route failed";
                    }
                }));
    }

    private Departure findDeparture() {
        // onCreate treats a null result as a cache miss.
        return departureDao.findById(getIntent().getStringExtra("departure_id"));
    }

    // Helpers

    private Observer<String> stationToggleObserver(final String stationKey) {
        // Takes the station's key rather than the object, so the failure handler looks the station
        // up again inside its own transaction. It then inverts the favorite flag, undoing the
        // change made in onFavoriteRequested.
        return new BaseObserver<String>(getView()) {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);

                try {
                    realm.beginTransaction();

                    Station station = stationDao.findById(stationKey);
                    station.setFavorite(!station.isFavorite());

                    realm.commitTransaction();
                } catch (Throwable ignored) {
                    realm.cancelTransaction();
                }
            }

            @Override public String getTag() {
                return "Toggle favorite station failed";
            }
        };
    }

    private Observer<String> lineToggleObserver(final String lineKey) {
        // Follows the same pattern for a line and also pushes the restored flag to the view. Each
        // failure flips the current value once, undoing one toggle.
        return new BaseObserver<String>(getView()) {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);

                try {
                    realm.beginTransaction();

                    Line line = lineDao.findById(lineKey);
                    line.setEnabled(!line.isEnabled());
                    LineDetailActivity.this.getView().setFavorite(line.isEnabled());

                    realm.commitTransaction();
                } catch (Throwable ignored) {
                    realm.cancelTransaction();
                }
            }

            @Override public String getTag() {
                return "Toggle favorite line failed";
            }
        };
    }

    /**
     * Starts nothing when context is null or when departureKey is empty.
     */
    public static void start(Context context, String departureKey) {
        if (context == null || Strings.isEmpty(departureKey)) {
            return;
        }

        Intent intent = new Intent(context, LineDetailActivity.class);
        // This extra key is the one findDeparture reads.
        intent.putExtra("departure_id", departureKey);

        context.startActivity(intent);
    }
}
