/*
 * Connects a booking row's layout to a Car2GoBookingItemViewHolder. bind finds the progress ring,
 * the direction text and the info text by id, casts each one to its field's type, and sends taps
 * on the row container to onContainerClick. unbind then drops the three view references.
 */
package at.mobility.ui.adapter;

import android.view.View;
import android.widget.TextView;

import at.mobility.ui.widget.CircularProgressBar;
import at.nextstop.graz.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class RouteStartViewAdapter$Car2GoBookingItemViewHolder$$ViewBinder<T extends RouteStartViewAdapter.Car2GoBookingItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is missing from the
    // inflated row, so every id used here must exist in the booking layout.
    view = finder.findRequiredView(source, R.id.myTripsCar2GoItem_progress, "field 'pbRemainingTime'");
    target.pbRemainingTime = finder.castView(view, R.id.myTripsCar2GoItem_progress, "field 'pbRemainingTime'");
    view = finder.findRequiredView(source, R.id.myTripsCar2GoItem_textView_direction, "field 'tvDirection'");
    target.tvDirection = finder.castView(view, R.id.myTripsCar2GoItem_textView_direction, "field 'tvDirection'");
    view = finder.findRequiredView(source, R.id.myTripsCar2GoItem_textView_info, "field 'tvInfo'");
    target.tvInfo = finder.castView(view, R.id.myTripsCar2GoItem_textView_info, "field 'tvInfo'");
    view = finder.findRequiredView(source, R.id.myTripsCar2GoItem_container, "method 'onContainerClick'");
    // DebouncingOnClickListener ignores further clicks until the first one has been handled, so a
    // quick double tap reaches onContainerClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onContainerClick();
      }
    });
  }

  /**
   * Only the view fields are reset here; the click listener remains on the container view.
   */
  @Override public void unbind(T target) {
    target.pbRemainingTime = null;
    target.tvDirection = null;
    target.tvInfo = null;
  }
}
