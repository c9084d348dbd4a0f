/*
 * Connects a provider row to its ItemViewHolder. The label and logo views are found by id and
 * stored on the holder, and the row container gets a click listener that calls onItemClick. unbind
 * clears the two view fields.
 */
package at.mobility.ui.adapter;

import android.view.View;

import at.nextstop.graz.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class TicketAdapter$ItemViewHolder$$ViewBinder<T extends TicketAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ticket_tab_item_textView, "field 'tvProvider'");
    target.tvProvider = finder.castView(view, R.id.ticket_tab_item_textView, "field 'tvProvider'");
    view = finder.findRequiredView(source, R.id.ticket_tab_item_imageView, "field 'igLogo'");
    target.igLogo = finder.castView(view, R.id.ticket_tab_item_imageView, "field 'igLogo'");
    view = finder.findRequiredView(source, R.id.ticket_tab_item_container, "method 'onItemClick'");
    // DebouncingOnClickListener lets through only the first of several taps arriving at the same
    // moment, so a quick double tap calls onItemClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvProvider = null;
    target.igLogo = null;
  }
}
