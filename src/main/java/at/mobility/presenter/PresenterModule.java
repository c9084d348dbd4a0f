/*
 * Declares the Dagger module for presenter activities and fragments. The injects list names each
 * class whose @Inject fields may be filled through this module, and the one provider method
 * supplies a Geocoder. complete is false because provideGeocoder needs a Context that this module
 * does not provide, so another module in the graph must bind it. library is true so the graph does
 * not flag the provider as an error if nothing uses it.
 */
package at.mobility.presenter;

import android.content.Context;
import android.location.Geocoder;

import at.mobility.presenter.activity.Car2GoLoginActivity;
import at.mobility.presenter.activity.Car2GoLoginWebActivity;
import at.mobility.presenter.activity.LineDetailActivity;
import at.mobility.presenter.activity.LoginActivity;
import at.mobility.presenter.activity.LoginCreatedActivity;
import at.mobility.presenter.activity.MobilityProfileActivity;
import at.mobility.presenter.activity.MyMembershipsActivity;
import at.mobility.presenter.activity.RouteLineTestActivity;
import at.mobility.presenter.activity.TicketActivity;
import at.mobility.presenter.activity.TicketCardsActivity;
import at.mobility.presenter.activity.TicketValActivity;
import at.mobility.presenter.activity.TicketWestbahnWebActivity;
import at.mobility.presenter.activity.UserProfileActivity;
import at.mobility.presenter.fragment.RouteFragment;
import at.mobility.presenter.fragment.TicketCardFragment;
import at.mobility.presenter.fragment.TicketStep1Fragment;
import at.mobility.presenter.fragment.TicketStep2Fragment;
import at.mobility.presenter.fragment.TicketStep3Fragment;
import at.mobility.ui.route.RouteDetailFragment;
import at.mobility.ui.route.RouteResultsFragment;
import at.mobility.ui.route.RouteSelectorFragment;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Base module for all presenter classes.
 */
@Module(injects = {LoginActivity.class,
    LoginCreatedActivity.class,
    RouteFragment.class,
    RouteResultsFragment.class,
    RouteDetailFragment.class,
    RouteSelectorFragment.class,
    UserProfileActivity.class,
    TicketActivity.class,
    TicketStep1Fragment.class,
    TicketStep2Fragment.class,
    TicketStep3Fragment.class,
    TicketValActivity.class,
    TicketCardsActivity.class,
    TicketCardFragment.class,
    LineDetailActivity.class,
    RouteLineTestActivity.class,
    MobilityProfileActivity.class,
    TicketWestbahnWebActivity.class,
    MyMembershipsActivity.class,
    Car2GoLoginActivity.class,
    Car2GoLoginWebActivity.class},
    complete = false, library = true)
public final class PresenterModule {

  /**
   * Provides a single Geocoder instance.
   *
   * @param appContext The application context
   * @return the Geocoder
   */
  @Provides
  @Singleton
  Geocoder provideGeocoder(Context appContext) {
    // This is reached through ProvideGeocoderProvidesAdapter.get. With @Singleton the graph keeps
    // the first instance, so every injection site shares one Geocoder built from the Context the
    // graph supplies.
    return new Geocoder(appContext);
  }

}
