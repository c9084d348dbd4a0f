/*
 * Binds the four text fields of the ticket card back to their children by id for ButterKnife. Each
 * lookup is required, so a layout missing any id fails at bind time. unbind nulls all four fields,
 * so the target no longer refers to the inflated views.
 */
package at.mobility.ui.compound;

import android.view.View;
import android.widget.TextView;

import at.nextstop.graz.R;

import butterknife.ButterKnife;

public class TicketCardBackView$$ViewBinder<T extends TicketCardBackView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ticketCardBack_textView_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.ticketCardBack_textView_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ticketCardBack_textView_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.ticketCardBack_textView_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.ticketCardBack_textView_agbVal, "field 'tvAgbVal'");
    target.tvAgbVal = finder.castView(view, R.id.ticketCardBack_textView_agbVal, "field 'tvAgbVal'");
    view = finder.findRequiredView(source, R.id.ticketCardBack_textView_agbMobility, "field 'tvAgbMobility'");
    target.tvAgbMobility = finder.castView(view, R.id.ticketCardBack_textView_agbMobility, "field 'tvAgbMobility'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvNumber = null;
    target.tvAgbVal = null;
    target.tvAgbMobility = null;
  }
}
