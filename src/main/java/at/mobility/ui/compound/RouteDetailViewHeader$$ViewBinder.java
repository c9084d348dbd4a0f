/*
 * Binds RouteDetailViewHeader's views through ButterKnife's Finder and attaches click listeners
 * that call the header's annotated methods. All seven fields are required views. Three of them,
 * the progress bar, the reserve image and the taxi group, also get a click listener. A fourth
 * view, the rent image, is looked up only to attach its listener and is not stored. unbind clears
 * the seven fields but leaves the listeners attached.
 */
package at.mobility.ui.compound;

import android.view.View;

import at.nextstop.graz.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class RouteDetailViewHeader$$ViewBinder<T extends RouteDetailViewHeader> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.routeDetail_textView_transportationLabel, "field 'tvTransportationLabel'");
    target.tvTransportationLabel = finder.castView(view, R.id.routeDetail_textView_transportationLabel, "field 'tvTransportationLabel'");
    view = finder.findRequiredView(source, R.id.routeDetail_textView_info, "field 'tvInfo'");
    target.tvInfo = finder.castView(view, R.id.routeDetail_textView_info, "field 'tvInfo'");
    view = finder.findRequiredView(source, R.id.routeDetail_viewGroup_car2go, "field 'vgCar2Go'");
    target.vgCar2Go = finder.castView(view, R.id.routeDetail_viewGroup_car2go, "field 'vgCar2Go'");
    // The progress bar is both a field and a click target; a tap on it means cancel, through
    // onCar2GoCancelClick.
    view = finder.findRequiredView(source, R.id.routeDetail_circularProgressBar, "field 'car2GoCircularProgressBar' and method 'onCar2GoCancelClick'");
    target.car2GoCircularProgressBar = finder.castView(view, R.id.routeDetail_circularProgressBar, "field 'car2GoCircularProgressBar'");
    // DebouncingOnClickListener filters rapid repeated taps, so a double tap does not call the
    // target method twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onCar2GoCancelClick();
      }
    });
    // The reserve image is stored and also calls onCar2goReserveClick when tapped; the header
    // itself decides when it is visible and clickable.
    view = finder.findRequiredView(source, R.id.routeDetail_imageView_car2goReserve, "field 'ivCar2goReserve' and method 'onCar2goReserveClick'");
    target.ivCar2goReserve = finder.castView(view, R.id.routeDetail_imageView_car2goReserve, "field 'ivCar2goReserve'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onCar2goReserveClick();
      }
    });
    view = finder.findRequiredView(source, R.id.routeDetail_textView_car2goReserveOrCancel, "field 'tvCar2GoReserveOrCancel'");
    target.tvCar2GoReserveOrCancel = finder.castView(view, R.id.routeDetail_textView_car2goReserveOrCancel, "field 'tvCar2GoReserveOrCancel'");
    // The whole taxi group is the click target for onTaxiClick.
    view = finder.findRequiredView(source, R.id.routeDetail_viewGroup_taxi, "field 'vgTaxi' and method 'onTaxiClick'");
    target.vgTaxi = finder.castView(view, R.id.routeDetail_viewGroup_taxi, "field 'vgTaxi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onTaxiClick();
      }
    });
    // The rent image has no field; the lookup only serves to attach the listener, yet the view is
    // still required.
    view = finder.findRequiredView(source, R.id.routeDetail_imageView_car2goRent, "method 'onCar2goRentClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onCar2goRentClick();
      }
    });
  }

  /**
   * Only the fields are cleared. The listeners set in bind stay on their views and still hold the
   * target.
   */
  @Override public void unbind(T target) {
    target.tvTransportationLabel = null;
    target.tvInfo = null;
    target.vgCar2Go = null;
    target.car2GoCircularProgressBar = null;
    target.ivCar2goReserve = null;
    target.tvCar2GoReserveOrCancel = null;
    target.vgTaxi = null;
  }
}
