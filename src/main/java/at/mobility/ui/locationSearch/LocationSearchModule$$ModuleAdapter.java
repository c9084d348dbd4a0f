/*
 * Registers the providers of the location search feature with a Dagger 1 object graph. The adapter
 * hands the graph one binding per provider method of LocationSearchModule, each keyed by the fully
 * qualified name of the type it produces. During linking the graph calls attach on each binding,
 * which looks up the bindings for that provider's parameters by key. getDependencies then reports
 * those bindings for validation, and get calls the matching module method with their current
 * values. All the bindings share the one module instance passed to getBindings, so each object is
 * built by that instance's methods.
 */
package at.mobility.ui.locationSearch;

import android.content.Context;

import at.mobility.data.realm.RealmProvider;
import at.mobility.data.rx.RxLovely;
import at.mobility.data.rx.RxLovelyUser;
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

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@linkplain Module}s, {@linkplain Provides provided} types,
 * and {@linkplain Inject injection} sites.
 */
public final class LocationSearchModule$$ModuleAdapter extends ModuleAdapter<LocationSearchModule> {
  private static final String[] INJECTS = { "members/at.mobility.ui.monitor.MonitorFragment", "members/at.mobility.presenter.fragment.RouteFragment", };

  private static final Class<?>[] STATIC_INJECTIONS = { };

  /**
   * Both arrays are empty because the module asks for no static injection and includes no other
   * modules. Any binding requested in an attach below that is not contributed by getBindings must
   * therefore come from another module in the same graph.
   */
  private static final Class<?>[] INCLUDES = { };

  public LocationSearchModule$$ModuleAdapter() {
    // The flags follow the annotation. overrides is false, so these bindings may not replace
    // others with the same key. complete is false, so the graph accepts that Context,
    // RealmProvider, RxLovely and RxLovelyUser are bound elsewhere. library is true, so bindings
    // that nothing consumes are not reported as errors.
    super(LocationSearchModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public LocationSearchModule newModule() {
    // Creates the module instance whose methods every adapter below calls; the module declares no
    // fields, so nothing needs configuring here.
    return new LocationSearchModule();
  }

  @Override
  public void getBindings(BindingsGroup map, LocationSearchModule module) {
    // The graph matches bindings by key string, so each key must equal the fully qualified name of
    // the requested type exactly. A mismatch here or in a requestBinding call leaves that
    // dependency unresolved at link time. Every adapter receives the same module instance.
    map.contributeProvidesBinding("at.mobility.ui.locationSearch.domain.source.search.LocationSearchRepository", new ProvideLocationSearchRepositoryProvidesAdapter(module));
    map.contributeProvidesBinding("at.mobility.ui.locationSearch.domain.source.station.StationRemoteDataSource", new ProvideStationRemodeDataSourceProvidesAdapter(module));
    map.contributeProvidesBinding("at.mobility.ui.locationSearch.domain.source.station.StationLocalDataSource", new ProvideStationLocaleDataSourceProvidesAdapter(module));
    map.contributeProvidesBinding("at.mobility.ui.locationSearch.domain.source.station.StationRepository", new ProvideStationRepositoryProvidesAdapter(module));
    map.contributeProvidesBinding("at.mobility.ui.locationSearch.domain.source.search.HistoryRepository", new ProvideHistoryRepostioryProvidesAdapter(module));
    map.contributeProvidesBinding("at.mobility.ui.locationSearch.domain.source.location.LocationRemoteDataSource", new ProvideLocationRemoteDataSourceProvidesAdapter(module));
    map.contributeProvidesBinding("at.mobility.ui.locationSearch.domain.usecase.LocationSearch", new ProvideLocationSearchProvidesAdapter(module));
    // The key is GetResultsForEmptyLocation even though the adapter and module method are named
    // after favorite stations. Injectors ask for the type, so only the key and the return type of
    // get have to agree.
    map.contributeProvidesBinding("at.mobility.ui.locationSearch.domain.usecase.GetResultsForEmptyLocation", new ProvideFavoriteStationsProvidesAdapter(module));
    map.contributeProvidesBinding("at.mobility.ui.locationSearch.domain.usecase.SaveSearchResult", new ProvideSaveSearchResultProvidesAdapter(module));
    map.contributeProvidesBinding("at.mobility.ui.locationSearch.domain.usecase.SaveLocationToStation", new ProvideSaveLocationToStationProvidesAdapter(module));
    map.contributeProvidesBinding("at.mobility.ui.locationSearch.domain.usecase.LocationResolver", new ProvideLocationResolveProvidesAdapter(module));
  }

  /**
   * A {@code Binding<LocationSearchRepository>} that injects the dependencies required by a {@code @Provides}-annotated method.
   */
  public static final class ProvideLocationSearchRepositoryProvidesAdapter extends ProvidesBinding<LocationSearchRepository> implements Provider<LocationSearchRepository> {
    /**
     * The shared module instance; get delegates to its provider method.
     */
    private final LocationSearchModule module;
    /**
     * Stays null until the linker calls attach, so getDependencies and get must not run before
     * linking.
     */
    private Binding<RxLovely> rxLovely;

    public ProvideLocationSearchRepositoryProvidesAdapter(LocationSearchModule module) {
      // The arguments are the key, the singleton flag, the module class name and the provider
      // method name. true mirrors @Singleton on provideLocationSearchRepository, so the graph
      // keeps the first result instead of calling get again.
      super("at.mobility.ui.locationSearch.domain.source.search.LocationSearchRepository", true, "at.mobility.ui.locationSearch.LocationSearchModule", "provideLocationSearchRepository");
      this.module = module;
      // Marks the binding as library, so validation does not flag it as unused when nothing in the
      // graph consumes a LocationSearchRepository.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the RxLovely binding by key. LocationSearchModule.class is named as the
      // requester, and the adapter's own class loader is used to find the type. The returned
      // binding may not be linked yet, which is why its value is read only in get.
      rxLovely = (Binding<RxLovely>) linker.requestBinding("at.mobility.data.rx.RxLovely", LocationSearchModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Only getBindings is filled, since this provider needs the RxLovely value and injects no
      // members of its own. Leaving the set empty would hide the dependency from graph validation.
      getBindings.add(rxLovely);
    }

    @Override
    public LocationSearchRepository get() {
      // Reads the dependency on each call. Because this binding is a singleton, that happens once,
      // and later requests reuse the cached repository.
      return module.provideLocationSearchRepository(rxLovely.get());
    }
  }

  /**
   * A {@code Binding<StationRemoteDataSource>} that injects the dependencies required by a {@code @Provides}-annotated method.
   */
  public static final class ProvideStationRemodeDataSourceProvidesAdapter extends ProvidesBinding<StationRemoteDataSource> implements Provider<StationRemoteDataSource> {
    private final LocationSearchModule module;
    /**
     * Unlike the search repository, this source depends on RxLovelyUser rather than RxLovely, so
     * the two are wired to different clients even though both clients come from outside this
     * module.
     */
    private Binding<RxLovelyUser> rxLovelyUser;

    public ProvideStationRemodeDataSourceProvidesAdapter(LocationSearchModule module) {
      super("at.mobility.ui.locationSearch.domain.source.station.StationRemoteDataSource", true, "at.mobility.ui.locationSearch.LocationSearchModule", "provideStationRemodeDataSource");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      rxLovelyUser = (Binding<RxLovelyUser>) linker.requestBinding("at.mobility.data.rx.RxLovelyUser", LocationSearchModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(rxLovelyUser);
    }

    @Override
    public StationRemoteDataSource get() {
      return module.provideStationRemodeDataSource(rxLovelyUser.get());
    }
  }

  /**
   * A {@code Binding<StationLocalDataSource>} that injects the dependencies required by a {@code @Provides}-annotated method.
   */
  public static final class ProvideStationLocaleDataSourceProvidesAdapter extends ProvidesBinding<StationLocalDataSource> implements Provider<StationLocalDataSource> {
    private final LocationSearchModule module;
    private Binding<Context> context;
    /**
     * Context and RealmProvider are both bound outside this module. The HistoryRepository adapter
     * requests the same pair again, and each adapter keeps its own references to those bindings.
     */
    private Binding<RealmProvider> realmProvider;

    public ProvideStationLocaleDataSourceProvidesAdapter(LocationSearchModule module) {
      super("at.mobility.ui.locationSearch.domain.source.station.StationLocalDataSource", true, "at.mobility.ui.locationSearch.LocationSearchModule", "provideStationLocaleDataSource");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("android.content.Context", LocationSearchModule.class, getClass().getClassLoader());
      realmProvider = (Binding<RealmProvider>) linker.requestBinding("at.mobility.data.realm.RealmProvider", LocationSearchModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(realmProvider);
    }

    @Override
    public StationLocalDataSource get() {
      // Arguments follow the module method's parameter order: context first, then realmProvider.
      return module.provideStationLocaleDataSource(context.get(), realmProvider.get());
    }
  }

  /**
   * A {@code Binding<StationRepository>} that injects the dependencies required by a {@code @Provides}-annotated method.
   */
  public static final class ProvideStationRepositoryProvidesAdapter extends ProvidesBinding<StationRepository> implements Provider<StationRepository> {
    private final LocationSearchModule module;
    /**
     * Both dependencies are bindings from this same module, so linking this adapter also requires
     * theirs to be attached. The repository holds the singleton sources, not fresh copies.
     */
    private Binding<StationRemoteDataSource> stationRemoteDataSource;
    private Binding<StationLocalDataSource> stationLocalDataSource;

    public ProvideStationRepositoryProvidesAdapter(LocationSearchModule module) {
      super("at.mobility.ui.locationSearch.domain.source.station.StationRepository", true, "at.mobility.ui.locationSearch.LocationSearchModule", "provideStationRepository");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      stationRemoteDataSource = (Binding<StationRemoteDataSource>) linker.requestBinding("at.mobility.ui.locationSearch.domain.source.station.StationRemoteDataSource", LocationSearchModule.class, getClass().getClassLoader());
      stationLocalDataSource = (Binding<StationLocalDataSource>) linker.requestBinding("at.mobility.ui.locationSearch.domain.source.station.StationLocalDataSource", LocationSearchModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(stationRemoteDataSource);
      getBindings.add(stationLocalDataSource);
    }

    @Override
    public StationRepository get() {
      // Both sources are singletons, so the StationRepository receives the same
      // StationLocalDataSource that SaveSearchResult is given.
      return module.provideStationRepository(stationRemoteDataSource.get(), stationLocalDataSource.get());
    }
  }

  /**
   * A {@code Binding<HistoryRepository>} that injects the dependencies required by a {@code @Provides}-annotated method.
   */
  public static final class ProvideHistoryRepostioryProvidesAdapter extends ProvidesBinding<HistoryRepository> implements Provider<HistoryRepository> {
    private final LocationSearchModule module;
    private Binding<Context> context;
    private Binding<RealmProvider> realmProvider;

    public ProvideHistoryRepostioryProvidesAdapter(LocationSearchModule module) {
      super("at.mobility.ui.locationSearch.domain.source.search.HistoryRepository", true, "at.mobility.ui.locationSearch.LocationSearchModule", "provideHistoryRepostiory");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("android.content.Context", LocationSearchModule.class, getClass().getClassLoader());
      realmProvider = (Binding<RealmProvider>) linker.requestBinding("at.mobility.data.realm.RealmProvider", LocationSearchModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(realmProvider);
    }

    @Override
    public HistoryRepository get() {
      return module.provideHistoryRepostiory(context.get(), realmProvider.get());
    }
  }

  /**
   * A {@code Binding<LocationRemoteDataSource>} that injects the dependencies required by a {@code @Provides}-annotated method.
   */
  public static final class ProvideLocationRemoteDataSourceProvidesAdapter extends ProvidesBinding<LocationRemoteDataSource> implements Provider<LocationRemoteDataSource> {
    private final LocationSearchModule module;
    private Binding<RxLovely> rxLovely;

    public ProvideLocationRemoteDataSourceProvidesAdapter(LocationSearchModule module) {
      super("at.mobility.ui.locationSearch.domain.source.location.LocationRemoteDataSource", true, "at.mobility.ui.locationSearch.LocationSearchModule", "provideLocationRemoteDataSource");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      rxLovely = (Binding<RxLovely>) linker.requestBinding("at.mobility.data.rx.RxLovely", LocationSearchModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(rxLovely);
    }

    @Override
    public LocationRemoteDataSource get() {
      // Uses the same RxLovely key as LocationSearchRepository, so both objects are built from
      // whatever value that one binding supplies.
      return module.provideLocationRemoteDataSource(rxLovely.get());
    }
  }

  /**
   * A {@code Binding<LocationSearch>} that injects the dependencies required by a {@code @Provides}-annotated method.
   */
  public static final class ProvideLocationSearchProvidesAdapter extends ProvidesBinding<LocationSearch> implements Provider<LocationSearch> {
    private final LocationSearchModule module;
    private Binding<LocationSearchRepository> locationSearchRepository;

    public ProvideLocationSearchProvidesAdapter(LocationSearchModule module) {
      // The singleton flag is false, matching provideLocationSearch, which has no @Singleton.
      // Every injection of LocationSearch therefore calls get and receives a new use case built
      // around the one shared repository.
      super("at.mobility.ui.locationSearch.domain.usecase.LocationSearch", false, "at.mobility.ui.locationSearch.LocationSearchModule", "provideLocationSearch");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      locationSearchRepository = (Binding<LocationSearchRepository>) linker.requestBinding("at.mobility.ui.locationSearch.domain.source.search.LocationSearchRepository", LocationSearchModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(locationSearchRepository);
    }

    @Override
    public LocationSearch get() {
      return module.provideLocationSearch(locationSearchRepository.get());
    }
  }

  /**
   * A {@code Binding<GetResultsForEmptyLocation>} that injects the dependencies required by a {@code @Provides}-annotated method.
   */
  public static final class ProvideFavoriteStationsProvidesAdapter extends ProvidesBinding<GetResultsForEmptyLocation> implements Provider<GetResultsForEmptyLocation> {
    private final LocationSearchModule module;
    private Binding<StationRepository> stationRepository;
    private Binding<HistoryRepository> historyRepository;

    public ProvideFavoriteStationsProvidesAdapter(LocationSearchModule module) {
      // Also non-singleton. The method name string is provideFavoriteStations while the key is
      // GetResultsForEmptyLocation, and both must stay in step with the module if either is
      // renamed.
      super("at.mobility.ui.locationSearch.domain.usecase.GetResultsForEmptyLocation", false, "at.mobility.ui.locationSearch.LocationSearchModule", "provideFavoriteStations");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      stationRepository = (Binding<StationRepository>) linker.requestBinding("at.mobility.ui.locationSearch.domain.source.station.StationRepository", LocationSearchModule.class, getClass().getClassLoader());
      historyRepository = (Binding<HistoryRepository>) linker.requestBinding("at.mobility.ui.locationSearch.domain.source.search.HistoryRepository", LocationSearchModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(stationRepository);
      getBindings.add(historyRepository);
    }

    @Override
    public GetResultsForEmptyLocation get() {
      // The chain is two levels deep: the first request for StationRepository may also create both
      // station sources, while HistoryRepository is created once and then reused.
      return module.provideFavoriteStations(stationRepository.get(), historyRepository.get());
    }
  }

  /**
   * A {@code Binding<SaveSearchResult>} that injects the dependencies required by a {@code @Provides}-annotated method.
   */
  public static final class ProvideSaveSearchResultProvidesAdapter extends ProvidesBinding<SaveSearchResult> implements Provider<SaveSearchResult> {
    private final LocationSearchModule module;
    private Binding<HistoryRepository> historyRepository;
    private Binding<StationLocalDataSource> stationLocalDataSource;

    public ProvideSaveSearchResultProvidesAdapter(LocationSearchModule module) {
      // Non-singleton: each SaveSearchResult is new, but the HistoryRepository and
      // StationLocalDataSource it receives are the shared singletons.
      super("at.mobility.ui.locationSearch.domain.usecase.SaveSearchResult", false, "at.mobility.ui.locationSearch.LocationSearchModule", "provideSaveSearchResult");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      historyRepository = (Binding<HistoryRepository>) linker.requestBinding("at.mobility.ui.locationSearch.domain.source.search.HistoryRepository", LocationSearchModule.class, getClass().getClassLoader());
      stationLocalDataSource = (Binding<StationLocalDataSource>) linker.requestBinding("at.mobility.ui.locationSearch.domain.source.station.StationLocalDataSource", LocationSearchModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(historyRepository);
      getBindings.add(stationLocalDataSource);
    }

    @Override
    public SaveSearchResult get() {
      // Arguments follow the module method's order: history first, then the local station source.
      return module.provideSaveSearchResult(historyRepository.get(), stationLocalDataSource.get());
    }
  }

  /**
   * A {@code Binding<SaveLocationToStation>} that injects the dependencies required by a {@code @Provides}-annotated method.
   */
  public static final class ProvideSaveLocationToStationProvidesAdapter extends ProvidesBinding<SaveLocationToStation> implements Provider<SaveLocationToStation> {
    private final LocationSearchModule module;
    private Binding<StationRepository> stationRepository;

    public ProvideSaveLocationToStationProvidesAdapter(LocationSearchModule module) {
      super("at.mobility.ui.locationSearch.domain.usecase.SaveLocationToStation", false, "at.mobility.ui.locationSearch.LocationSearchModule", "provideSaveLocationToStation");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      stationRepository = (Binding<StationRepository>) linker.requestBinding("at.mobility.ui.locationSearch.domain.source.station.StationRepository", LocationSearchModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(stationRepository);
    }

    @Override
    public SaveLocationToStation get() {
      // Builds a new SaveLocationToStation per request around the singleton StationRepository.
      return module.provideSaveLocationToStation(stationRepository.get());
    }
  }

  /**
   * A {@code Binding<LocationResolver>} that injects the dependencies required by a {@code @Provides}-annotated method.
   */
  public static final class ProvideLocationResolveProvidesAdapter extends ProvidesBinding<LocationResolver> implements Provider<LocationResolver> {
    private final LocationSearchModule module;
    private Binding<LocationRemoteDataSource> locationRemoteDataSource;

    public ProvideLocationResolveProvidesAdapter(LocationSearchModule module) {
      super("at.mobility.ui.locationSearch.domain.usecase.LocationResolver", false, "at.mobility.ui.locationSearch.LocationSearchModule", "provideLocationResolve");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      locationRemoteDataSource = (Binding<LocationRemoteDataSource>) linker.requestBinding("at.mobility.ui.locationSearch.domain.source.location.LocationRemoteDataSource", LocationSearchModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(locationRemoteDataSource);
    }

    @Override
    public LocationResolver get() {
      // Each LocationResolver is new but wraps the singleton LocationRemoteDataSource, which keeps
      // the RxLovely value it was given when first built.
      return module.provideLocationResolve(locationRemoteDataSource.get());
    }
  }
}
