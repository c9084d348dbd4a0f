package at.mobility.presenter;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import at.mobility.IMobilityApp;
import at.mobility.analytics.Analytics;
import at.mobility.data.realm.RealmProvider;
import at.mobility.data.realm.model.KeyValueDao;
import at.mobility.util.BuildConfiguration;

import butterknife.ButterKnife;

import icepick.Icepick;

import io.realm.Realm;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

/**
 * Base activity, provides common activity functionality.
 */
public abstract class BaseActivity extends AppCompatActivity {

  /**
   * Handle Analytics tracking.
   */
  @Inject
  protected Analytics analytics;

  /**
   * Provides a realm instance.
   */
  @Inject
  protected RealmProvider realmProvider;

  /**
   * Provides database access.
   */
  @Inject
  protected KeyValueDao keyValueDao;

  /**
   * Provides build configuration.
   */
  @Inject
  protected BuildConfiguration buildConfiguration;

  /**
   * Provides a realm instance for this activity.
   */
  protected Realm realm;

  /**
   * To be unsubscribed when the activity is destroyed.
   */
  protected CompositeSubscription destroySubscriptions;

  /**
   * Reset in onPause, unsubscribed when the activity is destroyed.
   */
  protected CompositeSubscription pauseSubscriptions;

  /**
   * True from creation until the activity is resumed for the first time.
   */
  private boolean paused;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Set before injection so isPaused reports true from the very start of onCreate, including for
    // subclasses reading it there.
    this.paused = true;

    // Must run before the next lines: buildConfiguration and realmProvider are null until
    // injected.
    IMobilityApp.getApp(this).inject((Object) this);
    if (buildConfiguration.isDebug()) {
      // Only debug builds let the user's orientation setting override the declared one.
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
    }

    // Restored after injection, so restored fields are in place before subclasses continue their
    // onCreate.
    Icepick.restoreInstanceState(this, savedInstanceState);

    // One realm per activity, opened here and closed in onDestroy; subclasses may use realm and
    // both subscription sets only after super.onCreate.
    realm = realmProvider.openRealm();
    destroySubscriptions = new CompositeSubscription();
    pauseSubscriptions = new CompositeSubscription();
  }

  @Override
  protected void onResume() {
    super.onResume();
    this.paused = false;
  }

  /**
   * Becomes false on the first onResume and stays false; onPause never sets it back.
   */
  public boolean isPaused() {
    return paused;
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    // Bound after super.setContentView so the views exist; every overload binds.
    ButterKnife.bind(this);
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    ButterKnife.bind(this);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    ButterKnife.bind(this);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    Icepick.saveInstanceState(this, outState);
  }

  @Override
  protected void onPause() {
    super.onPause();
    pauseSubscriptions.clear();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Releases the realm opened in onCreate; both subscription sets are then unsubscribed so none
    // outlive the activity.
    realm.close();
    pauseSubscriptions.unsubscribe();
    destroySubscriptions.unsubscribe();
  }
}
