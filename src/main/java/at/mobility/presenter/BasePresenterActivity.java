package at.mobility.presenter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import at.mobility.ui.BaseView;
import at.mobility.ui.BaseViewCallback;

import timber.log.Timber;

/**
 * Presenter base activity, provides a common view with itself as the presenter.
 *
 * @param <T> the type of the view to attach
 */
public abstract class BasePresenterActivity<T extends BaseView> extends BaseActivity
    implements BaseViewCallback {

  /**
   * The attached view.
   */
  private T view;

  @Override
  public void setContentView(int layoutResID) {
    setContentView(getLayoutInflater().inflate(layoutResID, null));
  }

  @SuppressWarnings("unchecked")
  @Override
  public void setContentView(final View contentView) {
    // The view is stretched to fill the window.
    super.setContentView(contentView, new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    // contentView must implement BaseView, otherwise this cast throws.
    view = (T) contentView;
    // init runs before the callback is set, so init must not call back into the presenter.
    view.init();
    view.setCallback(this);
  }

  /**
   * @return the attached view
   */
  public T getView() {
    if (view == null) {
      // Precondition: setContentView(View) must have run first.
      throw new RuntimeException("The view can't be null!");
    }
    return this.view;
  }

  @Override
  public void onBackPressedByView() {
    // Skips allowsBackPress and isBackAllowed, so a view-initiated back always goes through.
    super.onBackPressed();
  }

  @Override
  public void onBackPressed() {
    // Both the presenter and the view must allow it; otherwise the press is ignored.
    if (allowsBackPress() && getView().isBackAllowed()) {
      super.onBackPressed();
    }
  }

  @Override
  public void startActivityForResult(Intent intent, int requestCode) {
    // A null intent is only logged; nothing is started.
    if (intent == null) {
      Timber.d("intent is null");
    } else {
      // The request code is also passed as an extra so the started activity can read it.
      intent.putExtra("request_code", requestCode);
      super.startActivityForResult(intent, requestCode);
    }
  }

  /**
   * Can be overridden to block going back.
   *
   * @return if the presenter can go back
   */
  public boolean allowsBackPress() {
    return true;
  }

}
