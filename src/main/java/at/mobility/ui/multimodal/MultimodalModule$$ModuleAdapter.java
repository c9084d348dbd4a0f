/*
 * Registers MultimodalModule's provider methods with a Dagger 1 object graph under string keys.
 * Each key is the fully qualified name of the type it supplies. getBindings hands the graph one
 * adapter per provider method. Each adapter resolves its dependency bindings in attach, reports
 * them in getDependencies so the graph can validate them, and in get calls the matching module
 * method with the resolved values. RealmProvider, RxLovely, RxLovelyUser and RxLovelyRouting are
 * only requested here, never provided, so another module in the same graph has to bind them.
 */
package at.mobility.ui.multimodal;

import at.mobility.data.realm.RealmProvider;
import at.mobility.data.rx.RxLovely;
import at.mobility.data.rx.RxLovelyRouting;
import at.mobility.data.rx.RxLovelyUser;
import at.mobility.ui.multimodal.datasource.MembershipLocalDataSource;
import at.mobility.ui.multimodal.datasource.MembershipRemoteDataSource;
import at.mobility.ui.multimodal.datasource.MembershipRepository;
import at.mobility.ui.multimodal.datasource.MultimodalDataSourceRemote;
import at.mobility.ui.multimodal.usecase.Car2GoMembershipGetter;
import at.mobility.ui.multimodal.usecase.Car2GoReservationDeleter;
import at.mobility.ui.multimodal.usecase.Car2GoReservator;
import at.mobility.ui.multimodal.usecase.RadarItemGetter;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@link MultimodalModule}.
 */
public final class MultimodalModule$$ModuleAdapter extends ModuleAdapter<MultimodalModule> {
  /**
   * The "members/" prefix makes this the key for injecting MonitorFragment's fields, which lets
   * the graph inject that fragment through this module; it does not provide a MonitorFragment
   * instance.
   */
  private static final String[] INJECTS = { "members/at.mobility.ui.monitor.MonitorFragment", };

  /**
   * There are no static injections and no included modules, so any dependency not registered in
   * getBindings has to come from elsewhere in the graph.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };

  private static final Class<?>[] INCLUDES = { };

  public MultimodalModule$$ModuleAdapter() {
    // The arguments are, in order: module class, injectable keys, static injections,
    // overrides=false, includes, complete=false and library=true, matching the @Module attributes.
    // complete=false lets the Rx and Realm keys stay unbound within this module.
    super(MultimodalModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public MultimodalModule newModule() {
    // The module holds no state and takes no arguments, so a plain new instance will do;
    // getBindings passes that one instance to every adapter.
    return new MultimodalModule();
  }

  /**
   * Consumers look bindings up by exact key string, so each key here must match the fully
   * qualified name of the provided type. A mismatched key would leave that type unbound for its
   * consumers.
   */
  @Override public void getBindings(BindingsGroup map, MultimodalModule module) {
    // The adapter is named after provideMultimodalRepository but supplies
    // MultimodalDataSourceRemote, the type under this key.
    map.contributeProvidesBinding("at.mobility.ui.multimodal.datasource.MultimodalDataSourceRemote", new ProvideMultimodalRepositoryProvidesAdapter(module));
    map.contributeProvidesBinding("at.mobility.ui.multimodal.usecase.RadarItemGetter", new ProvideRadarItemGetterProvidesAdapter(module));
    map.contributeProvidesBinding("at.mobility.ui.multimodal.datasource.MembershipLocalDataSource", new ProvideMembershipLocalDataSourceProvidesAdapter(module));
    map.contributeProvidesBinding("at.mobility.ui.multimodal.datasource.MembershipRemoteDataSource", new ProvideMembershipRemoteDataSourceProvidesAdapter(module));
    map.contributeProvidesBinding("at.mobility.ui.multimodal.datasource.MembershipRepository", new ProvideMembershipRepositoryProvidesAdapter(module));
    map.contributeProvidesBinding("at.mobility.ui.multimodal.usecase.Car2GoMembershipGetter", new ProvideCar2GoMembershipGetterProvidesAdapter(module));
    map.contributeProvidesBinding("at.mobility.ui.multimodal.usecase.Car2GoReservator", new ProvideCar2GoReservatorProvidesAdapter(module));
    map.contributeProvidesBinding("at.mobility.ui.multimodal.usecase.Car2GoReservationDeleter", new ProvideCar2ReservatorDeleterProvidesAdapter(module));
  }

  /**
   * Supplies Car2GoReservationDeleter. The false singleton flag makes each get build a new
   * deleter, but the MembershipRemoteDataSource it receives is itself a singleton binding.
   */
  public static final class ProvideCar2ReservatorDeleterProvidesAdapter extends ProvidesBinding<Car2GoReservationDeleter>
      implements Provider<Car2GoReservationDeleter> {
    private final MultimodalModule module;

    private Binding<MembershipRemoteDataSource> source;

    public ProvideCar2ReservatorDeleterProvidesAdapter(MultimodalModule module) {
      // The super arguments are the provided key, the singleton flag, the module class name and
      // the provider method name; the last two identify where the binding comes from.
      super("at.mobility.ui.multimodal.usecase.Car2GoReservationDeleter", false, "at.mobility.ui.multimodal.MultimodalModule", "provideCar2ReservatorDeleter");
      this.module = module;
      // Marking the binding as a library binding stops the graph reporting it as unused when
      // nothing injects it.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the key with MultimodalModule as the requiring class. The cast is unchecked and
      // relies on the key string naming MembershipRemoteDataSource. attach must run before get;
      // until then source is null and get would throw a NullPointerException.
      source = (Binding<MembershipRemoteDataSource>) linker.requestBinding("at.mobility.ui.multimodal.datasource.MembershipRemoteDataSource", MultimodalModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Lists the single direct dependency so graph validation can check that it is bound.
      // injectMembersBindings stays untouched because the provider method result gets no field
      // injection here.
      getBindings.add(source);
    }

    @Override
    public Car2GoReservationDeleter get() {
      return module.provideCar2ReservatorDeleter(source.get());
    }
  }

  /**
   * Same shape as the deleter adapter: a non-singleton Car2GoReservator built on the singleton
   * remote membership source.
   */
  public static final class ProvideCar2GoReservatorProvidesAdapter extends ProvidesBinding<Car2GoReservator>
      implements Provider<Car2GoReservator> {
    private final MultimodalModule module;

    private Binding<MembershipRemoteDataSource> source;

    public ProvideCar2GoReservatorProvidesAdapter(MultimodalModule module) {
      super("at.mobility.ui.multimodal.usecase.Car2GoReservator", false, "at.mobility.ui.multimodal.MultimodalModule", "provideCar2GoReservator");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Resolves the same MembershipRemoteDataSource key as the deleter, so both use cases receive
      // the same shared instance.
      source = (Binding<MembershipRemoteDataSource>) linker.requestBinding("at.mobility.ui.multimodal.datasource.MembershipRemoteDataSource", MultimodalModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(source);
    }

    @Override
    public Car2GoReservator get() {
      return module.provideCar2GoReservator(source.get());
    }
  }

  /**
   * Unlike the reservator and deleter, Car2GoMembershipGetter depends on MembershipRepository,
   * which is built from both the local and the remote source.
   */
  public static final class ProvideCar2GoMembershipGetterProvidesAdapter extends ProvidesBinding<Car2GoMembershipGetter>
      implements Provider<Car2GoMembershipGetter> {
    private final MultimodalModule module;

    private Binding<MembershipRepository> repository;

    public ProvideCar2GoMembershipGetterProvidesAdapter(MultimodalModule module) {
      super("at.mobility.ui.multimodal.usecase.Car2GoMembershipGetter", false, "at.mobility.ui.multimodal.MultimodalModule", "provideCar2GoMembershipGetter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      repository = (Binding<MembershipRepository>) linker.requestBinding("at.mobility.ui.multimodal.datasource.MembershipRepository", MultimodalModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(repository);
    }

    @Override
    public Car2GoMembershipGetter get() {
      return module.provideCar2GoMembershipGetter(repository.get());
    }
  }

  /**
   * The true flag makes MembershipRepository a singleton. It needs two dependency bindings, and
   * both are resolved in attach.
   */
  public static final class ProvideMembershipRepositoryProvidesAdapter extends ProvidesBinding<MembershipRepository>
      implements Provider<MembershipRepository> {
    private final MultimodalModule module;

    private Binding<MembershipLocalDataSource> localSource;

    private Binding<MembershipRemoteDataSource> remoteSource;

    public ProvideMembershipRepositoryProvidesAdapter(MultimodalModule module) {
      super("at.mobility.ui.multimodal.datasource.MembershipRepository", true, "at.mobility.ui.multimodal.MultimodalModule", "provideMembershipRepository");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      localSource = (Binding<MembershipLocalDataSource>) linker.requestBinding("at.mobility.ui.multimodal.datasource.MembershipLocalDataSource", MultimodalModule.class, getClass().getClassLoader());
      // Both requests must succeed in attach; if either binding stays null, get fails when it
      // reads that binding.
      remoteSource = (Binding<MembershipRemoteDataSource>) linker.requestBinding("at.mobility.ui.multimodal.datasource.MembershipRemoteDataSource", MultimodalModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(localSource);
      // Both dependencies are reported so that validation covers the local and the remote source.
      getBindings.add(remoteSource);
    }

    @Override
    public MembershipRepository get() {
      // The argument order, local then remote, follows the parameter order of
      // provideMembershipRepository.
      return module.provideMembershipRepository(localSource.get(), remoteSource.get());
    }
  }

  /**
   * Singleton remote membership source built from RxLovelyUser and RxLovelyRouting, neither of
   * which this module provides.
   */
  public static final class ProvideMembershipRemoteDataSourceProvidesAdapter extends ProvidesBinding<MembershipRemoteDataSource>
      implements Provider<MembershipRemoteDataSource> {
    private final MultimodalModule module;

    private Binding<RxLovelyUser> user;

    private Binding<RxLovelyRouting> routing;

    public ProvideMembershipRemoteDataSourceProvidesAdapter(MultimodalModule module) {
      super("at.mobility.ui.multimodal.datasource.MembershipRemoteDataSource", true, "at.mobility.ui.multimodal.MultimodalModule", "provideMembershipRemoteDataSource");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // These two keys must be bound by another module. complete=false allows that here, but
      // linking the full graph fails if none binds them.
      user = (Binding<RxLovelyUser>) linker.requestBinding("at.mobility.data.rx.RxLovelyUser", MultimodalModule.class, getClass().getClassLoader());
      routing = (Binding<RxLovelyRouting>) linker.requestBinding("at.mobility.data.rx.RxLovelyRouting", MultimodalModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(user);
      getBindings.add(routing);
    }

    @Override
    public MembershipRemoteDataSource get() {
      return module.provideMembershipRemoteDataSource(user.get(), routing.get());
    }
  }

  /**
   * Singleton local membership source built from RealmProvider, which is bound outside this
   * module.
   */
  public static final class ProvideMembershipLocalDataSourceProvidesAdapter extends ProvidesBinding<MembershipLocalDataSource>
      implements Provider<MembershipLocalDataSource> {
    private final MultimodalModule module;

    private Binding<RealmProvider> provider;

    public ProvideMembershipLocalDataSourceProvidesAdapter(MultimodalModule module) {
      super("at.mobility.ui.multimodal.datasource.MembershipLocalDataSource", true, "at.mobility.ui.multimodal.MultimodalModule", "provideMembershipLocalDataSource");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      provider = (Binding<RealmProvider>) linker.requestBinding("at.mobility.data.realm.RealmProvider", MultimodalModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(provider);
    }

    @Override
    public MembershipLocalDataSource get() {
      return module.provideMembershipLocalDataSource(provider.get());
    }
  }

  /**
   * Non-singleton RadarItemGetter: each get builds a new getter around the shared
   * MultimodalDataSourceRemote singleton.
   */
  public static final class ProvideRadarItemGetterProvidesAdapter extends ProvidesBinding<RadarItemGetter>
      implements Provider<RadarItemGetter> {
    private final MultimodalModule module;

    private Binding<MultimodalDataSourceRemote> remote;

    public ProvideRadarItemGetterProvidesAdapter(MultimodalModule module) {
      super("at.mobility.ui.multimodal.usecase.RadarItemGetter", false, "at.mobility.ui.multimodal.MultimodalModule", "provideRadarItemGetter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      remote = (Binding<MultimodalDataSourceRemote>) linker.requestBinding("at.mobility.ui.multimodal.datasource.MultimodalDataSourceRemote", MultimodalModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(remote);
    }

    @Override
    public RadarItemGetter get() {
      return module.provideRadarItemGetter(remote.get());
    }
  }

  /**
   * Singleton binding for MultimodalDataSourceRemote, whose only dependency is RxLovely from
   * another module.
   */
  public static final class ProvideMultimodalRepositoryProvidesAdapter extends ProvidesBinding<MultimodalDataSourceRemote>
      implements Provider<MultimodalDataSourceRemote> {
    private final MultimodalModule module;

    private Binding<RxLovely> lovely;

    public ProvideMultimodalRepositoryProvidesAdapter(MultimodalModule module) {
      super("at.mobility.ui.multimodal.datasource.MultimodalDataSourceRemote", true, "at.mobility.ui.multimodal.MultimodalModule", "provideMultimodalRepository");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      lovely = (Binding<RxLovely>) linker.requestBinding("at.mobility.data.rx.RxLovely", MultimodalModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(lovely);
    }

    @Override
    public MultimodalDataSourceRemote get() {
      // lovely must already be attached; its get returns whatever instance the RxLovely binding
      // supplies.
      return module.provideMultimodalRepository(lovely.get());
    }
  }
}
