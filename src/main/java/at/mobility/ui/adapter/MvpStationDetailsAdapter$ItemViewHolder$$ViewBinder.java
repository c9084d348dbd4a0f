/*
 * Connects the departure row holder's fields to the views of its item layout and routes taps on
 * five views to the holder's handlers. Each field's view is found by id, cast to the field's type
 * and stored. Three of the clickable views are also fields, while the end-station, favorite and
 * departure-time containers are looked up only to attach listeners. unbind clears the nine field
 * references but leaves the click listeners on the views.
 */
package at.mobility.ui.adapter;

import android.view.View;

import at.nextstop.graz.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * T is bound to the holder type so the binder can write its package-visible fields and call its
 * handlers directly.
 */
public class MvpStationDetailsAdapter$ItemViewHolder$$ViewBinder<T extends MvpStationDetailsAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception when the id is not found, and the description text
    // names the field and method in that message.
    view = finder.findRequiredView(source, R.id.departureItem_textView_lineName, "field 'textViewLineName' and method 'onClickLineName'");
    target.textViewLineName = finder.castView(view, R.id.departureItem_textView_lineName, "field 'textViewLineName'");
    // The line name, the transport icon and the end-station container each call a separate
    // handler, and in the holder all three lead to the same detail view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLineName();
      }
    });
    view = finder.findRequiredView(source, R.id.departureItem_imageView_transportationType, "field 'imageViewTransportationType' and method 'onClickTransporationTypeImage'");
    target.imageViewTransportationType = finder.castView(view, R.id.departureItem_imageView_transportationType, "field 'imageViewTransportationType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTransporationTypeImage();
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
    view = finder.findRequiredView(source, R.id.departureItem_container_bookable, "field 'vgBookable'");
    target.vgBookable = finder.castView(view, R.id.departureItem_container_bookable, "field 'vgBookable'");
    // This container is not stored in a field; only its click listener holds a reference to the
    // holder.
    view = finder.findRequiredView(source, R.id.departureItem_container_endStation, "method 'onItemClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
    // Taps here and on the departure time go through their own debouncing listeners, so a fast
    // repeat tap is ignored rather than calling the presenter twice.
    view = finder.findRequiredView(source, R.id.departureItem_container_favorite, "method 'onClickFavorite'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFavorite();
      }
    });
    view = finder.findRequiredView(source, R.id.departureItem_container_departureAt, "method 'onClickDepartureAt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDepartureAt();
      }
    });
  }

  /**
   * Views found only for their listeners have no field, so there is nothing to clear for them
   * here.
   */
  @Override
  public void unbind(T target) {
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
