/*
 * Registers the two providers of RealmModule with Dagger's runtime graph. getBindings adds one
 * ProvidesBinding per provided type, each keyed by the fully qualified type name. Each binding
 * looks up its dependencies through the Linker in attach, reports them in getDependencies, and in
 * get calls the matching module method with the resolved instances. The RealmConfiguration binding
 * depends on KeyValueDao, and the RealmProvider binding depends on that configuration plus
 * BuildConfiguration. attach must run before get, because the dependency fields stay null until
 * then.
 */
package at.mobility.data.realm;

import at.mobility.data.realm.model.KeyValueDao;
import at.mobility.util.BuildConfiguration;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import io.realm.RealmConfiguration;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger module adapter for {@link RealmModule}.
 *
 * @see RealmModule
 */
public final class RealmModule$$ModuleAdapter extends ModuleAdapter<RealmModule> {
  /**
   * Empty: the module declares no injectable entry points, static injections or included modules.
   */
  private static final String[] INJECTS = {

  };

  private static final Class<?>[] STATIC_INJECTIONS = {

  };

  private static final Class<?>[] INCLUDES = {
  };

  public RealmModule$$ModuleAdapter() {
    // The trailing booleans are overrides false, complete false and library true, matching the
    // @Module attributes. Being incomplete lets KeyValueDao and BuildConfiguration be bound by
    // other modules in the same graph.
    super(RealmModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public RealmModule newModule() {
    return new RealmModule();
  }

  @Override public void getBindings(BindingsGroup map, RealmModule module) {
    map.contributeProvidesBinding("io.realm.RealmConfiguration", new ProvideRealmConfigurationProvidesAdapter(module));
    map.contributeProvidesBinding("at.mobility.data.realm.RealmProvider", new ProvideRealmProviderProvidesAdapter(module));
  }

  /**
   * A {@code Binding<RealmConfiguration>} that obtains its instance from the module.
   *
   * @see RealmModule#provideRealmConfiguration
   */
  public static final class ProvideRealmConfigurationProvidesAdapter extends ProvidesBinding<RealmConfiguration>
      implements Provider<RealmConfiguration> {
    private final RealmModule module;
    private Binding<KeyValueDao> daoBinding;

    public ProvideRealmConfigurationProvidesAdapter(RealmModule module) {
      // The true argument makes this binding a singleton, matching @Singleton on
      // provideRealmConfiguration, so one configuration is built per graph and shared.
      super("io.realm.RealmConfiguration", true, "at.mobility.data.realm.RealmModule", "provideRealmConfiguration");
      this.module = module;
      // Library bindings are not reported as unused when Dagger checks the graph.
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // The returned binding may still be linked later; it is only read in get, at injection time.
      daoBinding = (Binding<KeyValueDao>) linker.requestBinding("at.mobility.data.realm.model.KeyValueDao", RealmModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(daoBinding);
    }

    @Override public RealmConfiguration get() {
      // Calls the module with the resolved KeyValueDao; caching of the result comes from the
      // singleton flag set in the constructor.
      return module.provideRealmConfiguration(daoBinding.get());
    }
  }

  /**
   * A {@code Binding<RealmProvider>} that obtains its instance from the module.
   *
   * @see RealmModule#provideRealmProvider
   */
  public static final class ProvideRealmProviderProvidesAdapter extends ProvidesBinding<RealmProvider>
      implements Provider<RealmProvider> {
    private final RealmModule module;
    private Binding<RealmConfiguration> configurationBinding;
    private Binding<BuildConfiguration> buildConfigurationBinding;

    public ProvideRealmProviderProvidesAdapter(RealmModule module) {
      // The false argument means no singleton, so every injection calls provideRealmProvider again
      // and gets a new RealmProvider around the same shared configuration.
      super("at.mobility.data.realm.RealmProvider", false, "at.mobility.data.realm.RealmModule", "provideRealmProvider");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests the singleton configuration binding contributed by this same module.
      configurationBinding = (Binding<RealmConfiguration>) linker.requestBinding("io.realm.RealmConfiguration", RealmModule.class, getClass().getClassLoader());
      buildConfigurationBinding = (Binding<BuildConfiguration>) linker.requestBinding("at.mobility.util.BuildConfiguration", RealmModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(configurationBinding);
      // Both dependencies are reported so the graph links them before this binding's get runs.
      getBindings.add(buildConfigurationBinding);
    }

    @Override public RealmProvider get() {
      return module.provideRealmProvider(configurationBinding.get(), buildConfigurationBinding.get());
    }
  }
}
