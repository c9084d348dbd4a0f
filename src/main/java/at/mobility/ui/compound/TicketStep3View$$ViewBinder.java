/*
 * Binds the step-three ticket view's ten widgets and four strings for a target, with views looked
 * up from a source through a ButterKnife Finder. bind resolves each required view by id, casts it
 * to the field's declared type, attaches debounced click listeners that forward to the target's
 * buy and edit handlers, then loads the strings from the source's resources. unbind clears only
 * the view fields; the strings and the click listeners set during bind stay in place.
 */
package at.mobility.ui.compound;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import at.nextstop.graz.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class TicketStep3View$$ViewBinder<T extends TicketStep3View> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description argument names the field or method in the error raised when the id is absent
    // from the source, so a layout missing any of these ids fails at bind time rather than later.
    view = finder.findRequiredView(source, R.id.ticketStep3_tripDetailView_single, "field 'tripDetailViewSingle'");
    target.tripDetailViewSingle = finder.castView(view, R.id.ticketStep3_tripDetailView_single, "field 'tripDetailViewSingle'");
    view = finder.findRequiredView(source, R.id.ticketStep3_tripDetailView_return, "field 'tripDetailViewReturn'");
    target.tripDetailViewReturn = finder.castView(view, R.id.ticketStep3_tripDetailView_return, "field 'tripDetailViewReturn'");
    view = finder.findRequiredView(source, R.id.ticketStep3_textView_price, "field 'tvPriceAgain'");
    target.tvPriceAgain = finder.castView(view, R.id.ticketStep3_textView_price, "field 'tvPriceAgain'");
    view = finder.findRequiredView(source, R.id.ticketStep3_textView_email, "field 'tvEmail'");
    target.tvEmail = finder.castView(view, R.id.ticketStep3_textView_email, "field 'tvEmail'");
    view = finder.findRequiredView(source, R.id.ticketStep3_textView_cc, "field 'tvCreditCard'");
    target.tvCreditCard = finder.castView(view, R.id.ticketStep3_textView_cc, "field 'tvCreditCard'");
    view = finder.findRequiredView(source, R.id.ticketStep3_checkBox_accept, "field 'cbAccept'");
    target.cbAccept = finder.castView(view, R.id.ticketStep3_checkBox_accept, "field 'cbAccept'");
    view = finder.findRequiredView(source, R.id.ticketStep3_textView_accept, "field 'tvAccept'");
    target.tvAccept = finder.castView(view, R.id.ticketStep3_textView_accept, "field 'tvAccept'");
    view = finder.findRequiredView(source, R.id.ticketStep3_textView_trCompany, "field 'tvTrCompany'");
    target.tvTrCompany = finder.castView(view, R.id.ticketStep3_textView_trCompany, "field 'tvTrCompany'");
    view = finder.findRequiredView(source, R.id.ticketStep3_recyclerView_travalers, "field 'rvTravelers'");
    target.rvTravelers = finder.castView(view, R.id.ticketStep3_recyclerView_travalers, "field 'rvTravelers'");
    // One lookup serves both the btBuy field and its click handler, so the description names both.
    view = finder.findRequiredView(source, R.id.ticketStep3_button_buy, "field 'btBuy' and method 'onBuyClick'");
    target.btBuy = finder.castView(view, R.id.ticketStep3_button_buy, "field 'btBuy'");
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, and target
    // is final so the anonymous listener can call its package-private handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBuyClick();
      }
    });
    // The two edit icons get click handlers only, with no field on the target.
    view = finder.findRequiredView(source, R.id.ticketStep3TripDetail_imageView_edit, "method 'onEditStep1Click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onEditStep1Click();
      }
    });
    view = finder.findRequiredView(source, R.id.ticketStep3_imageView_editStep2, "method 'onEditStep2Click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onEditStep2Click();
      }
    });
    // Strings are read from the source's own context at bind time, so they reflect that context's
    // resources and configuration.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.stringAirport = res.getString(R.string.ticket_step1_airport);
    target.stringCity = res.getString(R.string.ticket_step1_city);
    target.stringSingleWay = res.getString(R.string.ticket_step3_single_way);
    target.stringReturnWay = res.getString(R.string.ticket_step3_return_way);
  }

  /**
   * Only the view references are nulled, so the target can no longer reach its widgets after
   * unbind, while the four strings remain usable.
   */
  @Override public void unbind(T target) {
    target.tripDetailViewSingle = null;
    target.tripDetailViewReturn = null;
    target.tvPriceAgain = null;
    target.tvEmail = null;
    target.tvCreditCard = null;
    target.cbAccept = null;
    target.tvAccept = null;
    target.tvTrCompany = null;
    target.rvTravelers = null;
    target.btBuy = null;
  }
}
