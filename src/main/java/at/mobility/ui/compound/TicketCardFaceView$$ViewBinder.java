/*
 * Wires the ten views of the ticket card face to TicketCardFaceView's fields: the title, number,
 * price and security texts, two trip-detail views, the traveller list, the aztec image and two
 * containers. bind finds each view by id in the source and casts it to its field type. unbind
 * nulls all ten fields.
 */
package at.mobility.ui.compound;

import android.view.View;

import at.nextstop.graz.R;

import butterknife.ButterKnife;

@SuppressWarnings("unchecked") public class TicketCardFaceView$$ViewBinder<T extends at.mobility.ui.compound.TicketCardFaceView> implements ButterKnife.ViewBinder<T> {
  /**
   * A view absent from the source makes findRequiredView fail, so the face layout must contain
   * every id listed here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ticketCardFace_textView_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.ticketCardFace_textView_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ticketCardFace_textView_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.ticketCardFace_textView_number, "field 'tvNumber'");
    // These two ids must point at TicketCardFaceTripDetailView elements in the layout, because
    // castView converts to the field's declared type. The same holds for the security text and its
    // TicketCardScrollingTextView field.
    view = finder.findRequiredView(source, R.id.ticketCardFace_tripDetail_single, "field 'TripDetailViewSingle'");
    target.TripDetailViewSingle = finder.castView(view, R.id.ticketCardFace_tripDetail_single, "field 'TripDetailViewSingle'");
    view = finder.findRequiredView(source, R.id.ticketCardFace_tripDetail_return, "field 'TripDetailViewReturn'");
    target.TripDetailViewReturn = finder.castView(view, R.id.ticketCardFace_tripDetail_return, "field 'TripDetailViewReturn'");
    view = finder.findRequiredView(source, R.id.ticketCardFace_textView_security, "field 'tvSecurity'");
    target.tvSecurity = finder.castView(view, R.id.ticketCardFace_textView_security, "field 'tvSecurity'");
    view = finder.findRequiredView(source, R.id.ticketCardFace_recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.ticketCardFace_recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.ticketCardFace_textView_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.ticketCardFace_textView_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.ticketCardFace_imageView_aztec, "field 'ivAztec'");
    target.ivAztec = finder.castView(view, R.id.ticketCardFace_imageView_aztec, "field 'ivAztec'");
    // The two containers and the aztec image are bound so that onPreDraw can read their heights.
    view = finder.findRequiredView(source, R.id.ticketCardFace_container_travelers, "field 'vgTravelers'");
    target.vgTravelers = finder.castView(view, R.id.ticketCardFace_container_travelers, "field 'vgTravelers'");
    view = finder.findRequiredView(source, R.id.ticketCardFace_container_price, "field 'vgPrice'");
    target.vgPrice = finder.castView(view, R.id.ticketCardFace_container_price, "field 'vgPrice'");
  }

  /**
   * Only the field references are cleared; the views themselves remain in the hierarchy.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvNumber = null;
    target.TripDetailViewSingle = null;
    target.TripDetailViewReturn = null;
    target.tvSecurity = null;
    target.recyclerView = null;
    target.tvPrice = null;
    target.ivAztec = null;
    target.vgTravelers = null;
    target.vgPrice = null;
  }
}
