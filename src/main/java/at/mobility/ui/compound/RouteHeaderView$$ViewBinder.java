/*
 * Looks up the three header views by id in the source and stores them in the target's fields. Each
 * lookup is required, and its description string names the field in the error raised when the view
 * is missing.
 */
package at.mobility.ui.compound;

import android.view.View;

import at.nextstop.graz.R;

import butterknife.ButterKnife;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class RouteHeaderView$$ViewBinder<T extends RouteHeaderView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.routeHeader_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.routeHeader_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.routeHeader_textView_start, "field 'tvStart'");
    target.tvStart = finder.castView(view, R.id.routeHeader_textView_start, "field 'tvStart'");
    view = finder.findRequiredView(source, R.id.routeHeader_textView_destination, "field 'tvDestination'");
    target.tvDestination = finder.castView(view, R.id.routeHeader_textView_destination, "field 'tvDestination'");
  }

  /**
   * Drops the view references so the target no longer holds the views after unbinding.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tvStart = null;
    target.tvDestination = null;
  }
}
