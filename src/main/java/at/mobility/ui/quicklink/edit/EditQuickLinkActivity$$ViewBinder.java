/*
 * ButterKnife binder that looks up the toolbar, quick link view, coordinator and app bar of
 * EditQuickLinkActivity by resource id and assigns them to its fields, then clears those fields on
 * unbind.
 */
package at.mobility.ui.quicklink.edit;

import android.support.v7.widget.Toolbar;
import android.view.View;

import at.mobility.ui.widget.ScrollAppBarLayout;
import at.mobility.ui.widget.ScrollCoordinatorLayout;
import at.nextstop.graz.R;

import butterknife.ButterKnife;

public class EditQuickLinkActivity$$ViewBinder<T extends EditQuickLinkActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout, and the quoted field name only
    // appears in that error message; castView then converts to the field's type.
    view = finder.findRequiredView(source, R.id.edit_quicklink_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.edit_quicklink_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.quickLink_view, "field 'mEditQuickLinkView'");
    target.mEditQuickLinkView = finder.castView(view, R.id.quickLink_view, "field 'mEditQuickLinkView'");
    view = finder.findRequiredView(source, R.id.quickLink_coordinator, "field 'scrollCoordinatorLayout'");
    target.scrollCoordinatorLayout = finder.castView(view, R.id.quickLink_coordinator, "field 'scrollCoordinatorLayout'");
    view = finder.findRequiredView(source, R.id.quickLink_appBarLayout, "field 'appBarLayout'");
    target.appBarLayout = finder.castView(view, R.id.quickLink_appBarLayout, "field 'appBarLayout'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to its views after unbind.
    target.mToolbar = null;
    target.mEditQuickLinkView = null;
    target.scrollCoordinatorLayout = null;
    target.appBarLayout = null;
  }
}
