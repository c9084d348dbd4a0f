package at.mobility.presenter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import at.mobility.IMobilityApp;
import at.mobility.analytics.Analytics;
import at.mobility.ui.BaseView;
import at.mobility.ui.BaseViewCallback;

import icepick.Icepick;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

/**
 * Base fragment, provides a common view to the presenter.
 *
 * @param <T> the type of the view to attach
 */
public abstract class BasePresenterFragment<T extends BaseView> extends Fragment implements BaseViewCallback {

  /**
   * Tracks events.
   */
  @Inject
  protected Analytics analytics;

  /**
   * Reset when the view is destroyed, unsubscribed in onDestroy.
   */
  protected CompositeSubscription viewSubscriptions = new CompositeSubscription();

  /**
   * Reset in onPause and when the view is destroyed, unsubscribed in onDestroy.
   */
  protected CompositeSubscription lifecycleSubscriptions = new CompositeSubscription();

  /**
   * If this fragment is attached for the first time.
   */
  private boolean firstAttach = true;

  /**
   * @return the attached view
   */
  @Override
  public View getView() {
    // Returns the typed view; getTypedView calls super.getView, so this does not recurse.
    return getTypedView();
  }

  @Override
  public void onAttach(final Context context) {
    super.onAttach(context);
    // inject only on the first attach
    if (firstAttach) {
      // Injected once per instance; re-attaching the same fragment keeps the injected fields.
      IMobilityApp.getApp(context).inject(this);
      firstAttach = false;
    }
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The root view must implement BaseView or this assignment throws.
    final T myView = getTypedView();
    // Unlike the activity, the callback is set before init, so init may call back into the
    // fragment.
    myView.setCallback(this);
    myView.init();
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Restores after super.onCreate so the saved fields are available to subclasses from then on.
    Icepick.restoreInstanceState(this, savedInstanceState);
  }

  @Override
  public void onSaveInstanceState(final Bundle outState) {
    super.onSaveInstanceState(outState);
    Icepick.saveInstanceState(this, outState);
  }

  /**
   * Used to make abstract code work in subclasses.
   *
   * @return the typed view
   */
  @SuppressWarnings("unchecked")
  public T getTypedView() {
    return ((T) super.getView());
  }

  @Override
  public void onPause() {
    super.onPause();
    lifecycleSubscriptions.clear();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // lifecycleSubscriptions is handled both here and in onPause; viewSubscriptions only here,
    // since its work is tied to the view.
    lifecycleSubscriptions.clear();
    viewSubscriptions.clear();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    lifecycleSubscriptions.unsubscribe();
    viewSubscriptions.unsubscribe();
    // getActivity must still return the host here; the fragment is then watched until it is
    // collected.
    IMobilityApp.getRefWatcher(getActivity()).watch(this);
  }

  @Override
  public void onBackPressedByView() {
    ((BasePresenterActivity) getActivity()).onBackPressedByView();
  }

  /**
   * Checks if it is allowed to go back.
   *
   * @return true if it is allowed to go back, otherwise false
   */
  public boolean canGoBack() {
    // Requires a view; calling this after the view is destroyed throws.
    return allowsBackPress() && getTypedView().isBackAllowed();
  }

  /**
   * Use canGoBack()!
   *
   * @return if the presenter can go back
   */
  public boolean allowsBackPress() {
    // Override point only; callers should use canGoBack, which also asks the view.
    return true;
  }


}
