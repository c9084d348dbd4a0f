/*
 * Binds SettingsMenuFragment's views, click handler and strings from a source view. bind looks up
 * the two required views by id, stores them in the target's fields, and attaches a debouncing
 * click listener that forwards to onLogInOrOutClick. It then reads the login and logout texts from
 * the source's context resources. unbind clears only the two view fields and leaves the strings in
 * place.
 */
package at.mobility.ui.settings.menuClean;

import android.content.res.Resources;
import android.view.View;

import at.nextstop.graz.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class SettingsMenuFragment$$ViewBinder<T extends at.mobility.ui.settings.menuClean.SettingsMenuFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the source, naming the field in the error
    // message.
    view = finder.findRequiredView(source, R.id.view_settings_recyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.view_settings_recyclerview, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.view_settings_textview_log_in_or_out, "field 'textViewLogInOrOut' and method 'onLogInOrOutClick'");
    target.textViewLogInOrOut = finder.castView(view, R.id.view_settings_textview_log_in_or_out, "field 'textViewLogInOrOut'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onLogInOrOutClick();
        }
      });
    Resources res = finder.getContext(source).getResources();
    target.stringLogout = res.getString(R.string.settings_tab_logout);
    target.stringLogin = res.getString(R.string.settings_tab_login);
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.textViewLogInOrOut = null;
  }
}
