/*
 * Binds TicketValView's toolbar, price text, ticket header and next button to its fields by layout
 * id, and sends clicks on the next button to onButtonClick. findRequiredView throws if an id is
 * missing from the inflated layout, so the layout and the @Bind fields must stay in step. unbind
 * nulls the four fields again.
 */
package at.mobility.ui.compound;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import at.nextstop.graz.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class TicketValView$$ViewBinder<T extends TicketValView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ticketVal_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.ticketVal_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.ticketVal_textView_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.ticketVal_textView_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.ticketVal_ticketHeader, "field 'ticketHeader'");
    target.ticketHeader = finder.castView(view, R.id.ticketVal_ticketHeader, "field 'ticketHeader'");
    view = finder.findRequiredView(source, R.id.ticketVal_button_next, "field 'btnNext' and method 'onButtonClick'");
    target.btnNext = finder.castView(view, R.id.ticketVal_button_next, "field 'btnNext'");
    // DebouncingOnClickListener ignores further clicks until the current one has been posted, so a
    // quick double tap calls onButtonClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onButtonClick();
      }
    });
  }

  /**
   * Only the field references are cleared; the click listener set in bind stays on the button.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tvPrice = null;
    target.ticketHeader = null;
    target.btnNext = null;
  }
}
