/*
 * Wires the icon cell's ImageView: bind looks up the required quicklink_icon view, stores it in
 * ivIcon and sends its clicks through a debouncing listener to onQuickLinkClick.
 */
package at.mobility.ui.quicklink.edit;

import android.view.View;

import at.nextstop.graz.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class EditQuickLinkIconAdapter$ItemViewHolder$$ViewBinder<T extends EditQuickLinkIconAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.quicklink_icon, "field 'ivIcon' and method 'onQuickLinkClick'");
    target.ivIcon = finder.castView(view, R.id.quicklink_icon, "field 'ivIcon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuickLinkClick();
      }
    });
  }

  /**
   * Only the field is cleared; the click listener stays attached to the view itself.
   */
  @Override public void unbind(T target) {
    target.ivIcon = null;
  }
}
