/*
 * Binds the seven child views of TicketStep3TripDetailView by id into that view's fields and
 * clears them again on unbind. No listeners are attached, not even to the edit icon, so this
 * binder only sets up references. findRequiredView fails with the given description when an id is
 * missing, and castView fails when the type differs, so the layout ids and the field types must
 * match.
 */
package at.mobility.ui.compound;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import at.nextstop.graz.R;

import butterknife.ButterKnife;

public class TicketStep3TripDetailView$$ViewBinder<T extends TicketStep3TripDetailView> implements ButterKnife.ViewBinder<T> {
  /**
   * Reached through ButterKnife.bind(this) in the view's onFinishInflate, once the view's layout
   * has been inflated.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ticketStep3TripDetail_textView_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.ticketStep3TripDetail_textView_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ticketStep3TripDetail_textView_from, "field 'tvFrom'");
    target.tvFrom = finder.castView(view, R.id.ticketStep3TripDetail_textView_from, "field 'tvFrom'");
    view = finder.findRequiredView(source, R.id.ticketStep3TripDetail_textView_to, "field 'tvTo'");
    target.tvTo = finder.castView(view, R.id.ticketStep3TripDetail_textView_to, "field 'tvTo'");
    view = finder.findRequiredView(source, R.id.ticketStep3TripDetail_textView_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.ticketStep3TripDetail_textView_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.ticketStep3TripDetail_textView_countOfAdults, "field 'tvCountOfAdults'");
    target.tvCountOfAdults = finder.castView(view, R.id.ticketStep3TripDetail_textView_countOfAdults, "field 'tvCountOfAdults'");
    view = finder.findRequiredView(source, R.id.ticketStep3TripDetail_textView_countOfChilds, "field 'tvCountOfChilds'");
    target.tvCountOfChilds = finder.castView(view, R.id.ticketStep3TripDetail_textView_countOfChilds, "field 'tvCountOfChilds'");
    view = finder.findRequiredView(source, R.id.ticketStep3TripDetail_imageView_edit, "field 'imEdit'");
    target.imEdit = finder.castView(view, R.id.ticketStep3TripDetail_imageView_edit, "field 'imEdit'");
  }

  /**
   * After this runs, calling showTrip would meet null fields until the view is bound again.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvFrom = null;
    target.tvTo = null;
    target.tvDate = null;
    target.tvCountOfAdults = null;
    target.tvCountOfChilds = null;
    target.imEdit = null;
  }
}
