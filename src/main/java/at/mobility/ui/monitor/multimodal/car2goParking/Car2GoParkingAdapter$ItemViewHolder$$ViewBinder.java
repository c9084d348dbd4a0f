/*
 * Binds an ItemViewHolder's car id, car model and fuel TextViews and its fuel ImageView from the
 * row view. It also wires the view with the item id to onQuickLinkClick. Every lookup is required,
 * so a row layout lacking any of these ids makes bind fail, with the field or method name in the
 * message.
 */
package at.mobility.ui.monitor.multimodal.car2goParking;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import at.nextstop.graz.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

@SuppressWarnings("ALL")
public class Car2GoParkingAdapter$ItemViewHolder$$ViewBinder<T extends Car2GoParkingAdapter.ItemViewHolder>
        implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target,
      Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.car2go_parking_car_id, "field 'mTextViewCarId'");
    target.mTextViewCarId = finder.castView(view, R.id.car2go_parking_car_id, "field 'mTextViewCarId'");
    view = finder.findRequiredView(source, R.id.car2go_parking_car_model, "field 'mTextViewCarModel'");
    target.mTextViewCarModel = finder.castView(view, R.id.car2go_parking_car_model, "field 'mTextViewCarModel'");
    view = finder.findRequiredView(source, R.id.car2go_parking_fuel_image, "field 'mImageViewFuel'");
    target.mImageViewFuel = finder.castView(view, R.id.car2go_parking_fuel_image, "field 'mImageViewFuel'");
    view = finder.findRequiredView(source, R.id.car2go_parking_fuel_text, "field 'mTextViewFuel'");
    target.mTextViewFuel = finder.castView(view, R.id.car2go_parking_fuel_text, "field 'mTextViewFuel'");
    view = finder.findRequiredView(source, R.id.car2go_parking_item, "method 'onQuickLinkClick'");
    // ButterKnife's debouncing listener drops a click that arrives before the previous click's
    // handling has settled. A fast double tap therefore leads to one onQuickLinkClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onQuickLinkClick();
      }
    });
  }

  @Override public void unbind(final T target) {
    // Only the field references are cleared here. The click listener set in bind stays on the
    // view.
    target.mTextViewCarId = null;
    target.mTextViewCarModel = null;
    target.mImageViewFuel = null;
    target.mTextViewFuel = null;
  }
}
