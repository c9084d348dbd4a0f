/*
 * Binds the price panel's title, subtitle and price text views by id, casting each to its field
 * type, and nulls all three on unbind.
 */
package at.mobility.ui.compound;

import android.view.View;

import at.nextstop.graz.R;

import butterknife.ButterKnife;

public class TicketStepPriceView$$ViewBinder<T extends TicketStepPriceView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ticketPrice_textView_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.ticketPrice_textView_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ticketPrice_textView_subtitle, "field 'tvSubtitle'");
    target.tvSubtitle = finder.castView(view, R.id.ticketPrice_textView_subtitle, "field 'tvSubtitle'");
    view = finder.findRequiredView(source, R.id.ticketPrice_textView_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.ticketPrice_textView_price, "field 'tvPrice'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.tvPrice = null;
  }
}
