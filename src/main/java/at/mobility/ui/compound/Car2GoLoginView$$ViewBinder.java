/*
 * Connects a Car2GoLoginView to its inflated layout. bind looks up each required view by id, casts
 * it into the matching field, and attaches click listeners that forward to the view's register and
 * login methods. It also copies six resource strings into fields. unbind clears only the five view
 * references, so the string fields keep their values and bind has to run again before the views
 * are used.
 */
package at.mobility.ui.compound;

import android.content.res.Resources;
import android.view.View;

import at.nextstop.graz.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class Car2GoLoginView$$ViewBinder<T extends Car2GoLoginView> implements ViewBinder<T> {
  @Override 
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, so every one of these views must
    // exist in the layout; the quoted text only feeds that error message.
    view = finder.findRequiredView(source, R.id.car2go_login_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.car2go_login_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.car2go_login_textView, "field 'tvInfo'");
    target.tvInfo = finder.castView(view, R.id.car2go_login_textView, "field 'tvInfo'");
    view = finder.findRequiredView(source, R.id.car2go_register_info_textView, "field 'tvRegisterInfo'");
    target.tvRegisterInfo = finder.castView(view, R.id.car2go_register_info_textView, "field 'tvRegisterInfo'");
    view = finder.findRequiredView(source, R.id.car2go_register_textView, "field 'tvRegister' and method 'register'");
    target.tvRegister = finder.castView(view, R.id.car2go_register_textView, "field 'tvRegister'");
    // The listener goes on the view just found. DebouncingOnClickListener drops repeat clicks that
    // arrive in quick succession, so a double tap does not call register twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view) {
          target.register();
        }
      });
    view = finder.findRequiredView(source, R.id.car2go_login_button, "field 'btCar2Go' and method 'login'");
    target.btCar2Go = finder.castView(view, R.id.car2go_login_button, "field 'btCar2Go'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view) {
          target.login();
        }
      });
    // Strings are resolved through the context of source, so they follow that context's
    // configuration, such as its locale.
    Resources res = finder.getContext(source).getResources();
    target.stringDisconnectedTitle = res.getString(R.string.membership_car2go_not_connected_title);
    target.stringConnectedTitle = res.getString(R.string.membership_connected_title);
    target.login = res.getString(R.string.car2go_login_login);
    target.loginInfo = res.getString(R.string.car2go_login_info);
    target.logout = res.getString(R.string.car2go_connected_logout);
    target.connectedInfo = res.getString(R.string.car2go_connected_info);
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tvInfo = null;
    target.tvRegisterInfo = null;
    target.tvRegister = null;
    target.btCar2Go = null;
  }
}
