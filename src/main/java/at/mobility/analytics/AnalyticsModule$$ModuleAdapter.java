/*
 * Connects AnalyticsModule to Dagger's linker. getBindings registers four provides bindings, each
 * keyed by the fully qualified name of the type it yields. Each binding works the same way: the
 * linker calls attach to look up the bindings for the provider method's parameters by their
 * type-name keys. getDependencies then reports those bindings so the graph can be checked. get
 * pulls each dependency and passes it to the matching AnalyticsModule method. The module instance
 * from newModule is handed to all four bindings, so they all call the same object.
 */
package at.mobility.analytics;

import android.content.Context;

import at.mobility.data.realm.model.KeyValueDao;
import at.mobility.util.BuildConfiguration;

import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.analytics.Tracker;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * A manager of modules and its dependencies.
 */
public final class AnalyticsModule$$ModuleAdapter extends ModuleAdapter<AnalyticsModule> {
  /**
   * The "members/" prefix marks a members-injection key, so AnalyticsRelease is listed as a type
   * whose fields may be injected, matching the module's injects entry.
   */
  private static final String[] INJECTS = { "members/at.mobility.analytics.AnalyticsRelease", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public AnalyticsModule$$ModuleAdapter() {
    // Arguments mirror the @Module annotation: no static injections, overrides false, no includes,
    // complete false so Context and the other inputs may come from other modules, and library
    // true.
    super(AnalyticsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public AnalyticsModule newModule() {
    return new AnalyticsModule();
  }

  @Override public void getBindings(BindingsGroup map, AnalyticsModule module) {
    // Keys are plain type-name strings and must match exactly the strings requested in attach, or
    // the linker finds no binding for them.
    map.contributeProvidesBinding("at.mobility.analytics.Analytics", new ProvideAnalyticsProvidesAdapter(module));
    map.contributeProvidesBinding("com.google.android.gms.analytics.Tracker", new ProvideGoogleAnalyticsTrackerProvidesAdapter(module));
    map.contributeProvidesBinding("com.mixpanel.android.mpmetrics.MixpanelAPI", new ProvideMixPanelProvidesAdapter(module));
    map.contributeProvidesBinding("com.appsflyer.AppsFlyerLib", new ProvideAppsFlyerProvidesAdapter(module));
  }

  /**
   * A module's binding for @Provides at.mobility.analytics.Analytics provideAnalytics(android.content.Context, com.google.android.gms.analytics.Tracker, com.mixpanel.android.mpmetrics.MixpanelAPI, com.appsflyer.AppsFlyerLib, at.mobility.util.BuildConfiguration, at.mobility.data.realm.model.KeyValueDao)
   */
  public static final class ProvideAnalyticsProvidesAdapter extends ProvidesBinding<Analytics> {
    private final AnalyticsModule module;
    private Binding<Context> contextBinding;
    private Binding<Tracker> trackerBinding;
    private Binding<MixpanelAPI> mixpanelBinding;
    private Binding<AppsFlyerLib> appsFlyerBinding;
    private Binding<BuildConfiguration> configurationBinding;
    private Binding<KeyValueDao> keyValueDaoBinding;

    public ProvideAnalyticsProvidesAdapter(AnalyticsModule module) {
      // The true flag matches @Singleton, so the linker keeps one Analytics; the last two strings
      // name the module class and the provider method this binding stands for.
      super("at.mobility.analytics.Analytics", true, "at.mobility.analytics.AnalyticsModule", "provideAnalytics");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // All six binding fields stay null until attach runs, so get must not be called before
      // linking; each key is the exact type name that the matching provider binding was registered
      // under.
      contextBinding = (Binding<Context>)linker.requestBinding("android.content.Context", AnalyticsModule.class, getClass().getClassLoader());
      trackerBinding = (Binding<Tracker>)linker.requestBinding("com.google.android.gms.analytics.Tracker", AnalyticsModule.class, getClass().getClassLoader());
      mixpanelBinding = (Binding<MixpanelAPI>)linker.requestBinding("com.mixpanel.android.mpmetrics.MixpanelAPI", AnalyticsModule.class, getClass().getClassLoader());
      appsFlyerBinding = (Binding<AppsFlyerLib>)linker.requestBinding("com.appsflyer.AppsFlyerLib", AnalyticsModule.class, getClass().getClassLoader());
      configurationBinding = (Binding<BuildConfiguration>)linker.requestBinding("at.mobility.util.BuildConfiguration", AnalyticsModule.class, getClass().getClassLoader());
      keyValueDaoBinding = (Binding<KeyValueDao>)linker.requestBinding("at.mobility.data.realm.model.KeyValueDao", AnalyticsModule.class, getClass().getClassLoader());
    }

    /**
     * Only provider dependencies are reported and nothing goes into injectMembersBindings, because
     * the Analytics is built by calling a method rather than by field injection.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(contextBinding);
      getBindings.add(trackerBinding);
      getBindings.add(mixpanelBinding);
      getBindings.add(appsFlyerBinding);
      getBindings.add(configurationBinding);
      getBindings.add(keyValueDaoBinding);
    }

    @Override public Analytics get() {
      // Argument order must match the parameter order of provideAnalytics; the Tracker,
      // MixpanelAPI and AppsFlyerLib keys are registered by the sibling bindings in this adapter.
      return module.provideAnalytics(contextBinding.get(), trackerBinding.get(), mixpanelBinding.get(), appsFlyerBinding.get(), configurationBinding.get(), keyValueDaoBinding.get());
    }
  }

  /**
   * A module's binding for @Provides com.google.android.gms.analytics.Tracker provideGoogleAnalyticsTracker(android.content.Context)
   */
  public static final class ProvideGoogleAnalyticsTrackerProvidesAdapter extends ProvidesBinding<Tracker> {
    private final AnalyticsModule module;
    private Binding<Context> contextBinding;

    public ProvideGoogleAnalyticsTrackerProvidesAdapter(AnalyticsModule module) {
      super("com.google.android.gms.analytics.Tracker", true, "at.mobility.analytics.AnalyticsModule", "provideGoogleAnalyticsTracker");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Context has no binding in this adapter; complete = false lets the linker resolve it from
      // another module.
      contextBinding = (Binding<Context>)linker.requestBinding("android.content.Context", AnalyticsModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(contextBinding);
    }

    @Override public Tracker get() {
      return module.provideGoogleAnalyticsTracker(contextBinding.get());
    }
  }

  /**
   * A module's binding for @Provides com.mixpanel.android.mpmetrics.MixpanelAPI provideMixPanel(android.content.Context)
   */
  public static final class ProvideMixPanelProvidesAdapter extends ProvidesBinding<MixpanelAPI> {
    private final AnalyticsModule module;
    private Binding<Context> contextBinding;

    public ProvideMixPanelProvidesAdapter(AnalyticsModule module) {
      super("com.mixpanel.android.mpmetrics.MixpanelAPI", true, "at.mobility.analytics.AnalyticsModule", "provideMixPanel");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      contextBinding = (Binding<Context>)linker.requestBinding("android.content.Context", AnalyticsModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(contextBinding);
    }

    @Override public MixpanelAPI get() {
      return module.provideMixPanel(contextBinding.get());
    }
  }

  /**
   * A module's binding for @Provides com.appsflyer.AppsFlyerLib provideAppsFlyer()
   */
  public static final class ProvideAppsFlyerProvidesAdapter extends ProvidesBinding<AppsFlyerLib> {
    private final AnalyticsModule module;

    /**
     * provideAppsFlyer takes no parameters, so this binding has no attach or getDependencies and
     * get calls the module directly.
     */
    public ProvideAppsFlyerProvidesAdapter(AnalyticsModule module) {
      super("com.appsflyer.AppsFlyerLib", true, "at.mobility.analytics.AnalyticsModule", "provideAppsFlyer");
      this.module = module;
      setLibrary(true);
    }

    @Override public AppsFlyerLib get() {
      return module.provideAppsFlyer();
    }
  }
}
