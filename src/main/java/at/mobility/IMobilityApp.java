/*
 * Application entry point that builds the Dagger object graph at start-up, receives its services
 * by field injection and then sets up storage, logging, feedback and analytics. Other components
 * call getApp or inject with any Context to reach the same graph, and getRefWatcher for the leak
 * watcher. It also acts as the ErrorHandler, turning each error kind into a short toast.
 */
package at.mobility;

import android.app.Application;
import android.content.Context;

import at.mobility.analytics.Analytics;
import at.mobility.data.realm.RealmProvider;
import at.mobility.data.realm.model.KeyValueDao;
import at.mobility.data.rx.LocationService;
import at.mobility.data.rx.RxLovely;
import at.mobility.util.BuildConfiguration;
import at.mobility.util.CrashlyticsTree;
import at.mobility.view.ErrorHandler;

import com.apptentive.android.sdk.Apptentive;
import com.crashlytics.android.Crashlytics;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.squareup.leakcanary.RefWatcher;

import dagger.ObjectGraph;

import io.fabric.sdk.android.Fabric;
import io.realm.Realm;

import javax.inject.Inject;

import timber.log.Timber;

public class IMobilityApp extends Application implements ErrorHandler {
  /**
   * Set by createGraph; it stays null until onCreate reaches that step, so inject called earlier
   * throws a NullPointerException.
   */
  protected ObjectGraph objectGraph;

  @Inject Analytics analytics;
  @Inject RealmProvider realmProvider;
  @Inject KeyValueDao keyValueDao;
  @Inject BuildConfiguration buildConfiguration;
  @Inject LocationService locationService;
  @Inject RxLovely rxLovely;

  private RefWatcher refWatcher;

  @Override public void onCreate() {
    super.onCreate();

    AndroidThreeTen.init(this);
    Realm.init(this);

    refWatcher = createRefWatcher();
    // Graph creation must come before initLogging and every step below, because they read fields
    // that only this injection fills.
    createGraph(getModules());
    initLogging();

    // Realm.init above has to run before this.
    realmProvider.migrateRealm();

    if(!buildConfiguration.isDebug()) {
      Apptentive.register(this, getString(at.nextstop.graz.R.string.apptentive_key));
    }

    analytics.init(this, getString(at.nextstop.graz.R.string.appsflyer_key));

    trackLaunch();

    Timber.d("App package name %s", buildConfiguration.getAppId());
  }

  /**
   * Returns the disabled watcher; a subclass can override this to return an active one.
   */
  protected RefWatcher createRefWatcher() {
    return RefWatcher.DISABLED;
  }

  public static RefWatcher getRefWatcher(Context context) {
    // The cast assumes the application context is this class; otherwise a ClassCastException is
    // thrown.
    IMobilityApp application = (IMobilityApp) context.getApplicationContext();
    return application.refWatcher;
  }

  public static IMobilityApp getApp(Context context) {
    return ((IMobilityApp) context.getApplicationContext());
  }

  public void inject(Object object) {
    objectGraph.inject(object);
  }

  public void createGraph(Object[] modules) {
    // Injects this application's own fields and then the registered static injections, so all
    // injected fields are set once this returns.
    objectGraph = ObjectGraph.create(modules);
    objectGraph.inject(this);
    objectGraph.injectStatics();
  }

  public Object[] getModules() {
    return RootModules.getModules(this);
  }

  private void initLogging() {
    // Exactly one Timber tree is planted per start, chosen by the build configuration.
    if(buildConfiguration.isDebug()) {
      Timber.plant(new Timber.DebugTree());
    } else {
      Fabric.with(this, new Crashlytics());
      Timber.plant(new CrashlyticsTree());
    }
  }

  private void trackLaunch() {
    // the first start is tracked as install, every later one as launch
    int starts = keyValueDao.getStarts();
    // For a stored count of 3 this sends launch and saves 4; the count rises on every start
    // whichever event fires.
    if(starts == 0) {
      analytics.event("install")
          .action("install")
          .label("-")
          .send();
    } else {
      analytics.event("launch")
          .action("launch")
          .label("-")
          .send();
    }
    starts++;
    keyValueDao.setStarts(starts);
  }

  @Override public void showConnectionError() {
    showError(at.nextstop.graz.R.string.general_connection_error);
  }

  @Override public void showClientError() {
    showError(at.nextstop.graz.R.string.general_client_side_error);
  }

  @Override public void showServerError() {
    showError(at.nextstop.graz.R.string.general_server_side_error);
  }

  @Override public void showUnknownError() {
    showError(at.nextstop.graz.R.string.general_unknown_error);
  }

  /**
   * All four ErrorHandler methods end here, so each new error replaces any toast still showing.
   */
  public void showError(int resId) {
    ErrorVisualizer.showMessage(this, resId);
  }
}
