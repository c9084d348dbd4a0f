/*
 * Binds the toolbar of the account-created layout to LoginCreatedView and connects its resend text
 * and OK button to the view's click methods, each through a debouncing listener. The two clickable
 * views are found but not stored in fields.
 */
package at.mobility.ui.compound;

import android.view.View;

import at.nextstop.graz.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class LoginCreatedView$$ViewBinder<T extends LoginCreatedView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.loginCreated_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.loginCreated_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.loginCreated_textView_resend, "method 'onResendClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onResendClick();
      }
    });
    view = finder.findRequiredView(source, R.id.loginCreated_button_ok, "method 'onOkClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onOkClick();
      }
    });
  }

  /**
   * Only the toolbar is a field. The resend and OK listeners stay on their views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
  }
}
