/*
 * Finds the name view of a ticket card traveler row by id, casts it and stores it in the holder's
 * tvName; unbind clears it again.
 */
package at.mobility.ui.adapter;

import android.view.View;

import at.nextstop.graz.R;

import butterknife.ButterKnife;

public class TicketCardTravelerAdapter$TravelerItem$$ViewBinder<T extends TicketCardTravelerAdapter.TravelerItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ticketCardTraveler_textView_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.ticketCardTraveler_textView_name, "field 'tvName'");
  }

  @Override public void unbind(T target) {
    target.tvName = null;
  }
}
