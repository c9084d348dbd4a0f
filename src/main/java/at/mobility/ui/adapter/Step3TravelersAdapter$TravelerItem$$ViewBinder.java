/*
 * Looks up the name and price views of a step-three traveler row by id, casts them and stores them
 * on the holder; unbind sets both fields back to null.
 */
package at.mobility.ui.adapter;

import android.view.View;

import at.nextstop.graz.R;

import butterknife.ButterKnife;

public class Step3TravelersAdapter$TravelerItem$$ViewBinder<T extends Step3TravelersAdapter.TravelerItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView makes the bind fail if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.ticketStep3Traveler_textView_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.ticketStep3Traveler_textView_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.ticketStep3Traveler_textView_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.ticketStep3Traveler_textView_price, "field 'tvPrice'");
  }

  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvPrice = null;
  }
}
