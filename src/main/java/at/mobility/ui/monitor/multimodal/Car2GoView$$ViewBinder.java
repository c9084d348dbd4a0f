/*
 * Wires Car2GoView's widget fields and click handlers to the views in its layout, and releases
 * them again. bind looks up each required view by id in the source, casts it to the field's type
 * and stores it on the target, then attaches debounced click listeners that call the view's
 * handlers for account link, reserve, unavailable, go-to-app and cancel. It finally resolves the
 * generic error message from the source context's resources. unbind nulls every widget field it
 * assigned, leaving the string field untouched.
 */
package at.mobility.ui.monitor.multimodal;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import at.nextstop.graz.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The type parameter lets the same binder fill any Car2GoView subtype passed as target.
 */
public class Car2GoView$$ViewBinder<T extends Car2GoView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is missing from the layout, so
    // every one of these views must exist.
    view = finder.findRequiredView(source, R.id.car2go_detail_plate, "field 'tvCar2GoDescription'");
    target.tvCar2GoDescription = finder.castView(view, R.id.car2go_detail_plate, "field 'tvCar2GoDescription'");
    view = finder.findRequiredView(source, R.id.car2go_detail_park_info, "field 'tvCar2GoParkInfo'");
    target.tvCar2GoParkInfo = finder.castView(view, R.id.car2go_detail_park_info, "field 'tvCar2GoParkInfo'");
    view = finder.findRequiredView(source, R.id.car2go_detail_distance, "field 'tvCar2GoDistance'");
    target.tvCar2GoDistance = finder.castView(view, R.id.car2go_detail_distance, "field 'tvCar2GoDistance'");
    view = finder.findRequiredView(source, R.id.car2go_detail_fuel, "field 'tvCar2GoFuel'");
    target.tvCar2GoFuel = finder.castView(view, R.id.car2go_detail_fuel, "field 'tvCar2GoFuel'");
    view = finder.findRequiredView(source, R.id.car2go_detail_model_description, "field 'tvcar2GoModelDescription'");
    target.tvcar2GoModelDescription = finder.castView(view, R.id.car2go_detail_model_description, "field 'tvcar2GoModelDescription'");
    view = finder.findRequiredView(source, R.id.car2go_detail_image, "field 'ivCar2GoImage'");
    target.ivCar2GoImage = finder.castView(view, R.id.car2go_detail_image, "field 'ivCar2GoImage'");
    // This one view serves both as the llLinkToAccount field and as the click source for
    // onLinkToAccountClick.
    view = finder.findRequiredView(source, R.id.car2go_detail_link_to_app, "field 'llLinkToAccount' and method 'onLinkToAccountClick'");
    target.llLinkToAccount = finder.castView(view, R.id.car2go_detail_link_to_app, "field 'llLinkToAccount'");
    // The debouncing listener collapses rapid repeated clicks, so one tap does not start several
    // logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onLinkToAccountClick();
      }
    });
    view = finder.findRequiredView(source, R.id.car2go_detail_reserve_parent, "field 'llReserve'");
    target.llReserve = finder.castView(view, R.id.car2go_detail_reserve_parent, "field 'llReserve'");
    // The reserve click goes through onReserveClick, which additionally checks the image's
    // visibility before asking the presenter to reserve.
    view = finder.findRequiredView(source, R.id.car2go_detail_reserve, "field 'ivReserve' and method 'onReserveClick'");
    target.ivReserve = finder.castView(view, R.id.car2go_detail_reserve, "field 'ivReserve'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onReserveClick();
      }
    });
    view = finder.findRequiredView(source, R.id.car2go_detail_reservation_progress, "field 'pbReservationProgress'");
    target.pbReservationProgress = finder.castView(view, R.id.car2go_detail_reservation_progress, "field 'pbReservationProgress'");
    view = finder.findRequiredView(source, R.id.car2go_detail_counting_minutes, "field 'tvReservationMinutes'");
    target.tvReservationMinutes = finder.castView(view, R.id.car2go_detail_counting_minutes, "field 'tvReservationMinutes'");
    view = finder.findRequiredView(source, R.id.car2go_detail_time_unit, "field 'tvReservationTimeUnit'");
    target.tvReservationTimeUnit = finder.castView(view, R.id.car2go_detail_time_unit, "field 'tvReservationTimeUnit'");
    view = finder.findRequiredView(source, R.id.car2go_detail_handle_reservation, "field 'llHandelReservation'");
    target.llHandelReservation = finder.castView(view, R.id.car2go_detail_handle_reservation, "field 'llHandelReservation'");
    // The unavailable section is both a field whose visibility the presenter toggles and the
    // button that opens the unavailable dialog.
    view = finder.findRequiredView(source, R.id.car2go_detail_unavailable, "field 'llUnavailable' and method 'onCar2GoUnavailableClick'");
    target.llUnavailable = finder.castView(view, R.id.car2go_detail_unavailable, "field 'llUnavailable'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onCar2GoUnavailableClick();
      }
    });
    view = finder.findRequiredView(source, R.id.car2go_detail_cancel_progress, "field 'pbCancelProgress'");
    target.pbCancelProgress = finder.castView(view, R.id.car2go_detail_cancel_progress, "field 'pbCancelProgress'");
    // Go-to-app and cancel have only click bindings and no fields, so unbind has nothing to null
    // for them.
    view = finder.findRequiredView(source, R.id.car2go_detail_go_to_app, "method 'onGoToAppClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onGoToAppClick();
      }
    });
    view = finder.findRequiredView(source, R.id.car2go_detail_cancel, "method 'onCar2GoReservationCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onCar2GoReservationCancel();
      }
    });
    // The error message is resolved once during binding from the source's context, not again when
    // shown.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.stringCar2GoGenericErrorMessage = res.getString(R.string.car2go_detail_generic_error_message);
  }

  /**
   * Nulls the same fifteen widget fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.tvCar2GoDescription = null;
    target.tvCar2GoParkInfo = null;
    target.tvCar2GoDistance = null;
    target.tvCar2GoFuel = null;
    target.tvcar2GoModelDescription = null;
    target.ivCar2GoImage = null;
    target.llLinkToAccount = null;
    target.llReserve = null;
    target.ivReserve = null;
    target.pbReservationProgress = null;
    target.tvReservationMinutes = null;
    target.tvReservationTimeUnit = null;
    target.llHandelReservation = null;
    target.llUnavailable = null;
    target.pbCancelProgress = null;
  }
}
