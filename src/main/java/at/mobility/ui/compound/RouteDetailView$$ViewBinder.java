/*
 * Wires RouteDetailView's widget fields and click handlers to views inside the inflated source,
 * and clears those fields again. bind looks up each resource id with findRequiredView and casts it
 * to the field's declared type with castView. For clickable ids it also attaches a
 * DebouncingOnClickListener that calls a package-private handler method on the target. unbind
 * nulls every field bind assigned, but the click listeners stay on the views. bind needs the
 * layout already inflated into the source, because every lookup is required.
 */
package at.mobility.ui.compound;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import at.nextstop.graz.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The bound T extends RouteDetailView lets the same binder fill the fields of RouteDetailView and
 * of any subclass, since all assignments go through the fields RouteDetailView declares.
 */
public class RouteDetailView$$ViewBinder<T extends RouteDetailView> implements ButterKnife.ViewBinder<T> {
  /**
   * Called through ButterKnife.bind(this) in RouteDetailView.initViews; it assigns 24 fields and
   * registers 9 click handlers, in layout-id order rather than field order.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each listener calls methods on the final target, never
    // on this variable, so reassigning it later does not affect earlier listeners.
    View view;
    // findRequiredView throws when the id is not found under source, and the quoted text names the
    // field in that error, so a renamed or removed id fails here at bind time rather than later as
    // a null field.
    view = finder.findRequiredView(source, R.id.routeDetail_routeDetailHeaderView, "field 'routeDetailHeaderView'");
    // castView casts to the field's type; if the view with this id is of another class the cast
    // fails with the same quoted description.
    target.routeDetailHeaderView = finder.castView(view, R.id.routeDetail_routeDetailHeaderView, "field 'routeDetailHeaderView'");
    view = finder.findRequiredView(source, R.id.routeDetail_viewGroup_firstMile, "field 'vgFirstMile'");
    target.vgFirstMile = finder.castView(view, R.id.routeDetail_viewGroup_firstMile, "field 'vgFirstMile'");
    view = finder.findRequiredView(source, R.id.routeDetail_textView_firstMileTitle, "field 'tvFirstMileTitle'");
    target.tvFirstMileTitle = finder.castView(view, R.id.routeDetail_textView_firstMileTitle, "field 'tvFirstMileTitle'");
    // The description names both a field and a method because this one view is stored and is also
    // a click target.
    view = finder.findRequiredView(source, R.id.routeDetail_textView_firstMileOptions, "field 'tvFirstMileOptions' and method 'onFirstMileOptionsClick'");
    target.tvFirstMileOptions = finder.castView(view, R.id.routeDetail_textView_firstMileOptions, "field 'tvFirstMileOptions'");
    // A DebouncingOnClickListener ignores further clicks until a re-enable it posts to the main
    // thread has run, so a quick double tap calls onFirstMileOptionsClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFirstMileOptionsClick();
      }
    });
    // The first journey item view is the click target for onFirstMileClick.
    view = finder.findRequiredView(source, R.id.routeDetail_JourneyItemView1, "field 'journeyItemView1' and method 'onFirstMileClick'");
    target.journeyItemView1 = finder.castView(view, R.id.routeDetail_JourneyItemView1, "field 'journeyItemView1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFirstMileClick();
      }
    });
    // The second journey item view is the click target for onLastMileClick.
    view = finder.findRequiredView(source, R.id.routeDetail_JourneyItemView2, "field 'journeyItemView2' and method 'onLastMileClick'");
    target.journeyItemView2 = finder.castView(view, R.id.routeDetail_JourneyItemView2, "field 'journeyItemView2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLastMileClick();
      }
    });
    view = finder.findRequiredView(source, R.id.routeDetail_textView_lastMileOptions, "field 'tvLastMileOptions' and method 'onLastMileOptionsClick'");
    target.tvLastMileOptions = finder.castView(view, R.id.routeDetail_textView_lastMileOptions, "field 'tvLastMileOptions'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLastMileOptionsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.routeDetail_textView_directions, "field 'tvdirections'");
    target.tvdirections = finder.castView(view, R.id.routeDetail_textView_directions, "field 'tvdirections'");
    // The field is a LinearLayout, so the layout element carrying this id must be a LinearLayout
    // (or subclass) for castView to succeed; the same holds for the two bookable rows below.
    view = finder.findRequiredView(source, R.id.routeDetail_textView_reservationRequired, "field 'llReservationRequired'");
    target.llReservationRequired = finder.castView(view, R.id.routeDetail_textView_reservationRequired, "field 'llReservationRequired'");
    view = finder.findRequiredView(source, R.id.routeDetail_textView_reservationRequiredPrefix, "field 'tvReservationRequiredPrefix'");
    target.tvReservationRequiredPrefix = finder.castView(view, R.id.routeDetail_textView_reservationRequiredPrefix, "field 'tvReservationRequiredPrefix'");
    view = finder.findRequiredView(source, R.id.routeDetail_textView_reservationRequiredValue, "field 'tvReservationRequiredValue'");
    target.tvReservationRequiredValue = finder.castView(view, R.id.routeDetail_textView_reservationRequiredValue, "field 'tvReservationRequiredValue'");
    view = finder.findRequiredView(source, R.id.routeDetail_textView_bookableNextChange, "field 'llBookableNextChange'");
    target.llBookableNextChange = finder.castView(view, R.id.routeDetail_textView_bookableNextChange, "field 'llBookableNextChange'");
    view = finder.findRequiredView(source, R.id.routeDetail_textView_bookableNextChangeEvent, "field 'tvBookableNextChangeEvent'");
    target.tvBookableNextChangeEvent = finder.castView(view, R.id.routeDetail_textView_bookableNextChangeEvent, "field 'tvBookableNextChangeEvent'");
    view = finder.findRequiredView(source, R.id.routeDetail_textView_bookableNextChangeDateTime, "field 'tvBookableNextChangeDateTime'");
    target.tvBookableNextChangeDateTime = finder.castView(view, R.id.routeDetail_textView_bookableNextChangeDateTime, "field 'tvBookableNextChangeDateTime'");
    view = finder.findRequiredView(source, R.id.routeDetail_textView_bookableInfo, "field 'llBookableInfo'");
    target.llBookableInfo = finder.castView(view, R.id.routeDetail_textView_bookableInfo, "field 'llBookableInfo'");
    view = finder.findRequiredView(source, R.id.routeDetail_textView_bookableInfoValue, "field 'tvBookableInfoValue'");
    target.tvBookableInfoValue = finder.castView(view, R.id.routeDetail_textView_bookableInfoValue, "field 'tvBookableInfoValue'");
    view = finder.findRequiredView(source, R.id.routeDetail_recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.routeDetail_recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.routeDetail_viewGroup_lastMile, "field 'vgLastMile'");
    target.vgLastMile = finder.castView(view, R.id.routeDetail_viewGroup_lastMile, "field 'vgLastMile'");
    // The bottom sheet container; RouteDetailView later replaces its layout params to attach the
    // sheet behavior.
    view = finder.findRequiredView(source, R.id.route_bottom_sheet, "field 'mLinearLayoutBottomsheet'");
    target.mLinearLayoutBottomsheet = finder.castView(view, R.id.route_bottom_sheet, "field 'mLinearLayoutBottomsheet'");
    view = finder.findRequiredView(source, R.id.route_map_view, "field 'mMap'");
    target.mMap = finder.castView(view, R.id.route_map_view, "field 'mMap'");
    view = finder.findRequiredView(source, R.id.routeDetail_scrollView, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.routeDetail_scrollView, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.routeDetail_linearLayoutHeaderAndMap, "field 'mLinearLayoutHeaderAndMap'");
    target.mLinearLayoutHeaderAndMap = finder.castView(view, R.id.routeDetail_linearLayoutHeaderAndMap, "field 'mLinearLayoutHeaderAndMap'");
    // This header is both stored and clickable; its click calls onHeaderClick, which toggles the
    // bottom sheet instead of notifying the callback.
    view = finder.findRequiredView(source, R.id.route_detail_header_bottom_sheet, "field 'routeDetailHeaderBottomSheet' and method 'onHeaderClick'");
    target.routeDetailHeaderBottomSheet = finder.castView(view, R.id.route_detail_header_bottom_sheet, "field 'routeDetailHeaderBottomSheet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHeaderClick();
      }
    });
    view = finder.findRequiredView(source, R.id.routeDetail_header_default, "field 'routeDetailDefaultInfo'");
    target.routeDetailDefaultInfo = finder.castView(view, R.id.routeDetail_header_default, "field 'routeDetailDefaultInfo'");
    // This view and the next three are bound only for clicks and have no field, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.routeDetail_imageView_car2goReserve, "method 'onCar2goReserveClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCar2goReserveClick();
      }
    });
    view = finder.findRequiredView(source, R.id.routeDetail_imageView_car2goRent, "method 'onCar2goRentClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCar2goRentClick();
      }
    });
    // The progress bar is the click target for cancelling, routed to onCar2GoCancelClick.
    view = finder.findRequiredView(source, R.id.routeDetail_circularProgressBar, "method 'onCar2GoCancelClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCar2GoCancelClick();
      }
    });
    // Taxi group click forwards to onTaxiClick.
    view = finder.findRequiredView(source, R.id.routeDetail_viewGroup_taxi, "method 'onTaxiClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTaxiClick();
      }
    });
  }

  /**
   * Nulls exactly the 24 fields bind set; the views keep their debounced listeners, and those
   * listeners still reference the target.
   */
  @Override
  public void unbind(T target) {
    target.routeDetailHeaderView = null;
    target.vgFirstMile = null;
    target.tvFirstMileTitle = null;
    target.tvFirstMileOptions = null;
    target.journeyItemView1 = null;
    target.journeyItemView2 = null;
    target.tvLastMileOptions = null;
    target.tvdirections = null;
    target.llReservationRequired = null;
    target.tvReservationRequiredPrefix = null;
    target.tvReservationRequiredValue = null;
    target.llBookableNextChange = null;
    target.tvBookableNextChangeEvent = null;
    target.tvBookableNextChangeDateTime = null;
    target.llBookableInfo = null;
    target.tvBookableInfoValue = null;
    target.recyclerView = null;
    target.vgLastMile = null;
    target.mLinearLayoutBottomsheet = null;
    target.mMap = null;
    target.mScrollView = null;
    target.mLinearLayoutHeaderAndMap = null;
    target.routeDetailHeaderBottomSheet = null;
    target.routeDetailDefaultInfo = null;
  }
}
