/*
 * Registers the quick-link module's providers with the Dagger object graph. getBindings adds one
 * binding per provider method, keyed by fully qualified type name. For each binding, the Linker
 * then calls attach to look up its dependencies by the same kind of key, getDependencies to report
 * them, and get to build a value by calling the matching module method with the resolved
 * arguments. The two data sources and the repository are flagged as singletons, so every use case
 * shares one repository, while each use case binding builds a fresh object per request. Context,
 * RealmProvider and RxLovelyUser are requested here but provided elsewhere.
 */
package at.mobility.ui.route.quicklink.view;

import android.content.Context;

import at.mobility.data.realm.RealmProvider;
import at.mobility.data.rx.RxLovelyUser;
import at.mobility.ui.quicklink.datasource.QuickLinkDataSourceLocal;
import at.mobility.ui.quicklink.datasource.QuickLinkDataSourceRemote;
import at.mobility.ui.quicklink.datasource.QuickLinkRepository;
import at.mobility.ui.quicklink.usecase.QuickLinkCreator;
import at.mobility.ui.quicklink.usecase.QuickLinkDeleter;
import at.mobility.ui.quicklink.usecase.QuickLinkGetter;
import at.mobility.ui.quicklink.usecase.QuickLinkGetterSingle;
import at.mobility.ui.quicklink.usecase.QuickLinkUpdater;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link ViewQuickLinkModule}.
 */
public final class ViewQuickLinkModule$$ModuleAdapter extends ModuleAdapter<ViewQuickLinkModule> {
  /**
   * Members-injection keys for the two fragments listed under the module's injects. The "members/"
   * prefix marks a key for injecting fields into an existing instance rather than for providing
   * the type itself.
   */
  private static final String[] INJECTS = { "members/at.mobility.presenter.fragment.RouteFragment", "members/at.mobility.ui.monitor.MonitorFragment", };
  /**
   * There are no static injections and no included modules, so anything these eight bindings need
   * beyond each other must come from another module in the same graph.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  /**
   * {@code @Provides} methods for {@link ViewQuickLinkModule}.
   */
  public ViewQuickLinkModule$$ModuleAdapter() {
    // The flags mirror the module annotation. The module does not override other bindings. It is
    // incomplete, because Context, RealmProvider and RxLovelyUser are resolved elsewhere. It is a
    // library, so bindings that nothing requests are not reported as unused.
    super(ViewQuickLinkModule.class, INJECTS, STATIC_INJECTIONS,
        false /* overrides */,
        INCLUDES,
        false /* complete */,
        true /* library */);
  }

  /**
   * Used when the graph is built from the module class instead of a passed-in instance. The module
   * holds no fields, so a new one behaves the same as any other.
   */
  @Override public ViewQuickLinkModule newModule() {
    return new ViewQuickLinkModule();
  }

  @Override
  public void getBindings(BindingsGroup map, ViewQuickLinkModule module) {
    map.contributeProvidesBinding("at.mobility.ui.quicklink.datasource.QuickLinkDataSourceRemote", new ProvideQuickLinkDataSourceRemoteProvidesAdapter(module));
    map.contributeProvidesBinding("at.mobility.ui.quicklink.datasource.QuickLinkDataSourceLocal", new ProvideQuickLinkDataSourceLocalProvidesAdapter(module));
    map.contributeProvidesBinding("at.mobility.ui.quicklink.datasource.QuickLinkRepository", new ProvideQuickLinkRepositoryProvidesAdapter(module));
    map.contributeProvidesBinding("at.mobility.ui.quicklink.usecase.QuickLinkGetter", new ProvideQuickLinkGetterProvidesAdapter(module));
    map.contributeProvidesBinding("at.mobility.ui.quicklink.usecase.QuickLinkGetterSingle", new ProvideQuickLinkGetterSingleProvidesAdapter(module));
    map.contributeProvidesBinding("at.mobility.ui.quicklink.usecase.QuickLinkCreator", new ProvideQuickLinkCreatorProvidesAdapter(module));
    map.contributeProvidesBinding("at.mobility.ui.quicklink.usecase.QuickLinkDeleter", new ProvideQuickLinkDeleterProvidesAdapter(module));
    map.contributeProvidesBinding("at.mobility.ui.quicklink.usecase.QuickLinkUpdater", new ProvideQuickLinkUpdaterProvidesAdapter(module));
  }

  /**
   * A {@link dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   * Do not invoke {@link #get} directly to get a value. Instead, use
   * {@link dagger.Lazy#get()} or {@link javax.inject.Provider#get()} on a <b>graph.</b>
   */
  public static final class ProvideQuickLinkUpdaterProvidesAdapter extends ProvidesBinding<QuickLinkUpdater> implements Provider<QuickLinkUpdater> {
    private final ViewQuickLinkModule module;
    /**
     * Stays null until the Linker calls attach; getDependencies and get both rely on attach having
     * run first.
     */
    private Binding<QuickLinkRepository> repository;

    public ProvideQuickLinkUpdaterProvidesAdapter(ViewQuickLinkModule module) {
      super("at.mobility.ui.quicklink.usecase.QuickLinkUpdater", NOT_SINGLETON, "at.mobility.ui.route.quicklink.view.ViewQuickLinkModule", "provideQuickLinkUpdater");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Resolved by type key, with the module class passed as the requester that the Linker names
      // when the key cannot be satisfied.
      repository = (Binding<QuickLinkRepository>) linker.requestBinding("at.mobility.ui.quicklink.datasource.QuickLinkRepository", ViewQuickLinkModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the repository lets graph validation see the edge from updater to repository.
      // injectMembersBindings is left untouched because the updater gets nothing through field
      // injection.
      getBindings.add(repository);
    }

    @Override
    public QuickLinkUpdater get() {
      // Delegates to the module method so construction logic lives in one place; repository.get()
      // yields the shared instance.
      return module.provideQuickLinkUpdater(repository.get());
    }
  }

  /**
   * A {@link dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   * Do not invoke {@link #get} directly to get a value. Instead, use
   * {@link dagger.Lazy#get()} or {@link javax.inject.Provider#get()} on a <b>graph.</b>
   */
  public static final class ProvideQuickLinkDeleterProvidesAdapter extends ProvidesBinding<QuickLinkDeleter> implements Provider<QuickLinkDeleter> {
    private final ViewQuickLinkModule module;
    private Binding<QuickLinkRepository> repository;

    public ProvideQuickLinkDeleterProvidesAdapter(ViewQuickLinkModule module) {
      super("at.mobility.ui.quicklink.usecase.QuickLinkDeleter", NOT_SINGLETON, "at.mobility.ui.route.quicklink.view.ViewQuickLinkModule", "provideQuickLinkDeleter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Uses the same repository key as every other use case binding, which is what makes them all
      // share one instance.
      repository = (Binding<QuickLinkRepository>) linker.requestBinding("at.mobility.ui.quicklink.datasource.QuickLinkRepository", ViewQuickLinkModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(repository);
    }

    @Override
    public QuickLinkDeleter get() {
      // Requires attach to have run; the module method receives the resolved repository.
      return module.provideQuickLinkDeleter(repository.get());
    }
  }

  /**
   * A {@link dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   * Do not invoke {@link #get} directly to get a value. Instead, use
   * {@link dagger.Lazy#get()} or {@link javax.inject.Provider#get()} on a <b>graph.</b>
   */
  public static final class ProvideQuickLinkCreatorProvidesAdapter extends ProvidesBinding<QuickLinkCreator> implements Provider<QuickLinkCreator> {
    private final ViewQuickLinkModule module;
    private Binding<QuickLinkRepository> repository;

    public ProvideQuickLinkCreatorProvidesAdapter(ViewQuickLinkModule module) {
      super("at.mobility.ui.quicklink.usecase.QuickLinkCreator", NOT_SINGLETON, "at.mobility.ui.route.quicklink.view.ViewQuickLinkModule", "provideQuickLinkCreator");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      repository = (Binding<QuickLinkRepository>) linker.requestBinding("at.mobility.ui.quicklink.datasource.QuickLinkRepository", ViewQuickLinkModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(repository);
    }

    @Override
    public QuickLinkCreator get() {
      // Each call yields a distinct creator object.
      return module.provideQuickLinkCreator(repository.get());
    }
  }

  /**
   * A {@link dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   * Do not invoke {@link #get} directly to get a value. Instead, use
   * {@link dagger.Lazy#get()} or {@link javax.inject.Provider#get()} on a <b>graph.</b>
   */
  public static final class ProvideQuickLinkGetterSingleProvidesAdapter extends ProvidesBinding<QuickLinkGetterSingle> implements Provider<QuickLinkGetterSingle> {
    private final ViewQuickLinkModule module;
    private Binding<QuickLinkRepository> repository;

    public ProvideQuickLinkGetterSingleProvidesAdapter(ViewQuickLinkModule module) {
      super("at.mobility.ui.quicklink.usecase.QuickLinkGetterSingle", NOT_SINGLETON, "at.mobility.ui.route.quicklink.view.ViewQuickLinkModule", "provideQuickLinkGetterSingle");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      repository = (Binding<QuickLinkRepository>) linker.requestBinding("at.mobility.ui.quicklink.datasource.QuickLinkRepository", ViewQuickLinkModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(repository);
    }

    @Override
    public QuickLinkGetterSingle get() {
      // Delegates to provideQuickLinkGetterSingle with the attached repository.
      return module.provideQuickLinkGetterSingle(repository.get());
    }
  }

  /**
   * A {@link dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   * Do not invoke {@link #get} directly to get a value. Instead, use
   * {@link dagger.Lazy#get()} or {@link javax.inject.Provider#get()} on a <b>graph.</b>
   */
  public static final class ProvideQuickLinkGetterProvidesAdapter extends ProvidesBinding<QuickLinkGetter> implements Provider<QuickLinkGetter> {
    private final ViewQuickLinkModule module;
    private Binding<Context> context;
    private Binding<QuickLinkRepository> repository;

    public ProvideQuickLinkGetterProvidesAdapter(ViewQuickLinkModule module) {
      super("at.mobility.ui.quicklink.usecase.QuickLinkGetter", NOT_SINGLETON, "at.mobility.ui.route.quicklink.view.ViewQuickLinkModule", "provideQuickLinkGetter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The two requests are independent lookups by key; their order does not affect the result.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", ViewQuickLinkModule.class, getClass().getClassLoader());
      repository = (Binding<QuickLinkRepository>) linker.requestBinding("at.mobility.ui.quicklink.datasource.QuickLinkRepository", ViewQuickLinkModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Both dependencies are reported so validation can check that Context is available somewhere
      // in the graph.
      getBindings.add(context);
      getBindings.add(repository);
    }

    @Override
    public QuickLinkGetter get() {
      // Arguments follow the parameter order of provideQuickLinkGetter: context first, then
      // repository.
      return module.provideQuickLinkGetter(context.get(), repository.get());
    }
  }

  /**
   * A {@link dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   * Do not invoke {@link #get} directly to get a value. Instead, use
   * {@link dagger.Lazy#get()} or {@link javax.inject.Provider#get()} on a <b>graph.</b>
   */
  public static final class ProvideQuickLinkRepositoryProvidesAdapter extends ProvidesBinding<QuickLinkRepository> implements Provider<QuickLinkRepository> {
    private final ViewQuickLinkModule module;
    private Binding<QuickLinkDataSourceRemote> remoteSource;
    private Binding<QuickLinkDataSourceLocal> localSource;

    public ProvideQuickLinkRepositoryProvidesAdapter(ViewQuickLinkModule module) {
      super("at.mobility.ui.quicklink.datasource.QuickLinkRepository", IS_SINGLETON, "at.mobility.ui.route.quicklink.view.ViewQuickLinkModule", "provideQuickLinkRepository");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Both data sources are requested by key. They are singletons too, so the repository holds
      // the same source objects any other consumer would receive.
      remoteSource = (Binding<QuickLinkDataSourceRemote>) linker.requestBinding("at.mobility.ui.quicklink.datasource.QuickLinkDataSourceRemote", ViewQuickLinkModule.class, getClass().getClassLoader());
      localSource = (Binding<QuickLinkDataSourceLocal>) linker.requestBinding("at.mobility.ui.quicklink.datasource.QuickLinkDataSourceLocal", ViewQuickLinkModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(remoteSource);
      getBindings.add(localSource);
    }

    @Override
    public QuickLinkRepository get() {
      // The remote source is passed before the local source, matching the module method's
      // parameters.
      return module.provideQuickLinkRepository(remoteSource.get(), localSource.get());
    }
  }

  /**
   * A {@link dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   * Do not invoke {@link #get} directly to get a value. Instead, use
   * {@link dagger.Lazy#get()} or {@link javax.inject.Provider#get()} on a <b>graph.</b>
   */
  public static final class ProvideQuickLinkDataSourceLocalProvidesAdapter extends ProvidesBinding<QuickLinkDataSourceLocal> implements Provider<QuickLinkDataSourceLocal> {
    private final ViewQuickLinkModule module;
    private Binding<RealmProvider> realmProvider;

    public ProvideQuickLinkDataSourceLocalProvidesAdapter(ViewQuickLinkModule module) {
      super("at.mobility.ui.quicklink.datasource.QuickLinkDataSourceLocal", IS_SINGLETON, "at.mobility.ui.route.quicklink.view.ViewQuickLinkModule", "provideQuickLinkDataSourceLocal");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      realmProvider = (Binding<RealmProvider>) linker.requestBinding("at.mobility.data.realm.RealmProvider", ViewQuickLinkModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // The only dependency is the RealmProvider binding.
      getBindings.add(realmProvider);
    }

    @Override
    public QuickLinkDataSourceLocal get() {
      // Called once by the singleton wrapper; later requests reuse the result.
      return module.provideQuickLinkDataSourceLocal(realmProvider.get());
    }
  }

  /**
   * A {@link dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   * Do not invoke {@link #get} directly to get a value. Instead, use
   * {@link dagger.Lazy#get()} or {@link javax.inject.Provider#get()} on a <b>graph.</b>
   */
  public static final class ProvideQuickLinkDataSourceRemoteProvidesAdapter extends ProvidesBinding<QuickLinkDataSourceRemote> implements Provider<QuickLinkDataSourceRemote> {
    private final ViewQuickLinkModule module;
    private Binding<RxLovelyUser> lovelyUser;

    public ProvideQuickLinkDataSourceRemoteProvidesAdapter(ViewQuickLinkModule module) {
      super("at.mobility.ui.quicklink.datasource.QuickLinkDataSourceRemote", IS_SINGLETON, "at.mobility.ui.route.quicklink.view.ViewQuickLinkModule", "provideQuickLinkDataSourceRemote");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // RxLovelyUser is resolved by its fully qualified name, like every other key in this
      // adapter.
      lovelyUser = (Binding<RxLovelyUser>) linker.requestBinding("at.mobility.data.rx.RxLovelyUser", ViewQuickLinkModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(lovelyUser);
    }

    @Override
    public QuickLinkDataSourceRemote get() {
      // Delegates to provideQuickLinkDataSourceRemote with the resolved user object.
      return module.provideQuickLinkDataSourceRemote(lovelyUser.get());
    }
  }
}
