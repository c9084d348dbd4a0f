/*
 * Connects the monitor screen's layout to the fields and click handlers of a MonitorView, and
 * later drops those references. bind looks up each view id through the ButterKnife finder, casts
 * the view to the field's type and stores it on the target. For views that have a handler, it also
 * attaches a debouncing click listener that calls the matching target method. It ends by loading
 * four drawables from the source's resources. unbind nulls the view fields again, so bind must run
 * before the target uses any of its views, and unbind only once it no longer needs them.
 */
package at.mobility.ui.monitor;

import android.content.Context;
import android.content.res.Resources;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import at.mobility.ui.locationSearch.LocationSearchView;
import at.mobility.ui.widget.SlidingFrameLayout;
import at.nextstop.graz.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Generic over T, so one binder serves MonitorView and any subclass of it. It writes MonitorView's
 * package-private fields directly, which works only because both classes share this package.
 */
public class MonitorView$$ViewBinder<T extends MonitorView> implements ButterKnife.ViewBinder<T> {

    @Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// The one local is reused for every lookup. Each click listener captures target rather
		// than this variable, so reassigning it does not change which method a listener calls.
		View view;
		view = (View) finder.findRequiredView(source , R.id.mvp_stations_parent, "field 'coordinatorLayout'");
		// castView checks the view against the field's declared type, here CoordinatorLayout. A
		// view of another class fails with the same description text.
		target.coordinatorLayout = finder.castView(view, R.id.mvp_stations_parent, "field 'coordinatorLayout'");

		view = (View) finder.findRequiredView(source , R.id.stations_container_search, "field 'frameLayoutSearchBox'");
		target.frameLayoutSearchBox = finder.castView(view, R.id.stations_container_search, "field 'frameLayoutSearchBox'");

		view = (View) finder.findRequiredView(source , R.id.resolved_location_parent, "field 'linearLayoutResolvedLocation'");
		target.linearLayoutResolvedLocation = finder.castView(view, R.id.resolved_location_parent, "field 'linearLayoutResolvedLocation'");

		view = (View) finder.findRequiredView(source , R.id.stations_container_search_results, "field 'slidingFrameLayout'");
		target.slidingFrameLayout = finder.castView(view, R.id.stations_container_search_results, "field 'slidingFrameLayout'");

		view = (View) finder.findRequiredView(source , R.id.stations_edittext_search, "field 'etSearch'");
		target.etSearch = finder.castView(view, R.id.stations_edittext_search, "field 'etSearch'");

		view = (View) finder.findRequiredView(source , R.id.stations_autocompletion, "field 'locationSearchView'");
		target.locationSearchView = finder.castView(view, R.id.stations_autocompletion, "field 'locationSearchView'");

		view = (View) finder.findRequiredView(source , R.id.resolved_location_text, "field 'tvResolvedLocationName'");
		target.tvResolvedLocationName = finder.castView(view, R.id.resolved_location_text, "field 'tvResolvedLocationName'");

		view = (View) finder.findRequiredView(source , R.id.stations_bottom_sheet, "field 'bottomSheet'");
		target.bottomSheet = finder.castView(view, R.id.stations_bottom_sheet, "field 'bottomSheet'");

		view = (View) finder.findRequiredView(source , R.id.stations_bottom_sheet_shadow, "field 'ivShadow'");
		target.ivShadow = finder.castView(view, R.id.stations_bottom_sheet_shadow, "field 'ivShadow'");

		// The description names both the field and the handler, so a missing id reports both of
		// them.
		view = (View) finder.findRequiredView(source , R.id.stations_search_image, "field 'searchImage' and method 'onBackImageClick'");
		target.searchImage = finder.castView(view, R.id.stations_search_image, "field 'searchImage'");
		// The debouncing listener drops further clicks until the main thread has moved on. A quick
		// double tap therefore reaches onBackImageClick only once.
		view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
			public void doClick(View v) {
				target.onBackImageClick();

			}

		});

		view = (View) finder.findRequiredView(source , R.id.stations_list_fab_gps, "field 'fabListGps' and method 'onListFabGpsClick'");
		target.fabListGps = finder.castView(view, R.id.stations_list_fab_gps, "field 'fabListGps'");
		view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
			public void doClick(View v) {
				target.onListFabGpsClick();

			}

		});

		view = (View) finder.findRequiredView(source , R.id.stations_detail_fab_close, "field 'fabDetailClose' and method 'onFabCloseClick'");
		// No cast is needed because fabDetailClose is declared as a plain View.
		target.fabDetailClose = view;
		view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
			public void doClick(View v) {
				target.onFabCloseClick();

			}

		});

		view = (View) finder.findRequiredView(source , R.id.stations_detail_fab_gps, "field 'fabDetailGps' and method 'onDetailFabGpsClick'");
		target.fabDetailGps = finder.castView(view, R.id.stations_detail_fab_gps, "field 'fabDetailGps'");
		view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
			public void doClick(View v) {
				target.onDetailFabGpsClick();

			}

		});

		view = (View) finder.findRequiredView(source , R.id.stations_detail_fab_route, "field 'fabDetailRoute' and method 'onDetailRouteClick'");
		target.fabDetailRoute = finder.castView(view, R.id.stations_detail_fab_route, "field 'fabDetailRoute'");
		view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
			public void doClick(View v) {
				target.onDetailRouteClick();

			}

		});

		// The taxi button's container is bound separately because setTaxiFabVisible runs its scale
		// and fade transition on this parent, not on the button.
		view = (View) finder.findRequiredView(source , R.id.other_fab_taxi_parent, "field 'fabOtherTaxiParent'");
		target.fabOtherTaxiParent = finder.castView(view, R.id.other_fab_taxi_parent, "field 'fabOtherTaxiParent'");

		view = (View) finder.findRequiredView(source , R.id.other_fab_taxi, "field 'fabOtherTaxi' and method 'onOtherTaxiClick'");
		target.fabOtherTaxi = finder.castView(view, R.id.other_fab_taxi, "field 'fabOtherTaxi'");
		view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
			public void doClick(View v) {
				target.onOtherTaxiClick();

			}

		});

		view = (View) finder.findRequiredView(source , R.id.other_fab_car2go_booking_parent, "field 'fabOtherCar2GoBookingParent'");
		target.fabOtherCar2GoBookingParent = finder.castView(view, R.id.other_fab_car2go_booking_parent, "field 'fabOtherCar2GoBookingParent'");

		// This FrameLayout is the booking button's visible wrapper, which setCar2GoFabVisible
		// shows and hides. Its clickable child is wired further down.
		view = (View) finder.findRequiredView(source , R.id.other_fab_car2go_booking, "field 'fabOtherCar2goBooking'");
		target.fabOtherCar2goBooking = finder.castView(view, R.id.other_fab_car2go_booking, "field 'fabOtherCar2goBooking'");

		view = (View) finder.findRequiredView(source , R.id.other_fab_car2go_booking_counting_minutes, "field 'fabOtherCar2GoBookingCountingMinutes'");
		target.fabOtherCar2GoBookingCountingMinutes = finder.castView(view, R.id.other_fab_car2go_booking_counting_minutes, "field 'fabOtherCar2GoBookingCountingMinutes'");

		view = (View) finder.findRequiredView(source , R.id.other_fab_car2go_booking_time_unit, "field 'fabOtherCar2goBookingTimeUnit'");
		target.fabOtherCar2goBookingTimeUnit = finder.castView(view, R.id.other_fab_car2go_booking_time_unit, "field 'fabOtherCar2goBookingTimeUnit'");

		view = (View) finder.findRequiredView(source , R.id.stations_bottom_sheet_tab_container, "field 'tabLayoutContainer'");
		target.tabLayoutContainer = finder.castView(view, R.id.stations_bottom_sheet_tab_container, "field 'tabLayoutContainer'");

		view = (View) finder.findRequiredView(source , R.id.stations_bottom_sheet_tab, "field 'tabLayout'");
		target.tabLayout = finder.castView(view, R.id.stations_bottom_sheet_tab, "field 'tabLayout'");

		// The extra space before the assignment changes nothing; the line works like the others.
		view = (View) finder.findRequiredView(source , R.id.mvp_monitor_multimodal_empty_text, "field 'mTextViewNoBlipsVisible'");
		target.mTextViewNoBlipsVisible  = finder.castView(view, R.id.mvp_monitor_multimodal_empty_text, "field 'mTextViewNoBlipsVisible'");

		// This view gets only a click handler and no field. The description names just the method,
		// so a missing id reports the handler.
		view = (View) finder.findRequiredView(source , R.id.other_fab_car2go_booking_button, "method 'onCar2GoFabClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
			public void doClick(View v) {
				target.onCar2GoFabClick();

			}

		});

		// The drawables are resolved once per bind from the source's context.
		// MonitorView.updateSearchIcons swaps them into the search field and the search image.
		Context context = finder.getContext(source);
		Resources res = context.getResources();
		target.drawableMagnifier = res.getDrawable(R.drawable.ic_search_magnifyer);
		target.drawableBack = res.getDrawable(R.drawable.ic_search_back);
		target.drawableClose = res.getDrawable(R.drawable.ic_search_close);
		target.drawableLocateMe = res.getDrawable(R.drawable.ic_search_locateme);
	}

	@Override public void unbind(T target) {

		// All twenty-three view fields set in bind are cleared here, in the same order. The four
		// drawable fields keep their values.
		target.coordinatorLayout  = null;
		target.frameLayoutSearchBox = null;
		target.linearLayoutResolvedLocation = null;
		target.slidingFrameLayout = null;
		target.etSearch = null;
		target.locationSearchView = null;
		target.tvResolvedLocationName = null;
		target.bottomSheet = null;
		target.ivShadow = null;
		target.searchImage = null;
		target.fabListGps = null;
		target.fabDetailClose = null;
		target.fabDetailGps = null;
		target.fabDetailRoute = null;
		target.fabOtherTaxiParent = null;
		target.fabOtherTaxi = null;
		target.fabOtherCar2GoBookingParent = null;
		target.fabOtherCar2goBooking = null;
		target.fabOtherCar2GoBookingCountingMinutes = null;
		target.fabOtherCar2goBookingTimeUnit = null;
		target.tabLayoutContainer = null;
		target.tabLayout = null;
		target.mTextViewNoBlipsVisible = null;
	}
}
