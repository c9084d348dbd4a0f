/*
 * Binds an ItemViewHolder's icon and label by id and makes the icon the click target that calls
 * onQuickLinkClick, so a tap on the label alone does nothing.
 */
package at.mobility.ui.adapter;

import android.view.View;

import at.nextstop.graz.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class RouteQuickLinkAdapter$ItemViewHolder$$ViewBinder<T extends RouteQuickLinkAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the field and the click, hence the combined description if the view
    // is missing.
    view = finder.findRequiredView(source, R.id.quicklink_icon, "field 'ivIcon' and method 'onQuickLinkClick'");
    target.ivIcon = finder.castView(view, R.id.quicklink_icon, "field 'ivIcon'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onQuickLinkClick();
        }
      });
    view = finder.findRequiredView(source, R.id.quicklink_label, "field 'tvLabel'");
    target.tvLabel = finder.castView(view, R.id.quicklink_label, "field 'tvLabel'");
  }

  /**
   * Only the two fields are cleared; the icon keeps its click listener.
   */
  @Override public void unbind(T target) {
    target.ivIcon = null;
    target.tvLabel = null;
  }
}
