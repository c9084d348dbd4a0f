/*
 * Declares how the location search repositories, data sources and use cases are built, and which
 * of them are shared. The data sources and repositories are @Singleton, so each graph builds them
 * once. The use cases are built fresh for each injection around those shared objects.
 */
package at.mobility.ui.locationSearch;

import android.content.Context;

import at.mobility.data.realm.RealmProvider;
import at.mobility.data.rx.RxLovely;
import at.mobility.data.rx.RxLovelyUser;
import at.mobility.presenter.fragment.RouteFragment;
import at.mobility.ui.locationSearch.domain.source.location.LocationRemoteDataSource;
import at.mobility.ui.locationSearch.domain.source.search.HistoryRepository;
import at.mobility.ui.locationSearch.domain.source.search.LocationSearchRepository;
import at.mobility.ui.locationSearch.domain.source.station.StationLocalDataSource;
import at.mobility.ui.locationSearch.domain.source.station.StationRemoteDataSource;
import at.mobility.ui.locationSearch.domain.source.station.StationRepository;
import at.mobility.ui.locationSearch.domain.usecase.GetResultsForEmptyLocation;
import at.mobility.ui.locationSearch.domain.usecase.LocationResolver;
import at.mobility.ui.locationSearch.domain.usecase.LocationSearch;
import at.mobility.ui.locationSearch.domain.usecase.SaveLocationToStation;
import at.mobility.ui.locationSearch.domain.usecase.SaveSearchResult;
import at.mobility.ui.monitor.MonitorFragment;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * complete = false lets the module take Context, RealmProvider, RxLovely and RxLovelyUser as
 * parameters without providing them, so another module in the same graph must bind them. library =
 * true keeps unused providers from failing validation.
 */
@Module(
        complete = false,
        library = true,
        injects = {MonitorFragment.class, RouteFragment.class}
)
public class LocationSearchModule {

    // This repository and LocationRemoteDataSource are both built from RxLovely, while the station
    // remote source uses RxLovelyUser.
    @Provides
    @Singleton
    LocationSearchRepository provideLocationSearchRepository(RxLovely rxLovely) {
        return new LocationSearchRepository(rxLovely);
    }

    @Provides
    @Singleton
    StationRemoteDataSource provideStationRemodeDataSource(RxLovelyUser rxLovelyUser) {
        return new StationRemoteDataSource(rxLovelyUser);
    }

    @Provides
    @Singleton
    StationLocalDataSource provideStationLocaleDataSource(Context context, RealmProvider realmProvider) {
        return new StationLocalDataSource(context, realmProvider);
    }

    // Scoped, so this repository and the two singleton sources it wraps are each built at most
    // once per graph.
    @Provides
    @Singleton
    StationRepository provideStationRepository(StationRemoteDataSource stationRemoteDataSource, StationLocalDataSource stationLocalDataSource) {
        return new StationRepository(stationRemoteDataSource, stationLocalDataSource);
    }

    @Provides
    @Singleton
    HistoryRepository provideHistoryRepostiory(Context context, RealmProvider provider) {
        return new HistoryRepository(context, provider);
    }

    @Provides
    @Singleton
    LocationRemoteDataSource provideLocationRemoteDataSource(RxLovely rxLovely) {
        return new LocationRemoteDataSource(rxLovely);
    }

    // Unscoped: each injection site gets its own LocationSearch, and all of them share the one
    // LocationSearchRepository.
    @Provides
    LocationSearch provideLocationSearch(LocationSearchRepository locationSearchRepository) {
        return new LocationSearch(locationSearchRepository);
    }

    // The adapter class refers to each provider method by name and parameter order, so a rename or
    // signature change here must be matched there.
    @Provides
    GetResultsForEmptyLocation provideFavoriteStations(StationRepository stationRepository, HistoryRepository historyRepository) {
        return new GetResultsForEmptyLocation(stationRepository, historyRepository);
    }

    @Provides
    SaveSearchResult provideSaveSearchResult(HistoryRepository historyRepository, StationLocalDataSource stationLocalDataSource) {
        return new SaveSearchResult(historyRepository, stationLocalDataSource);
    }

    @Provides
    SaveLocationToStation provideSaveLocationToStation(StationRepository stationRepository) {
        return new SaveLocationToStation(stationRepository);
    }

    @Provides
    LocationResolver provideLocationResolve(LocationRemoteDataSource locationRemoteDataSource) {
        return new LocationResolver(locationRemoteDataSource);
    }
}
