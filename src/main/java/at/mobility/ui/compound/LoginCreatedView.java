/*
 * Screen shown after an account is created. It offers resend and OK actions, which are forwarded
 * to Callback, and a toolbar back arrow that calls onBackPressedByView. setupToolbar makes the
 * toolbar transparent and tints the back arrow with the primary color. onDetachedFromWindow
 * removes that tint again, so initView must have run before the view is detached.
 */
package at.mobility.ui.compound;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;

import at.mobility.ui.BaseView;
import at.mobility.ui.BaseViewCallback;
import at.nextstop.graz.R;

import butterknife.Bind;
import butterknife.OnClick;

public class LoginCreatedView extends BaseView<LoginCreatedView.Callback> {

  public interface Callback extends BaseViewCallback {
    void onResendRequested();

    void onOkRequested();
  }

  @Bind(R.id.loginCreated_toolbar) Toolbar toolbar;

  public LoginCreatedView(Context context) {
    super(context);
    inflate(context, R.layout.view_login_created, this);
  }

  @Override public void initView() {
    super.initView();
    setupToolbar();
  }

  @OnClick(R.id.loginCreated_textView_resend)
  void onResendClick() {
    callback.onResendRequested();
  }

  @OnClick(R.id.loginCreated_button_ok)
  void onOkClick() {
    callback.onOkRequested();
  }

  @Override protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Removes the color filter set in setupToolbar. A drawable loaded from a resource can share
    // state with other users of the same resource unless it is mutated.
    toolbar.getNavigationIcon().clearColorFilter();
  }

  private void setupToolbar() {
    toolbar.setNavigationOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        callback.onBackPressedByView();
      }
    });
    toolbar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
    // getNavigationIcon returns null if the toolbar has no navigation icon, so this line needs the
    // layout to set one.
    toolbar.getNavigationIcon().setColorFilter(
        ContextCompat.getColor(getContext(), R.color.colorPrimary),
        PorterDuff.Mode.SRC_ATOP);
  }
}
