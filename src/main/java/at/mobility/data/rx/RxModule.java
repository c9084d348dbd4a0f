/*
 * Declares how the reactive data-layer objects are built for injection. Each @Provides method
 * takes its inputs from the graph and returns a new instance, and @Singleton makes the graph reuse
 * it. Inputs such as Context, the service interfaces, RealmConfiguration, KeyValueDao,
 * BuildConfiguration and Gson are not provided here, which is why the module is marked incomplete.
 * The method names, parameter lists and injects list appear verbatim in RxModule$$ModuleAdapter,
 * which registers and calls these methods.
 */
package at.mobility.data.rx;

import android.content.Context;

import at.mobility.data.api.Car2GoService;
import at.mobility.data.api.GoogleService;
import at.mobility.data.api.LovelyService;
import at.mobility.data.realm.model.KeyValueDao;
import at.mobility.data.rx.action1.UpdateDirectionLocationNameAction1;
import at.mobility.data.rx.func1.CalculateFavoriteStationsDistanceFunc1;
import at.mobility.data.rx.func1.DeleteBookingFunc1;
import at.mobility.data.rx.func1.DeleteTripFunc1;
import at.mobility.data.rx.func1.LoadStationExternalIdsFunc1;
import at.mobility.data.rx.func1.MarkDirectionAsNotFavorite;
import at.mobility.data.rx.func1.MarkDirectionsAsNotFavoriteFunc1;
import at.mobility.data.rx.func1.MarkLineAsNotFavoriteFunc1;
import at.mobility.data.rx.func1.MarkLinesAsNotFavoriteFunc1;
import at.mobility.data.rx.func1.MarkStationAsNotFavoriteFunc1;
import at.mobility.data.rx.func1.MarkStationsAsNotFavoriteFunc1;
import at.mobility.data.rx.func1.MarkTripsAndTicketsAsDeletedFunc1;
import at.mobility.data.rx.func1.ResolveLocationIdsFunc1;
import at.mobility.data.rx.func1.ResolveStationFunc1;
import at.mobility.data.rx.func1.SaveArchiveFunc1;
import at.mobility.data.rx.func1.SaveAutocompleteStationFunc1;
import at.mobility.data.rx.func1.SaveBookingFun1;
import at.mobility.data.rx.func1.SaveDepartureFunc1;
import at.mobility.data.rx.func1.SaveFavoriteConnectionFunc1;
import at.mobility.data.rx.func1.SaveFavoriteLineFunc1;
import at.mobility.data.rx.func1.SaveFavoriteStationsFunc1;
import at.mobility.data.rx.func1.SaveJourneyDetailFunc1;
import at.mobility.data.rx.func1.SaveJourneyGroupAlternativesFunc1;
import at.mobility.data.rx.func1.SaveJourneySearchFunc1;
import at.mobility.data.rx.func1.SaveLineRouteFunc1;
import at.mobility.data.rx.func1.SaveMembershipFunc1;
import at.mobility.data.rx.func1.SaveRouteFunc1;
import at.mobility.data.rx.func1.SaveRouteSearchFunc1;
import at.mobility.data.rx.func1.SaveStationFunc1;
import at.mobility.data.rx.func1.SaveTicketFunc1;
import at.mobility.data.rx.func1.SaveTripFunc1;
import at.mobility.data.rx.func1.UpdateStationFunc1;
import at.mobility.util.BuildConfiguration;

import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import io.realm.RealmConfiguration;

import javax.inject.Singleton;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

/**
 * injects names the classes whose fields this module's graph may fill: LocationService, the Func1
 * helpers and one Action1. library = true lets these bindings go unused in a graph without a
 * validation error.
 */
@Module(
        complete = false,
        injects = {
                LocationService.class,

                CalculateFavoriteStationsDistanceFunc1.class,
                DeleteTripFunc1.class,
                LoadStationExternalIdsFunc1.class,
                MarkTripsAndTicketsAsDeletedFunc1.class,
                SaveArchiveFunc1.class,
                SaveDepartureFunc1.class,
                SaveJourneyDetailFunc1.class,
                SaveJourneySearchFunc1.class,
                SaveLineRouteFunc1.class,
                SaveRouteSearchFunc1.class,

                SaveStationFunc1.class,
                SaveTicketFunc1.class,
                SaveTripFunc1.class,

                SaveFavoriteStationsFunc1.class,
                MarkStationAsNotFavoriteFunc1.class,
                MarkStationsAsNotFavoriteFunc1.class,

                SaveFavoriteLineFunc1.class,
                MarkLineAsNotFavoriteFunc1.class,
                MarkLinesAsNotFavoriteFunc1.class,

                SaveFavoriteConnectionFunc1.class,
                MarkDirectionAsNotFavorite.class,
                MarkDirectionsAsNotFavoriteFunc1.class,
                ResolveLocationIdsFunc1.class,
                UpdateDirectionLocationNameAction1.class,

                UpdateStationFunc1.class,
                ResolveStationFunc1.class,

                SaveMembershipFunc1.class,
                SaveBookingFun1.class,
                SaveRouteFunc1.class,
                DeleteBookingFunc1.class,
                SaveJourneyGroupAlternativesFunc1.class,

                SaveAutocompleteStationFunc1.class
        },
        library = true
)
public final class RxModule
{
    // One location provider per graph, built on the injected Context.
    @Provides
    @Singleton
    public ReactiveLocationProvider provideReactiveLocationProvider(final Context context)
    {
        return new ReactiveLocationProvider(context);
    }

    // Five of the LovelyService-based providers take this same set of inputs; compose adds Gson,
    // and Car2Go adds its own service.
    @Provides
    @Singleton
    public RxLovely provideRxLovely(final Context context,
                                    final LovelyService service,
                                    final RealmConfiguration configuration,
                                    final KeyValueDao keyValueDao,
                                    final BuildConfiguration buildConfiguration)
    {
        // Constructor argument order matches the parameter order here.
        return new RxLovely(context, service, configuration, keyValueDao, buildConfiguration);
    }

    @Provides
    @Singleton
    public RxLovelyRouting provideRxLovelyRouting(final Context context,
                                                  final LovelyService service,
                                                  final RealmConfiguration configuration,
                                                  final KeyValueDao keyValueDao,
                                                  final BuildConfiguration buildConfiguration)
    {
        return new RxLovelyRouting(context, service, configuration, keyValueDao, buildConfiguration);
    }

    // The only LovelyService-based provider that needs Gson, passed as the fourth constructor
    // argument.
    @Provides
    @Singleton
    public RxLovelyCompose provideRxLovelyCompose(final Context context,
                                                  final LovelyService service,
                                                  final RealmConfiguration configuration,
                                                  final Gson gson,
                                                  final KeyValueDao keyValueDao,
                                                  final BuildConfiguration buildConfiguration)
    {
        return new RxLovelyCompose(context, service, configuration, gson, keyValueDao, buildConfiguration);
    }

    @Provides
    @Singleton
    public RxLovelyTicket provideRxLovelyTicket(final Context context,
                                                final LovelyService service,
                                                final RealmConfiguration configuration,
                                                final KeyValueDao keyValueDao,
                                                final BuildConfiguration buildConfiguration)
    {
        return new RxLovelyTicket(context, service, configuration, keyValueDao, buildConfiguration);
    }

    @Provides
    @Singleton
    public RxLovelyUser provideRxLovelyUser(final Context context,
                                            final LovelyService service,
                                            final RealmConfiguration configuration,
                                            final KeyValueDao keyValueDao,
                                            final BuildConfiguration buildConfiguration)
    {
        return new RxLovelyUser(context, service, configuration, keyValueDao, buildConfiguration);
    }

    // service is the Car2GoService; lovelyService is the shared LovelyService.
    @Provides
    @Singleton
    public RxCar2Go provideRxCar2Go(final Context context,
                                    final Car2GoService service,
                                    final RealmConfiguration configuration,
                                    final LovelyService lovelyService,
                                    final KeyValueDao keyValueDao,
                                    final BuildConfiguration buildConfiguration)
    {
        // The order differs from the parameters: configuration comes before service in this
        // constructor call, so swapping the two types by position would not match RxCar2Go's
        // signature.
        return new RxCar2Go(context, configuration, service, lovelyService, keyValueDao, buildConfiguration);
    }

    // Wraps GoogleService alone, with no Context or local storage.
    @Provides
    @Singleton
    public RxGoogle provideRxGoogle(final GoogleService googleService)
    {
        return new RxGoogle(googleService);
    }

    // Takes no inputs. As a singleton, every injection point in one graph receives the same RxBus
    // instance.
    @Provides
    @Singleton
    public RxBus provideRxBus()
    {
        return new RxBus();
    }
}
