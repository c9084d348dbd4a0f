/*
 * Connects AboutActivity's toolbar field to the settings_toolbar view during binding, failing with
 * the field description if that view is missing, and sets the field back to null on unbind.
 */
package at.mobility.ui.activity;

import android.view.View;

import at.nextstop.graz.R;

import butterknife.ButterKnife;

public class AboutActivity$$ViewBinder<T extends at.mobility.ui.activity.AboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.settings_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.settings_toolbar, "field 'toolbar'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
  }
}
