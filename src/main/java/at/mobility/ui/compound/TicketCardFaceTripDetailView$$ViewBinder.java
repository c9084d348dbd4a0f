/*
 * Connects the five text views of a trip-detail layout to the fields of
 * TicketCardFaceTripDetailView, and detaches them again. bind looks up each view by resource id in
 * the source, casts it to the field's type and stores it in the target. unbind sets the same five
 * fields back to null, so setTripDetails only works between the two calls.
 */
package at.mobility.ui.compound;

import android.view.View;

import at.nextstop.graz.R;

import butterknife.ButterKnife;

@SuppressWarnings("unchecked") public class TicketCardFaceTripDetailView$$ViewBinder<T extends at.mobility.ui.compound.TicketCardFaceTripDetailView> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required: a view missing from the source fails the whole bind, and the quoted
   * field name goes into the error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ticketCardFaceTripDetail_textView_direction, "field 'tvDirection'");
    target.tvDirection = finder.castView(view, R.id.ticketCardFaceTripDetail_textView_direction, "field 'tvDirection'");
    view = finder.findRequiredView(source, R.id.ticketCardFaceTripDetail_textView_from, "field 'tvFrom'");
    target.tvFrom = finder.castView(view, R.id.ticketCardFaceTripDetail_textView_from, "field 'tvFrom'");
    view = finder.findRequiredView(source, R.id.ticketCardFaceTripDetail_textView_to, "field 'tvTo'");
    target.tvTo = finder.castView(view, R.id.ticketCardFaceTripDetail_textView_to, "field 'tvTo'");
    view = finder.findRequiredView(source, R.id.ticketCardFaceTripDetail_textView_datum, "field 'tvDatum'");
    target.tvDatum = finder.castView(view, R.id.ticketCardFaceTripDetail_textView_datum, "field 'tvDatum'");
    view = finder.findRequiredView(source, R.id.ticketCardFaceTripDetail_textView_travelers, "field 'tvTravelers'");
    target.tvTravelers = finder.castView(view, R.id.ticketCardFaceTripDetail_textView_travelers, "field 'tvTravelers'");
  }

  @Override public void unbind(T target) {
    target.tvDirection = null;
    target.tvFrom = null;
    target.tvTo = null;
    target.tvDatum = null;
    target.tvTravelers = null;
  }
}
