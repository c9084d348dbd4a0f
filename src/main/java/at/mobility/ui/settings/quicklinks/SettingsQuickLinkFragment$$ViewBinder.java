/*
 * Connects the quick-link settings fragment to its inflated layout. bind looks up the toolbar and
 * the quick-link list by id, stores them in the fragment's fields, and routes clicks on the add
 * button to onAddQuickLink. unbind clears both view fields so the fragment keeps no views after
 * its layout is gone. Each lookup is required, so a layout that lacks one of these ids fails
 * during binding instead of leaving a field null.
 */
package at.mobility.ui.settings.quicklinks;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import at.nextstop.graz.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class SettingsQuickLinkFragment$$ViewBinder<T extends SettingsQuickLinkFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.settings_quicklink_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.settings_quicklink_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.route_recyclerViewQuickLinks, "field 'mRecyclerViewQuickLinks'");
    target.mRecyclerViewQuickLinks = finder.castView(view, R.id.route_recyclerViewQuickLinks, "field 'mRecyclerViewQuickLinks'");
    // The add button is not stored in a field. Only a debouncing click listener is attached to it,
    // and that listener calls onAddQuickLink.
    view = finder.findRequiredView(source, R.id.settings_quicklink_fab_add, "method 'onAddQuickLink'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onAddQuickLink();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mRecyclerViewQuickLinks = null;
  }
}
