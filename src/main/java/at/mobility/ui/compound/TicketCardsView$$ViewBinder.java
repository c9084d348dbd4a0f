/*
 * Binds the single ViewPager of TicketCardsView by id, failing if the layout lacks it, and clears
 * the field on unbind.
 */
package at.mobility.ui.compound;

import android.view.View;

import at.nextstop.graz.R;

import butterknife.ButterKnife;

@SuppressWarnings("unchecked") public class TicketCardsView$$ViewBinder<T extends at.mobility.ui.compound.TicketCardsView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ticketCardMain_viewPager, "field 'viewPager'");
    // castView requires the view at this id to be a ViewPager.
    target.viewPager = finder.castView(view, R.id.ticketCardMain_viewPager, "field 'viewPager'");
  }

  @Override public void unbind(T target) {
    target.viewPager = null;
  }
}
