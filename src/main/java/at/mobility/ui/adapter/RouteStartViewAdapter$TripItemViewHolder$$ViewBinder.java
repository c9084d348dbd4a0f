/*
 * Connects a trip row to a TripItemViewHolder. bind finds the transport icon, the direction text
 * and the info text by id and casts each to its field type. Taps on the row container are
 * forwarded to onContainerClick through a debouncing listener. unbind drops the three view
 * references.
 */
package at.mobility.ui.adapter;

import android.view.View;
import android.widget.TextView;

import at.mobility.ui.widget.ImageViewWithCircle;
import at.nextstop.graz.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class RouteStartViewAdapter$TripItemViewHolder$$ViewBinder<T extends RouteStartViewAdapter.TripItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name if the trip layout lacks this id, and the
    // same holds for every lookup below.
    view = finder.findRequiredView(source, R.id.myTripItem_imageView_type, "field 'ivTransportationLabel'");
    target.ivTransportationLabel = finder.castView(view, R.id.myTripItem_imageView_type, "field 'ivTransportationLabel'");
    view = finder.findRequiredView(source, R.id.myTripItem_textView_direction, "field 'tvDirection'");
    target.tvDirection = finder.castView(view, R.id.myTripItem_textView_direction, "field 'tvDirection'");
    view = finder.findRequiredView(source, R.id.myTripItem_textView_info, "field 'tvInfo'");
    target.tvInfo = finder.castView(view, R.id.myTripItem_textView_info, "field 'tvInfo'");
    view = finder.findRequiredView(source, R.id.myTripItem_container, "method 'onContainerClick'");
    // Repeat clicks are ignored until the first one has been handled, so a double tap calls
    // onContainerClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onContainerClick();
      }
    });
  }

  /**
   * Clears the view fields only; the listener stays attached to the container.
   */
  @Override public void unbind(T target) {
    target.ivTransportationLabel = null;
    target.tvDirection = null;
    target.tvInfo = null;
  }
}
