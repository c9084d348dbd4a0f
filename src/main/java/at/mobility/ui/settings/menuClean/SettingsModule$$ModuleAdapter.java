/*
 * Registers the settings feature's object providers with a Dagger 1 object graph by wrapping each
 * provider method of SettingsModule in a binding keyed by the fully qualified name of the type it
 * returns. getBindings hands one adapter per provider method to the graph. The linker then calls
 * each adapter's attach to look up the bindings it depends on, then getDependencies to report them
 * for validation, and finally get, which resolves those dependencies and calls the matching
 * SettingsModule method. The four data-source and repository adapters are singletons, while the
 * three use-case adapters build a new object per request, all drawing on one shared repository.
 */
package at.mobility.ui.settings.menuClean;

import at.mobility.data.realm.RealmProvider;
import at.mobility.data.realm.model.KeyValueDao;
import at.mobility.data.rx.RxLovelyUser;
import at.mobility.ui.settings.menuClean.domain.source.SettingsMenuLocalDataSource;
import at.mobility.ui.settings.menuClean.domain.source.UserDataLocalDataSource;
import at.mobility.ui.settings.menuClean.domain.source.UserDataRemoteDataSource;
import at.mobility.ui.settings.menuClean.domain.source.UserDataRepository;
import at.mobility.ui.settings.menuClean.domain.usecase.SettingsMenuItemGetter;
import at.mobility.ui.settings.menuClean.domain.usecase.UserLoginStateGetter;
import at.mobility.ui.settings.menuClean.domain.usecase.UserLogout;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code at.mobility.ui.settings.menuClean.SettingsModule}.
 */
public final class SettingsModule$$ModuleAdapter extends ModuleAdapter<SettingsModule> {
  /**
   * Keys the graph may inject into; the members/ prefix marks a members-injection key, so the
   * graph fills the injected fields of an existing SettingsRootFragment rather than providing a
   * new instance.
   */
  private static final String[] INJECTS = {
    "members/at.mobility.ui.settings.SettingsRootFragment",
  };

  /**
   * Empty, so the graph injects no static fields on behalf of this module.
   */
  private static final Class<?>[] STATIC_INJECTIONS = {
  };

  /**
   * No other modules are included, so every dependency not provided below must come from another
   * module added to the same graph.
   */
  private static final Class<?>[] INCLUDES = {
  };

  public SettingsModule$$ModuleAdapter() {
    // The trailing flags say the module overrides nothing, is not complete (KeyValueDao,
    // RealmProvider and RxLovelyUser are left to other modules) and is a library, matching the
    // attributes of the @Module annotation on SettingsModule.
    super(SettingsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public SettingsModule newModule() {
    // Used when the graph is built from the module class rather than a supplied instance;
    // SettingsModule declares no constructor, so its default one applies.
    return new SettingsModule();
  }

  @Override
  public void getBindings(BindingsGroup bindings, SettingsModule module) {
    // Each key string must equal exactly the key another adapter passes to requestBinding;
    // renaming or moving a type without updating both strings leaves that dependency unresolved
    // when the graph is linked.
    bindings.contributeProvidesBinding("at.mobility.ui.settings.menuClean.domain.source.SettingsMenuLocalDataSource", new ProvideSettingsMenuLocalDataSourceProvidesAdapter(module));
    bindings.contributeProvidesBinding("at.mobility.ui.settings.menuClean.domain.source.UserDataLocalDataSource", new ProvideUserDataLocalDataSourceProvidesAdapter(module));
    bindings.contributeProvidesBinding("at.mobility.ui.settings.menuClean.domain.source.UserDataRemoteDataSource", new ProvideUserDataRemoteDataSourceProvidesAdapter(module));
    bindings.contributeProvidesBinding("at.mobility.ui.settings.menuClean.domain.source.UserDataRepository", new ProvideUserDataRepositoryProvidesAdapter(module));
    bindings.contributeProvidesBinding("at.mobility.ui.settings.menuClean.domain.usecase.SettingsMenuItemGetter", new ProvideSettingsMenuItemGetterProvidesAdapter(module));
    bindings.contributeProvidesBinding("at.mobility.ui.settings.menuClean.domain.usecase.UserLoginStateGetter", new ProvideUserLoginStateGetterProvidesAdapter(module));
    bindings.contributeProvidesBinding("at.mobility.ui.settings.menuClean.domain.usecase.UserLogout", new ProvideUserLogoutProvidesAdapter(module));
  }

  /**
   * A {@code Provides} method binding for {@link at.mobility.ui.settings.menuClean.SettingsModule#provideSettingsMenuLocalDataSource()}.
   */
  public static final class ProvideSettingsMenuLocalDataSourceProvidesAdapter extends ProvidesBinding<SettingsMenuLocalDataSource>
      implements Provider<SettingsMenuLocalDataSource> {
    /**
     * Module instance whose provider method get calls; getBindings passes the same instance to all
     * seven adapters.
     */
    private final SettingsModule module;

    public ProvideSettingsMenuLocalDataSourceProvidesAdapter(SettingsModule module) {
      // The true flag makes the linker cache the first result, so one SettingsMenuLocalDataSource
      // serves the whole graph, in step with @Singleton on the provider method.
      super("at.mobility.ui.settings.menuClean.domain.source.SettingsMenuLocalDataSource", true, "at.mobility.ui.settings.menuClean.SettingsModule", "provideSettingsMenuLocalDataSource");
      this.module = module;
      // Library bindings are not reported as unused when nothing in the graph injects them.
      setLibrary(true);
    }

    @Override
    public SettingsMenuLocalDataSource get() {
      // No attach or getDependencies override is needed because the provider method takes no
      // arguments.
      return module.provideSettingsMenuLocalDataSource();
    }
  }

  /**
   * A {@code Provides} method binding for {@link at.mobility.ui.settings.menuClean.SettingsModule#provideUserDataLocalDataSource(KeyValueDao, RealmProvider)}.
   */
  public static final class ProvideUserDataLocalDataSourceProvidesAdapter extends ProvidesBinding<UserDataLocalDataSource>
      implements Provider<UserDataLocalDataSource> {
    private final SettingsModule module;

    /**
     * Set only in attach; it stays null until the linker attaches this binding, so calling get
     * before linking would fail on the null reference.
     */
    private Binding<KeyValueDao> keyValueDaoBinding;

    private Binding<RealmProvider> realmProviderBinding;

    public ProvideUserDataLocalDataSourceProvidesAdapter(SettingsModule module) {
      super("at.mobility.ui.settings.menuClean.domain.source.UserDataLocalDataSource", true, "at.mobility.ui.settings.menuClean.SettingsModule", "provideUserDataLocalDataSource");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The cast is needed because requestBinding returns an untyped binding; SettingsModule is
      // passed as the requester so a missing binding can be traced to this module, and the class
      // loader is used to load the requested type.
      keyValueDaoBinding = (Binding<KeyValueDao>) linker.requestBinding("at.mobility.data.realm.model.KeyValueDao", SettingsModule.class, getClass().getClassLoader());
      realmProviderBinding = (Binding<RealmProvider>) linker.requestBinding("at.mobility.data.realm.RealmProvider", SettingsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting both bindings lets graph validation check that KeyValueDao and RealmProvider can
      // be supplied before any object is built.
      getBindings.add(keyValueDaoBinding);
      getBindings.add(realmProviderBinding);
    }

    @Override
    public UserDataLocalDataSource get() {
      // Because this binding is a singleton, the linker caches the returned data source, so this
      // call happens once per graph rather than once per injection.
      return module.provideUserDataLocalDataSource(keyValueDaoBinding.get(), realmProviderBinding.get());
    }
  }

  /**
   * A {@code Provides} method binding for {@link at.mobility.ui.settings.menuClean.SettingsModule#provideUserDataRemoteDataSource(RxLovelyUser)}.
   */
  public static final class ProvideUserDataRemoteDataSourceProvidesAdapter extends ProvidesBinding<UserDataRemoteDataSource>
      implements Provider<UserDataRemoteDataSource> {
    private final SettingsModule module;

    /**
     * Same rule as the other dependency fields: null until attach runs.
     */
    private Binding<RxLovelyUser> rxLovelyUserBinding;

    public ProvideUserDataRemoteDataSourceProvidesAdapter(SettingsModule module) {
      super("at.mobility.ui.settings.menuClean.domain.source.UserDataRemoteDataSource", true, "at.mobility.ui.settings.menuClean.SettingsModule", "provideUserDataRemoteDataSource");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // RxLovelyUser is not provided by this module, so linking fails unless another module in the
      // graph binds this key.
      rxLovelyUserBinding = (Binding<RxLovelyUser>) linker.requestBinding("at.mobility.data.rx.RxLovelyUser", SettingsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(rxLovelyUserBinding);
    }

    @Override
    public UserDataRemoteDataSource get() {
      // The result is cached as a singleton, so every repository request sees the same remote data
      // source.
      return module.provideUserDataRemoteDataSource(rxLovelyUserBinding.get());
    }
  }

  /**
   * A {@code Provides} method binding for {@link at.mobility.ui.settings.menuClean.SettingsModule#provideUserDataRepository(UserDataLocalDataSource, UserDataRemoteDataSource)}.
   */
  public static final class ProvideUserDataRepositoryProvidesAdapter extends ProvidesBinding<UserDataRepository>
      implements Provider<UserDataRepository> {
    private final SettingsModule module;

    /**
     * Both fields point at adapters registered by this same module, so the repository is built
     * from the single cached local and remote data sources.
     */
    private Binding<UserDataLocalDataSource> userDataLocalDataSourceBinding;

    private Binding<UserDataRemoteDataSource> userDataRemoteDataSourceBinding;

    public ProvideUserDataRepositoryProvidesAdapter(SettingsModule module) {
      super("at.mobility.ui.settings.menuClean.domain.source.UserDataRepository", true, "at.mobility.ui.settings.menuClean.SettingsModule", "provideUserDataRepository");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      userDataLocalDataSourceBinding = (Binding<UserDataLocalDataSource>) linker.requestBinding("at.mobility.ui.settings.menuClean.domain.source.UserDataLocalDataSource", SettingsModule.class, getClass().getClassLoader());
      // Requesting by key rather than holding the other adapters directly lets the linker
      // substitute its cached singleton wrappers for them.
      userDataRemoteDataSourceBinding = (Binding<UserDataRemoteDataSource>) linker.requestBinding("at.mobility.ui.settings.menuClean.domain.source.UserDataRemoteDataSource", SettingsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Both data sources are reported so validation follows the chain down to KeyValueDao,
      // RealmProvider and RxLovelyUser.
      getBindings.add(userDataLocalDataSourceBinding);
      getBindings.add(userDataRemoteDataSourceBinding);
    }

    @Override
    public UserDataRepository get() {
      // On the first request the local source is built from KeyValueDao and RealmProvider, the
      // remote source from RxLovelyUser, then the repository; later requests reuse all three
      // cached objects.
      return module.provideUserDataRepository(userDataLocalDataSourceBinding.get(), userDataRemoteDataSourceBinding.get());
    }
  }

  /**
   * A {@code Provides} method binding for {@link at.mobility.ui.settings.menuClean.SettingsModule#provideSettingsMenuItemGetter(SettingsMenuLocalDataSource)}.
   */
  public static final class ProvideSettingsMenuItemGetterProvidesAdapter extends ProvidesBinding<SettingsMenuItemGetter>
      implements Provider<SettingsMenuItemGetter> {
    private final SettingsModule module;

    /**
     * Resolves to the singleton menu data source once attach has run.
     */
    private Binding<SettingsMenuLocalDataSource> settingsMenuLocalDataSourceBinding;

    public ProvideSettingsMenuItemGetterProvidesAdapter(SettingsModule module) {
      // False here, so each injection of SettingsMenuItemGetter calls the provider method again
      // and gets a new object, though each one wraps the same cached SettingsMenuLocalDataSource.
      super("at.mobility.ui.settings.menuClean.domain.usecase.SettingsMenuItemGetter", false, "at.mobility.ui.settings.menuClean.SettingsModule", "provideSettingsMenuItemGetter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      settingsMenuLocalDataSourceBinding = (Binding<SettingsMenuLocalDataSource>) linker.requestBinding("at.mobility.ui.settings.menuClean.domain.source.SettingsMenuLocalDataSource", SettingsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(settingsMenuLocalDataSourceBinding);
    }

    @Override
    public SettingsMenuItemGetter get() {
      // Each call constructs a fresh getter around the shared data source.
      return module.provideSettingsMenuItemGetter(settingsMenuLocalDataSourceBinding.get());
    }
  }

  /**
   * A {@code Provides} method binding for {@link at.mobility.ui.settings.menuClean.SettingsModule#provideUserLoginStateGetter(UserDataRepository)}.
   */
  public static final class ProvideUserLoginStateGetterProvidesAdapter extends ProvidesBinding<UserLoginStateGetter>
      implements Provider<UserLoginStateGetter> {
    private final SettingsModule module;

    /**
     * Resolves to the singleton repository, so this getter and the logout use case work on the
     * same UserDataRepository instance.
     */
    private Binding<UserDataRepository> userDataRepositoryBinding;

    public ProvideUserLoginStateGetterProvidesAdapter(SettingsModule module) {
      // Unscoped: no caching, in step with the missing @Singleton on provideUserLoginStateGetter.
      super("at.mobility.ui.settings.menuClean.domain.usecase.UserLoginStateGetter", false, "at.mobility.ui.settings.menuClean.SettingsModule", "provideUserLoginStateGetter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      userDataRepositoryBinding = (Binding<UserDataRepository>) linker.requestBinding("at.mobility.ui.settings.menuClean.domain.source.UserDataRepository", SettingsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(userDataRepositoryBinding);
    }

    @Override
    public UserLoginStateGetter get() {
      // A new UserLoginStateGetter is built on every request, each sharing the one repository.
      return module.provideUserLoginStateGetter(userDataRepositoryBinding.get());
    }
  }

  /**
   * A {@code Provides} method binding for {@link at.mobility.ui.settings.menuClean.SettingsModule#provideUserLogout(UserDataRepository)}.
   */
  public static final class ProvideUserLogoutProvidesAdapter extends ProvidesBinding<UserLogout>
      implements Provider<UserLogout> {
    private final SettingsModule module;

    /**
     * Same key as the login-state adapter's field, so both resolve to one repository binding.
     */
    private Binding<UserDataRepository> userDataRepositoryBinding;

    public ProvideUserLogoutProvidesAdapter(SettingsModule module) {
      // Unscoped like the other use cases; this flag must stay in step with whether
      // provideUserLogout carries @Singleton.
      super("at.mobility.ui.settings.menuClean.domain.usecase.UserLogout", false, "at.mobility.ui.settings.menuClean.SettingsModule", "provideUserLogout");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      userDataRepositoryBinding = (Binding<UserDataRepository>) linker.requestBinding("at.mobility.ui.settings.menuClean.domain.source.UserDataRepository", SettingsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the repository lets validation reach its local and remote data sources in turn.
      getBindings.add(userDataRepositoryBinding);
    }

    @Override
    public UserLogout get() {
      // Builds a new UserLogout per request around the shared repository, so a logout goes through
      // the same repository the login-state getter reads.
      return module.provideUserLogout(userDataRepositoryBinding.get());
    }
  }
}
