/*
 * Binds the main layout's view pager, tab layout, toolbar, drawer layout and navigation view to
 * the fields of a MainView. Each view is required, so a missing id fails during bind. No listeners
 * are attached here. MainView registers its own listeners in initView.
 */
package at.mobility.ui.compound;

import android.view.View;

import at.nextstop.graz.R;

import butterknife.ButterKnife;

public class MainView$$ViewBinder<T extends MainView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.main_viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.main_tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.main_tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.main_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.main_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.main_drawerLayout, "field 'drawer'");
    target.drawer = finder.castView(view, R.id.main_drawerLayout, "field 'drawer'");
    view = finder.findRequiredView(source, R.id.main_navigationView, "field 'navigationView'");
    target.navigationView = finder.castView(view, R.id.main_navigationView, "field 'navigationView'");
  }

  /**
   * Nulls the five bound fields. The listeners that MainView added stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.viewPager = null;
    target.tabLayout = null;
    target.toolbar = null;
    target.drawer = null;
    target.navigationView = null;
  }
}
