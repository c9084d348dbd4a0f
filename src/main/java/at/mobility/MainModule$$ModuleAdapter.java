/*
 * Describes MainModule to Dagger's runtime: it injects IMobilityApp members, pulls in eight other
 * modules, is not complete on its own and is a library, so unused bindings are not reported.
 * getBindings registers one adapter per provider method under its class-name key. Each adapter
 * keeps the module instance and forwards get to the matching method.
 */
package at.mobility;

import android.app.Application;
import android.content.Context;

import at.mobility.analytics.AnalyticsModule;
import at.mobility.data.DataModule;
import at.mobility.data.realm.RealmModule;
import at.mobility.presenter.PresenterModule;
import at.mobility.receiver.ReceiverModule;
import at.mobility.ui.MvpModule;
import at.mobility.ui.UiModule;
import at.mobility.util.BuildConfiguration;
import at.mobility.view.ViewModule;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class MainModule$$ModuleAdapter extends ModuleAdapter<MainModule> {
  private static final String[] INJECTS = { "members/at.mobility.IMobilityApp", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { UiModule.class, DataModule.class, RealmModule.class, ReceiverModule.class, AnalyticsModule.class, PresenterModule.class, ViewModule.class, MvpModule.class };

  public MainModule$$ModuleAdapter() {
    // Arguments in order: module class, injects, static injections, overrides false, includes,
    // complete false, library true. The module needs an Application, so it is supplied as a built
    // instance rather than created here.
    super(MainModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public void getBindings(BindingsGroup map, MainModule module) {
    // The Application and Context bindings hand back the stored application or its application
    // context on each call.
    map.contributeProvidesBinding("android.app.Application", new ProvideApplicationProvidesAdapter(module));
    map.contributeProvidesBinding("at.mobility.util.BuildConfiguration", new ProvideBuildConfigurationProvidesAdapter(module));
    map.contributeProvidesBinding("android.content.Context", new ProvideContextProvidesAdapter(module));
  }

  public static final class ProvideApplicationProvidesAdapter extends ProvidesBinding<Application> implements Provider<Application> {
    private final MainModule module;

    public ProvideApplicationProvidesAdapter(MainModule module) {
      super("android.app.Application", false, "at.mobility.MainModule", "provideApplication");
      this.module = module;
      // Marking the binding as library keeps Dagger from flagging it when nothing in the graph
      // uses it.
      setLibrary(true);
    }

    @Override public Application get() {
      return module.provideApplication();
    }
  }

  public static final class ProvideBuildConfigurationProvidesAdapter extends ProvidesBinding<BuildConfiguration> implements Provider<BuildConfiguration> {
    private final MainModule module;

    public ProvideBuildConfigurationProvidesAdapter(MainModule module) {
      // The true flag makes this binding a singleton, matching @Singleton on
      // provideBuildConfiguration, so the graph calls the method once and reuses the result.
      super("at.mobility.util.BuildConfiguration", true, "at.mobility.MainModule", "provideBuildConfiguration");
      this.module = module;
      setLibrary(true);
    }

    @Override public BuildConfiguration get() {
      return module.provideBuildConfiguration();
    }
  }

  public static final class ProvideContextProvidesAdapter extends ProvidesBinding<Context> implements Provider<Context> {
    private final MainModule module;

    public ProvideContextProvidesAdapter(MainModule module) {
      super("android.content.Context", false, "at.mobility.MainModule", "provideContext");
      this.module = module;
      setLibrary(true);
    }

    @Override public Context get() {
      return module.provideContext();
    }
  }
}
