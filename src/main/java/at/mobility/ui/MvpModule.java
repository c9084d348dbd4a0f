/*
 * Declares how the monitor, station, multimodal and ticket models and presenters are built, with
 * one @Singleton provider method per type. The MvpStationsModel built here is the argument of each
 * of the six monitor-related presenter methods, and TicketModel is the argument of
 * provideTicketPresenter, so within one graph those presenters share a single model instance.
 * Context, RealmProvider and the other inputs are not provided here and must come from another
 * module of the same graph.
 */
package at.mobility.ui;

import android.content.Context;

import at.mobility.data.realm.RealmProvider;
import at.mobility.data.realm.model.KeyValueDao;
import at.mobility.data.rx.RxGoogle;
import at.mobility.data.rx.RxLovely;
import at.mobility.data.rx.RxLovelyUser;
import at.mobility.presenter.activity.MvpMainActivity;
import at.mobility.ui.monitor.MonitorFragment;
import at.mobility.ui.monitor.MonitorPresenter;
import at.mobility.ui.monitor.MvpMapPresenter;
import at.mobility.ui.monitor.multimodal.Car2GoPresenter;
import at.mobility.ui.monitor.multimodal.MvpCityBikePresenter;
import at.mobility.ui.monitor.multimodal.MvpMultimodalDetailsFragment;
import at.mobility.ui.monitor.stations.MvpStationDetailFragment;
import at.mobility.ui.monitor.stations.MvpStationDetailsPresenter;
import at.mobility.ui.monitor.stations.MvpStationListFragment;
import at.mobility.ui.monitor.stations.MvpStationListPresenter;
import at.mobility.ui.monitor.stations.MvpStationsModel;
import at.mobility.ui.multimodal.usecase.Car2GoReservationDeleter;
import at.mobility.ui.multimodal.usecase.Car2GoReservator;
import at.mobility.ui.multimodal.usecase.RadarItemGetter;
import at.mobility.ui.settings.SettingsRootFragment;
import at.mobility.ui.tickets.TicketFragment;
import at.mobility.ui.tickets.TicketModel;
import at.mobility.ui.tickets.TicketPresenter;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * complete = false allows those outside inputs, library = true allows provided types that no
 * listed class uses, and the staticInjections classes receive values only when injectStatics() is
 * called on the graph.
 */
@dagger.Module(
    injects = {
        MvpMainActivity.class, MonitorFragment.class, MonitorPresenter.class, 
        MvpStationListPresenter.class, MvpStationDetailsPresenter.class, MvpMapPresenter.class, 
        MvpCityBikePresenter.class, Car2GoPresenter.class, MvpStationListFragment.class, 
        MvpStationDetailFragment.class, MvpMultimodalDetailsFragment.class, 
        SettingsRootFragment.class, TicketFragment.class, TicketPresenter.class, 
        SettingsRootFragment.class
    }, 
    complete = false, 
    library = true, 
    staticInjections = { MonitorFragment.class, MvpStationDetailFragment.class }
)
public final class MvpModule
{

    // Built once per graph; every presenter below that takes MvpStationsModel receives this
    // instance.
    @Provides @Singleton MvpStationsModel provideMvpStationsModel(Context context, RealmProvider realmProvider, RxLovely rxLovely, RxLovelyUser rxLovelyUser, KeyValueDao keyValueDao) {
        return new MvpStationsModel(context, realmProvider, rxLovely, rxLovelyUser, keyValueDao);
    }

    // Dagger matches parameters by type, so this parameter order need not match the constructor,
    // which takes the context first.
    @Provides @Singleton MonitorPresenter provideMvpStationsPresenter(MvpStationsModel stationsModel, Context context) {
        return new MonitorPresenter(context, stationsModel);
    }

    @Provides @Singleton MvpStationListPresenter provideMvpStationListPresenter(MvpStationsModel stationsModel, Context context) {
        return new MvpStationListPresenter(context, stationsModel);
    }

    @Provides @Singleton MvpStationDetailsPresenter provideStationDetailsPresenter(MvpStationsModel stationsModel, Context context) {
        return new MvpStationDetailsPresenter(context, stationsModel);
    }

    // As above, the model comes first here but second in the MvpMapPresenter constructor.
    @Provides @Singleton MvpMapPresenter provideMapPresenter(MvpStationsModel stationsModel, Context context, RxGoogle rxGoogle, RadarItemGetter radarItemGetter) {
        return new MvpMapPresenter(context, stationsModel, rxGoogle, radarItemGetter);
    }

    @Provides @Singleton MvpCityBikePresenter provideMultimodalDetailsPresenter(Context context, MvpStationsModel stationsModel) {
        return new MvpCityBikePresenter(context, stationsModel);
    }

    @Provides @Singleton Car2GoPresenter provideCar2GoDetailPresenter(Context context, MvpStationsModel stationsModel,Car2GoReservator reservator, Car2GoReservationDeleter deleter) {
        return new Car2GoPresenter(context, stationsModel,reservator, deleter);
    }

    @Provides @Singleton
    TicketModel provideTicketModel(Context context, RealmProvider realmProvider) {
        return new TicketModel(context, realmProvider);
    }

    @Provides @Singleton
    TicketPresenter provideTicketPresenter(Context context, TicketModel ticketModel) {
        return new TicketPresenter(context, ticketModel);
    }
}
