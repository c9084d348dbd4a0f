/*
 * Binds a departure row by looking up nine views into ItemViewHolder's fields and attaching click
 * listeners to six views, each of which calls one of the holder's handlers. The line name,
 * transport icon and bookable container are both stored and clickable, while the end-station,
 * favorite and departure-time containers are only clickable. Each lookup fails with its
 * description when the view is absent. unbind sets the nine fields to null but leaves the
 * listeners attached to the views.
 */
package at.mobility.ui.adapter;

import android.view.View;

import at.nextstop.graz.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class DepartureAdapter$ItemViewHolder$$ViewBinder<T extends at.mobility.ui.adapter.DepartureAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final so that the anonymous listeners can capture it and call into it on later
   * clicks.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.departureItem_textView_lineName, "field 'textViewLineName' and method 'onLineNameClick'");
    target.textViewLineName = finder.castView(view, R.id.departureItem_textView_lineName, "field 'textViewLineName'");
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onLineNameClick();
      }
    });
    // A tap on the transport icon ends in the same holder path as a tap on the line name: both
    // open the tapped departure.
    view = finder.findRequiredView(source, R.id.departureItem_imageView_transportationType, "field 'imageViewTransportationType' and method 'onTransporationTypeImageClick'");
    target.imageViewTransportationType = finder.castView(view, R.id.departureItem_imageView_transportationType, "field 'imageViewTransportationType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTransporationTypeImageClick();
      }
    });
    view = finder.findRequiredView(source, R.id.departureItem_textView_direction, "field 'textViewDirection'");
    target.textViewDirection = finder.castView(view, R.id.departureItem_textView_direction, "field 'textViewDirection'");
    view = finder.findRequiredView(source, R.id.departureItem_textView_availableChanges, "field 'textViewAvailableChanges'");
    target.textViewAvailableChanges = finder.castView(view, R.id.departureItem_textView_availableChanges, "field 'textViewAvailableChanges'");
    view = finder.findRequiredView(source, R.id.departureItem_textView_delay, "field 'textViewDelay'");
    target.textViewDelay = finder.castView(view, R.id.departureItem_textView_delay, "field 'textViewDelay'");
    view = finder.findRequiredView(source, R.id.departureItem_imageView_live, "field 'imageViewLive'");
    target.imageViewLive = finder.castView(view, R.id.departureItem_imageView_live, "field 'imageViewLive'");
    view = finder.findRequiredView(source, R.id.departureItem_textView_departureAt, "field 'textViewDepartureAt'");
    target.textViewDepartureAt = finder.castView(view, R.id.departureItem_textView_departureAt, "field 'textViewDepartureAt'");
    view = finder.findRequiredView(source, R.id.departureItem_imageView_favorite, "field 'imageViewFavorite'");
    target.imageViewFavorite = finder.castView(view, R.id.departureItem_imageView_favorite, "field 'imageViewFavorite'");
    // The bookable container is stored so that onBindViewHolder can show or hide it, and it is
    // also clickable for buying a ticket.
    view = finder.findRequiredView(source, R.id.departureItem_container_bookable, "field 'vgBookable' and method 'onBuyTicketClick'");
    target.vgBookable = finder.castView(view, R.id.departureItem_container_bookable, "field 'vgBookable'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBuyTicketClick();
      }
    });
    // Only a click listener is attached here; the holder keeps no field for this container.
    view = finder.findRequiredView(source, R.id.departureItem_container_endStation, "method 'onItemClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onItemClick();
      }
    });
    view = finder.findRequiredView(source, R.id.departureItem_container_favorite, "method 'onFavoriteClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onFavoriteClick();
      }
    });
    // Its click goes to onDepartureAtClick, which reports a time click without looking up the
    // row's item.
    view = finder.findRequiredView(source, R.id.departureItem_container_departureAt, "method 'onDepartureAtClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onDepartureAtClick();
      }
    });
  }

  /**
   * Listeners attached in bind remain on the views and still refer to target after this.
   */
  @Override public void unbind(T target) {
    target.textViewLineName = null;
    target.imageViewTransportationType = null;
    target.textViewDirection = null;
    target.textViewAvailableChanges = null;
    target.textViewDelay = null;
    target.imageViewLive = null;
    target.textViewDepartureAt = null;
    target.imageViewFavorite = null;
    target.vgBookable = null;
  }
}
