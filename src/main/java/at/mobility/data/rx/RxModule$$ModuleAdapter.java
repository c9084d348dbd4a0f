/*
 * Registers the reactive data-layer providers with a Dagger 1 object graph. The adapter lists the
 * classes the module can members-inject, then adds one singleton provides-binding for each
 * provider method of RxModule. Each nested binding follows the same order. First the Linker calls
 * attach, which looks up each constructor argument by its type-name key. getDependencies then
 * reports those bindings so the graph can be checked and linked, and get reads a value from each
 * dependency and passes them to the matching RxModule method. The dependency fields stay null
 * until attach runs, so get must come after it.
 */
package at.mobility.data.rx;

import android.content.Context;

import at.mobility.data.api.Car2GoService;
import at.mobility.data.api.GoogleService;
import at.mobility.data.api.LovelyService;
import at.mobility.data.realm.model.KeyValueDao;
import at.mobility.util.BuildConfiguration;

import com.google.gson.Gson;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import io.realm.RealmConfiguration;

import java.util.Set;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

/**
 * A manager of modules and is responsible for instantiating, injecting and binding through them.
 */
public final class RxModule$$ModuleAdapter extends ModuleAdapter<RxModule> {
  /**
   * Members-injection keys, each the "members/" prefix followed by a fully qualified class name.
   * They follow the classes in the injects attribute of RxModule, in the same order, including the
   * Action1 entry placed among the Func1 helpers. Adding or removing an injectable class there
   * means the same key must appear or disappear here.
   */
  private static final String[] INJECTS = { "members/at.mobility.data.rx.LocationService", "members/at.mobility.data.rx.func1.CalculateFavoriteStationsDistanceFunc1", "members/at.mobility.data.rx.func1.DeleteTripFunc1", "members/at.mobility.data.rx.func1.LoadStationExternalIdsFunc1", "members/at.mobility.data.rx.func1.MarkTripsAndTicketsAsDeletedFunc1", "members/at.mobility.data.rx.func1.SaveArchiveFunc1", "members/at.mobility.data.rx.func1.SaveDepartureFunc1", "members/at.mobility.data.rx.func1.SaveJourneyDetailFunc1", "members/at.mobility.data.rx.func1.SaveJourneySearchFunc1", "members/at.mobility.data.rx.func1.SaveLineRouteFunc1", "members/at.mobility.data.rx.func1.SaveRouteSearchFunc1", "members/at.mobility.data.rx.func1.SaveStationFunc1", "members/at.mobility.data.rx.func1.SaveTicketFunc1", "members/at.mobility.data.rx.func1.SaveTripFunc1", "members/at.mobility.data.rx.func1.SaveFavoriteStationsFunc1", "members/at.mobility.data.rx.func1.MarkStationAsNotFavoriteFunc1", "members/at.mobility.data.rx.func1.MarkStationsAsNotFavoriteFunc1", "members/at.mobility.data.rx.func1.SaveFavoriteLineFunc1", "members/at.mobility.data.rx.func1.MarkLineAsNotFavoriteFunc1", "members/at.mobility.data.rx.func1.MarkLinesAsNotFavoriteFunc1", "members/at.mobility.data.rx.func1.SaveFavoriteConnectionFunc1", "members/at.mobility.data.rx.func1.MarkDirectionAsNotFavorite", "members/at.mobility.data.rx.func1.MarkDirectionsAsNotFavoriteFunc1", "members/at.mobility.data.rx.func1.ResolveLocationIdsFunc1", "members/at.mobility.data.rx.action1.UpdateDirectionLocationNameAction1", "members/at.mobility.data.rx.func1.UpdateStationFunc1", "members/at.mobility.data.rx.func1.ResolveStationFunc1", "members/at.mobility.data.rx.func1.SaveMembershipFunc1", "members/at.mobility.data.rx.func1.SaveBookingFun1", "members/at.mobility.data.rx.func1.SaveRouteFunc1", "members/at.mobility.data.rx.func1.DeleteBookingFunc1", "members/at.mobility.data.rx.func1.SaveJourneyGroupAlternativesFunc1", "members/at.mobility.data.rx.func1.SaveAutocompleteStationFunc1" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  /**
   * After the class and the three arrays come overrides=false, complete=false and library=true,
   * mirroring the annotation. complete=false is needed because Context, LovelyService,
   * Car2GoService, GoogleService, RealmConfiguration, KeyValueDao, BuildConfiguration and Gson are
   * all requested below but provided by no method of this module.
   */
  public RxModule$$ModuleAdapter() {
    super(at.mobility.data.rx.RxModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  /**
   * Adds the nine bindings, each keyed by the fully qualified name of the type it produces. A
   * consumer that requests, say, "at.mobility.data.rx.RxBus" is linked to
   * ProvideRxBusProvidesAdapter. A key that no longer matches the class name would leave that type
   * without a provider in the graph.
   */
  @Override
  public void getBindings(BindingsGroup map, RxModule module) {
    // Every adapter receives the same module instance, so all provider calls in the graph go to
    // one RxModule object.
    map.contributeProvidesBinding("pl.charmas.android.reactivelocation.ReactiveLocationProvider", new ProvideReactiveLocationProviderProvidesAdapter(module));
    map.contributeProvidesBinding("at.mobility.data.rx.RxLovely", new ProvideRxLovelyProvidesAdapter(module));
    map.contributeProvidesBinding("at.mobility.data.rx.RxLovelyRouting", new ProvideRxLovelyRoutingProvidesAdapter(module));
    map.contributeProvidesBinding("at.mobility.data.rx.RxLovelyCompose", new ProvideRxLovelyComposeProvidesAdapter(module));
    map.contributeProvidesBinding("at.mobility.data.rx.RxLovelyTicket", new ProvideRxLovelyTicketProvidesAdapter(module));
    map.contributeProvidesBinding("at.mobility.data.rx.RxLovelyUser", new ProvideRxLovelyUserProvidesAdapter(module));
    map.contributeProvidesBinding("at.mobility.data.rx.RxCar2Go", new ProvideRxCar2GoProvidesAdapter(module));
    map.contributeProvidesBinding("at.mobility.data.rx.RxGoogle", new ProvideRxGoogleProvidesAdapter(module));
    map.contributeProvidesBinding("at.mobility.data.rx.RxBus", new ProvideRxBusProvidesAdapter(module));
  }

  /**
   * Builds the module with its no-argument constructor. RxModule has no fields, so any instance
   * yields the same bindings.
   */
  @Override
  public RxModule newModule() {
    return new RxModule();
  }

  /**
   * A {@link dagger.internal.ProvidesBinding}.
   */
  public static final class ProvideReactiveLocationProviderProvidesAdapter  extends ProvidesBinding<ReactiveLocationProvider> implements Provider<ReactiveLocationProvider> {
    /**
     * Target of get; set once in the constructor and never reassigned.
     */
    private final RxModule module;
    /**
     * Null until attach resolves it; calling get before attach fails on this field.
     */
    private Binding<Context> context;

    public ProvideReactiveLocationProviderProvidesAdapter(RxModule module) {
      // Arguments are the provided type's key, true for singleton scope (matching @Singleton on
      // the provider method), then the module class and the method name this binding stands for.
      super("pl.charmas.android.reactivelocation.ReactiveLocationProvider", true, "at.mobility.data.rx.RxModule", "provideReactiveLocationProvider");
      this.module = module;
      // Carries the module's library setting onto the binding, so it may go unused in a graph.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests Context by its class name, passing RxModule and this class's loader as the
      // requester. The unchecked cast is sound only while the key string names the same type as
      // the field.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", RxModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Only the get-bindings set is filled; this binding injects no members, so
      // injectMembersBindings is left alone.
      getBindings.add(context);
    }

    @Override
    public ReactiveLocationProvider get() {
      // Resolves Context when called and hands it to provideReactiveLocationProvider. Because the
      // binding is singleton, the graph reuses the first result instead of building a new provider
      // per request.
      return module.provideReactiveLocationProvider(context.get());
    }
  }

  /**
   * A {@link dagger.internal.ProvidesBinding}.
   */
  public static final class ProvideRxLovelyProvidesAdapter  extends ProvidesBinding<RxLovely> implements Provider<RxLovely> {
    /**
     * Same lifecycle as the location adapter, with five dependencies instead of one.
     */
    private final RxModule module;
    private Binding<Context> context;
    private Binding<LovelyService> service;
    private Binding<RealmConfiguration> configuration;
    private Binding<KeyValueDao> keyValueDao;
    private Binding<BuildConfiguration> buildConfiguration;

    public ProvideRxLovelyProvidesAdapter(RxModule module) {
      // Singleton flag true, matching @Singleton on provideRxLovely.
      super("at.mobility.data.rx.RxLovely", true, "at.mobility.data.rx.RxModule", "provideRxLovely");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Each of the five lookups follows the same pattern: the key string must equal the fully
      // qualified name of the field's type parameter.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", RxModule.class, getClass().getClassLoader());
      service = (Binding<LovelyService>) linker.requestBinding("at.mobility.data.api.LovelyService", RxModule.class, getClass().getClassLoader());
      configuration = (Binding<RealmConfiguration>) linker.requestBinding("io.realm.RealmConfiguration", RxModule.class, getClass().getClassLoader());
      keyValueDao = (Binding<KeyValueDao>) linker.requestBinding("at.mobility.data.realm.model.KeyValueDao", RxModule.class, getClass().getClassLoader());
      buildConfiguration = (Binding<BuildConfiguration>) linker.requestBinding("at.mobility.util.BuildConfiguration", RxModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // These five entries must stay in step with the fields set in attach. A binding missing from
      // this set would not be linked before get reads it.
      getBindings.add(context);
      getBindings.add(service);
      getBindings.add(configuration);
      getBindings.add(keyValueDao);
      getBindings.add(buildConfiguration);
    }

    @Override
    public RxLovely get() {
      // Arguments follow the parameter order of provideRxLovely: context, service, configuration,
      // keyValueDao, buildConfiguration. Adding a parameter there needs a new field, a lookup in
      // attach, an entry in getDependencies and an argument here.
      return module.provideRxLovely(context.get(), service.get(), configuration.get(), keyValueDao.get(), buildConfiguration.get());
    }
  }

  /**
   * A {@link dagger.internal.ProvidesBinding}.
   */
  public static final class ProvideRxLovelyRoutingProvidesAdapter  extends ProvidesBinding<RxLovelyRouting> implements Provider<RxLovelyRouting> {
    /**
     * Same five dependencies as the RxLovely adapter; only the key, the method name and the
     * produced type differ.
     */
    private final RxModule module;
    private Binding<Context> context;
    private Binding<LovelyService> service;
    private Binding<RealmConfiguration> configuration;
    private Binding<KeyValueDao> keyValueDao;
    private Binding<BuildConfiguration> buildConfiguration;

    public ProvideRxLovelyRoutingProvidesAdapter(RxModule module) {
      super("at.mobility.data.rx.RxLovelyRouting", true, "at.mobility.data.rx.RxModule", "provideRxLovelyRouting");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("android.content.Context", RxModule.class, getClass().getClassLoader());
      service = (Binding<LovelyService>) linker.requestBinding("at.mobility.data.api.LovelyService", RxModule.class, getClass().getClassLoader());
      configuration = (Binding<RealmConfiguration>) linker.requestBinding("io.realm.RealmConfiguration", RxModule.class, getClass().getClassLoader());
      keyValueDao = (Binding<KeyValueDao>) linker.requestBinding("at.mobility.data.realm.model.KeyValueDao", RxModule.class, getClass().getClassLoader());
      buildConfiguration = (Binding<BuildConfiguration>) linker.requestBinding("at.mobility.util.BuildConfiguration", RxModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(service);
      getBindings.add(configuration);
      getBindings.add(keyValueDao);
      getBindings.add(buildConfiguration);
    }

    @Override
    public RxLovelyRouting get() {
      // Same argument order as provideRxLovelyRouting.
      return module.provideRxLovelyRouting(context.get(), service.get(), configuration.get(), keyValueDao.get(), buildConfiguration.get());
    }
  }

  /**
   * A {@link dagger.internal.ProvidesBinding}.
   */
  public static final class ProvideRxLovelyComposeProvidesAdapter  extends ProvidesBinding<RxLovelyCompose> implements Provider<RxLovelyCompose> {
    /**
     * Takes the RxLovely set of dependencies plus Gson.
     */
    private final RxModule module;
    private Binding<Context> context;
    private Binding<LovelyService> service;
    private Binding<RealmConfiguration> configuration;
    /**
     * The one dependency that sets this adapter apart from the other LovelyService-based adapters.
     */
    private Binding<Gson> gson;
    private Binding<KeyValueDao> keyValueDao;
    private Binding<BuildConfiguration> buildConfiguration;

    public ProvideRxLovelyComposeProvidesAdapter(RxModule module) {
      super("at.mobility.data.rx.RxLovelyCompose", true, "at.mobility.data.rx.RxModule", "provideRxLovelyCompose");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("android.content.Context", RxModule.class, getClass().getClassLoader());
      service = (Binding<LovelyService>) linker.requestBinding("at.mobility.data.api.LovelyService", RxModule.class, getClass().getClassLoader());
      configuration = (Binding<RealmConfiguration>) linker.requestBinding("io.realm.RealmConfiguration", RxModule.class, getClass().getClassLoader());
      // Gson is requested by its class name, so another module must bind com.google.gson.Gson
      // under exactly that key for linking to succeed.
      gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", RxModule.class, getClass().getClassLoader());
      keyValueDao = (Binding<KeyValueDao>) linker.requestBinding("at.mobility.data.realm.model.KeyValueDao", RxModule.class, getClass().getClassLoader());
      buildConfiguration = (Binding<BuildConfiguration>) linker.requestBinding("at.mobility.util.BuildConfiguration", RxModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(service);
      getBindings.add(configuration);
      getBindings.add(gson);
      getBindings.add(keyValueDao);
      getBindings.add(buildConfiguration);
    }

    @Override
    public RxLovelyCompose get() {
      // Gson goes fourth, between configuration and keyValueDao, as in provideRxLovelyCompose's
      // parameter list.
      return module.provideRxLovelyCompose(context.get(), service.get(), configuration.get(), gson.get(), keyValueDao.get(), buildConfiguration.get());
    }
  }

  /**
   * A {@link dagger.internal.ProvidesBinding}.
   */
  public static final class ProvideRxLovelyTicketProvidesAdapter  extends ProvidesBinding<RxLovelyTicket> implements Provider<RxLovelyTicket> {
    /**
     * Same five dependencies and lifecycle as the RxLovely adapter.
     */
    private final RxModule module;
    private Binding<Context> context;
    private Binding<LovelyService> service;
    private Binding<RealmConfiguration> configuration;
    private Binding<KeyValueDao> keyValueDao;
    private Binding<BuildConfiguration> buildConfiguration;

    public ProvideRxLovelyTicketProvidesAdapter(RxModule module) {
      super("at.mobility.data.rx.RxLovelyTicket", true, "at.mobility.data.rx.RxModule", "provideRxLovelyTicket");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("android.content.Context", RxModule.class, getClass().getClassLoader());
      service = (Binding<LovelyService>) linker.requestBinding("at.mobility.data.api.LovelyService", RxModule.class, getClass().getClassLoader());
      configuration = (Binding<RealmConfiguration>) linker.requestBinding("io.realm.RealmConfiguration", RxModule.class, getClass().getClassLoader());
      keyValueDao = (Binding<KeyValueDao>) linker.requestBinding("at.mobility.data.realm.model.KeyValueDao", RxModule.class, getClass().getClassLoader());
      buildConfiguration = (Binding<BuildConfiguration>) linker.requestBinding("at.mobility.util.BuildConfiguration", RxModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(service);
      getBindings.add(configuration);
      getBindings.add(keyValueDao);
      getBindings.add(buildConfiguration);
    }

    @Override
    public RxLovelyTicket get() {
      // Passes its arguments in provideRxLovelyTicket's parameter order.
      return module.provideRxLovelyTicket(context.get(), service.get(), configuration.get(), keyValueDao.get(), buildConfiguration.get());
    }
  }

  /**
   * A {@link dagger.internal.ProvidesBinding}.
   */
  public static final class ProvideRxLovelyUserProvidesAdapter  extends ProvidesBinding<RxLovelyUser> implements Provider<RxLovelyUser> {
    /**
     * Same five dependencies and lifecycle as the RxLovely adapter.
     */
    private final RxModule module;
    private Binding<Context> context;
    private Binding<LovelyService> service;
    private Binding<RealmConfiguration> configuration;
    private Binding<KeyValueDao> keyValueDao;
    private Binding<BuildConfiguration> buildConfiguration;

    public ProvideRxLovelyUserProvidesAdapter(RxModule module) {
      super("at.mobility.data.rx.RxLovelyUser", true, "at.mobility.data.rx.RxModule", "provideRxLovelyUser");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("android.content.Context", RxModule.class, getClass().getClassLoader());
      service = (Binding<LovelyService>) linker.requestBinding("at.mobility.data.api.LovelyService", RxModule.class, getClass().getClassLoader());
      configuration = (Binding<RealmConfiguration>) linker.requestBinding("io.realm.RealmConfiguration", RxModule.class, getClass().getClassLoader());
      keyValueDao = (Binding<KeyValueDao>) linker.requestBinding("at.mobility.data.realm.model.KeyValueDao", RxModule.class, getClass().getClassLoader());
      buildConfiguration = (Binding<BuildConfiguration>) linker.requestBinding("at.mobility.util.BuildConfiguration", RxModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(service);
      getBindings.add(configuration);
      getBindings.add(keyValueDao);
      getBindings.add(buildConfiguration);
    }

    @Override
    public RxLovelyUser get() {
      // Passes its arguments in provideRxLovelyUser's parameter order.
      return module.provideRxLovelyUser(context.get(), service.get(), configuration.get(), keyValueDao.get(), buildConfiguration.get());
    }
  }

  /**
   * A {@link dagger.internal.ProvidesBinding}.
   */
  public static final class ProvideRxCar2GoProvidesAdapter  extends ProvidesBinding<RxCar2Go> implements Provider<RxCar2Go> {
    private final RxModule module;
    private Binding<Context> context;
    /**
     * This adapter needs two service bindings: the Car2GoService here and, below, the same
     * LovelyService the other adapters use.
     */
    private Binding<Car2GoService> car2GoService;
    private Binding<RealmConfiguration> configuration;
    private Binding<LovelyService> lovelyService;
    private Binding<KeyValueDao> keyValueDao;
    private Binding<BuildConfiguration> buildConfiguration;

    public ProvideRxCar2GoProvidesAdapter(RxModule module) {
      super("at.mobility.data.rx.RxCar2Go", true, "at.mobility.data.rx.RxModule", "provideRxCar2Go");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("android.content.Context", RxModule.class, getClass().getClassLoader());
      // Car2GoService must be bound under this key in another module, since RxModule does not
      // provide it.
      car2GoService = (Binding<Car2GoService>) linker.requestBinding("at.mobility.data.api.Car2GoService", RxModule.class, getClass().getClassLoader());
      configuration = (Binding<RealmConfiguration>) linker.requestBinding("io.realm.RealmConfiguration", RxModule.class, getClass().getClassLoader());
      lovelyService = (Binding<LovelyService>) linker.requestBinding("at.mobility.data.api.LovelyService", RxModule.class, getClass().getClassLoader());
      keyValueDao = (Binding<KeyValueDao>) linker.requestBinding("at.mobility.data.realm.model.KeyValueDao", RxModule.class, getClass().getClassLoader());
      buildConfiguration = (Binding<BuildConfiguration>) linker.requestBinding("at.mobility.util.BuildConfiguration", RxModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(car2GoService);
      getBindings.add(configuration);
      getBindings.add(lovelyService);
      getBindings.add(keyValueDao);
      getBindings.add(buildConfiguration);
    }

    @Override
    public RxCar2Go get() {
      // car2GoService goes second, matching provideRxCar2Go's parameters. That method then passes
      // configuration before the service to the RxCar2Go constructor, so the two orders differ.
      return module.provideRxCar2Go(context.get(), car2GoService.get(), configuration.get(), lovelyService.get(), keyValueDao.get(), buildConfiguration.get());
    }
  }

  /**
   * A {@link dagger.internal.ProvidesBinding}.
   */
  public static final class ProvideRxGoogleProvidesAdapter  extends ProvidesBinding<RxGoogle> implements Provider<RxGoogle> {
    private final RxModule module;
    /**
     * Only dependency; this binding needs no Context, Realm configuration or KeyValueDao.
     */
    private Binding<GoogleService> googleService;

    public ProvideRxGoogleProvidesAdapter(RxModule module) {
      super("at.mobility.data.rx.RxGoogle", true, "at.mobility.data.rx.RxModule", "provideRxGoogle");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      googleService = (Binding<GoogleService>) linker.requestBinding("at.mobility.data.api.GoogleService", RxModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(googleService);
    }

    @Override
    public RxGoogle get() {
      // Resolves GoogleService on each call and delegates to provideRxGoogle.
      return module.provideRxGoogle(googleService.get());
    }
  }

  /**
   * A {@link dagger.internal.ProvidesBinding}.
   */
  public static final class ProvideRxBusProvidesAdapter  extends ProvidesBinding<RxBus> implements Provider<RxBus> {
    /**
     * No dependency fields: RxBus needs no inputs, so attach and getDependencies are not
     * overridden here.
     */
    private final RxModule module;

    public ProvideRxBusProvidesAdapter(RxModule module) {
      super("at.mobility.data.rx.RxBus", true, "at.mobility.data.rx.RxModule", "provideRxBus");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public RxBus get() {
      // Delegates straight to the module; the singleton flag keeps the graph to one RxBus.
      return module.provideRxBus();
    }
  }
}
