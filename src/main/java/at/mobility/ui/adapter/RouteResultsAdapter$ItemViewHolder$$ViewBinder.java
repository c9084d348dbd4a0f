/*
 * Connects a RouteResultsAdapter row holder to its views. bind looks up the journey item view and
 * stores it on the holder, then wires the row container's clicks to onJourneyClick through a
 * debouncing listener. unbind clears the stored view reference.
 */
package at.mobility.ui.adapter;

import android.view.View;

import at.nextstop.graz.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class RouteResultsAdapter$ItemViewHolder$$ViewBinder<T extends RouteResultsAdapter.ItemViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.routeResultsItem_journeyItemView, "field 'journeyItemView'");
    target.journeyItemView = finder.castView(view, R.id.routeResultsItem_journeyItemView, "field 'journeyItemView'");
    view = finder.findRequiredView(source, R.id.routeResultsItem_container, "method 'onJourneyClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onJourneyClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field is cleared here; the click listener set in bind stays on the container view.
    target.journeyItemView = null;
  }
}
