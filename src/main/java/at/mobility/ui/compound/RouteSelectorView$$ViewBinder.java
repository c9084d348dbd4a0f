/*
 * Binds RouteSelectorView's toolbar and list fields to their children by id for ButterKnife.
 * Binding fails if either child is missing, and unbind nulls both fields again.
 */
package at.mobility.ui.compound;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import at.nextstop.graz.R;

import butterknife.ButterKnife;

public class RouteSelectorView$$ViewBinder<T extends RouteSelectorView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.routeSelector_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.routeSelector_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.routeSelector_recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.routeSelector_recyclerView, "field 'recyclerView'");
  }

  /**
   * After this, neither field refers to the layout's views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.recyclerView = null;
  }
}
