/*
 * Registers PresenterModule with Dagger's object graph. The constructor passes the types the
 * module may inject, and getBindings contributes one provider, for Geocoder. That provider asks
 * the linker for a Context binding in attach and lists it as a get-dependency. On each get it
 * passes the resolved Context to PresenterModule.provideGeocoder. attach must run before get,
 * since appContext is null until then.
 */
package at.mobility.presenter;

import android.content.Context;
import android.location.Geocoder;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class PresenterModule$$ModuleAdapter extends ModuleAdapter<PresenterModule> {
  /**
   * Each entry is a members/ key for one class in PresenterModule's injects list, so the two lists
   * must be kept in step.
   */
  private static final String[] INJECTS = { "members/at.mobility.presenter.activity.LoginActivity", "members/at.mobility.presenter.activity.LoginCreatedActivity", "members/at.mobility.presenter.fragment.RouteFragment", "members/at.mobility.ui.route.RouteResultsFragment", "members/at.mobility.ui.route.RouteDetailFragment", "members/at.mobility.ui.route.RouteSelectorFragment", "members/at.mobility.presenter.activity.UserProfileActivity", "members/at.mobility.presenter.activity.TicketActivity", "members/at.mobility.presenter.fragment.TicketStep1Fragment", "members/at.mobility.presenter.fragment.TicketStep2Fragment", "members/at.mobility.presenter.fragment.TicketStep3Fragment", "members/at.mobility.presenter.activity.TicketValActivity", "members/at.mobility.presenter.activity.TicketCardsActivity", "members/at.mobility.presenter.fragment.TicketCardFragment", "members/at.mobility.presenter.activity.LineDetailActivity", "members/at.mobility.presenter.activity.RouteLineTestActivity", "members/at.mobility.presenter.activity.MobilityProfileActivity", "members/at.mobility.presenter.activity.TicketWestbahnWebActivity", "members/at.mobility.presenter.activity.MyMembershipsActivity", "members/at.mobility.presenter.activity.Car2GoLoginActivity", "members/at.mobility.presenter.activity.Car2GoLoginWebActivity" };
  private static final Class<?>[] STATIC_INJECTIONS = {};
  private static final Class<?>[] INCLUDES = {};

  public PresenterModule$$ModuleAdapter() {
    // The flags carry the module's settings. overrides is false, so it does not replace other
    // bindings. complete is false, so the Context binding may come from another module. library is
    // true.
    super(PresenterModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false, true);
  }

  public PresenterModule newModule() {
    return new PresenterModule();
  }

  @Override
  public void getBindings(BindingsGroup bindings, PresenterModule module) {
    bindings.contributeProvidesBinding("android.location.Geocoder", new ProvideGeocoderProvidesAdapter(module));
  }

  public static final class ProvideGeocoderProvidesAdapter extends ProvidesBinding<Geocoder>
      implements Provider<Geocoder> {
    private final PresenterModule module;
    private Binding<Context> appContext;

    public ProvideGeocoderProvidesAdapter(PresenterModule module) {
      // The true argument marks the binding as a singleton, matching @Singleton on
      // provideGeocoder, so the linker keeps the first Geocoder. setLibrary(true) mirrors the
      // module's library flag.
      super("android.location.Geocoder", true, "at.mobility.presenter.PresenterModule", "provideGeocoder");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      appContext = (Binding<Context>) linker.requestBinding("android.content.Context", PresenterModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(appContext);
    }

    @Override
    public Geocoder get() {
      return module.provideGeocoder(appContext.get());
    }
  }
}
