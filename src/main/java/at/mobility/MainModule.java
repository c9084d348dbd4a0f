/*
 * Root module holding the Application passed in from RootModules; it exposes that application, its
 * context and one shared BuildConfiguration, and gathers the app's other feature modules. Setting
 * complete to false lets it reference bindings it does not supply itself.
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

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(
    includes = { UiModule.class, DataModule.class, RealmModule.class, ReceiverModule.class, AnalyticsModule.class, PresenterModule.class, ViewModule.class, MvpModule.class },
    injects = IMobilityApp.class,
    complete = false,
    library = true
)
public final class MainModule {
  private final Application application;

  public MainModule(Application application) {
    this.application = application;
  }

  @Provides Application provideApplication() {
    return application;
  }

  @Provides @Singleton BuildConfiguration provideBuildConfiguration() {
    // Because of @Singleton this runs once per graph.
    return new BuildConfiguration();
  }

  @Provides Context provideContext() {
    return application.getApplicationContext();
  }
}
