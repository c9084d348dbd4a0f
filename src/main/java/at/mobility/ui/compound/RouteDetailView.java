/*
 * Shows the details of one journey or route: a header with a transport label, colour and summary,
 * optional first- and last-mile sections, up to three booking-info rows and a list of segments.
 * These sit inside a bottom sheet over a map. Clicks from the bound views, the toolbar menu, the
 * header view and the segment adapter are forwarded to the host's Callback. Expand and collapse
 * changes of the sheet are reported together with the sheet height. The constructor only inflates
 * the layout; initViews must run before any other method, because it binds the fields, builds the
 * adapter and creates the sheet behavior. Both header views, routeDetailDefaultInfo and
 * routeDetailHeaderBottomSheet, get identical updates, so either one can be the visible header.
 */
package at.mobility.ui.compound;

import android.content.Context;
import android.graphics.Paint;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import at.mobility.data.TestGroup;
import at.mobility.data.TransportationResourceMapping;
import at.mobility.data.realm.model.Direction;
import at.mobility.data.realm.model.Journey;
import at.mobility.data.realm.model.Route;
import at.mobility.data.realm.model.RouteSegment;
import at.mobility.data.realm.model.RouteSegmentBookableTaxiData;
import at.mobility.ui.BaseView;
import at.mobility.ui.BaseViewCallback;
import at.mobility.ui.SwipeBottomSheetBehavior;
import at.mobility.ui.adapter.RouteDetailGroupAdapter;
import at.mobility.ui.util.DateTimeFormatterUtil;
import at.mobility.ui.util.ScreenUtil;
import at.mobility.util.DateUtil;
import at.nextstop.graz.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import timber.log.Timber;

/**
 * Acts as the toolbar menu listener, the segment adapter's callback and the route header's
 * callback, so all three sources funnel into the same Callback.
 */
public class RouteDetailView extends BaseView<RouteDetailView.Callback> implements Toolbar.OnMenuItemClickListener, RouteDetailGroupAdapter.Callback, RouteDetailHeaderView.Callback {
    /**
     * Host-side interface: most click handlers below forward one-to-one to a method here, the ones
     * ending in 2 being the click forwards.
     */
    public interface Callback extends BaseViewCallback {
        void onFirstMileClick2();

        void onFirstMileOptionsClick2();

        void onRouteSegmentClick(RouteSegment routeSegment);

        void onTaxiClick2();

        void onLinkClick(String uri);

        void onLastMileOptionsClick2();

        void onLastMileClick2();

        void onBookmarkRequested();

        void onDetailsRequested();

        /**
         * Receives the sheet's peek height, which is the measured height of the bottom-sheet
         * header once the first layout pass has run.
         */
        void onSheetCollapsed(int currentPeekHeight);

        /**
         * Receives the expanded height computed from the screen height, not a measured view
         * height.
         */
        void onSheetExpanded(int currentPeekHeight);

        void onCar2goRent();

        void onCar2goReserve();

        void onCar2goCancel();
    }

    @Bind(R.id.routeDetail_scrollView)
    NestedScrollView mScrollView;
    @Bind(R.id.routeDetail_viewGroup_firstMile)
    ViewGroup vgFirstMile;
    @Bind(R.id.routeDetail_textView_firstMileTitle)
    TextView tvFirstMileTitle;
    @Bind(R.id.routeDetail_textView_firstMileOptions)
    TextView tvFirstMileOptions;
    @Bind(R.id.routeDetail_JourneyItemView1)
    JourneyItemView journeyItemView1;
    @Bind(R.id.routeDetail_JourneyItemView2)
    JourneyItemView journeyItemView2;
    @Bind(R.id.routeDetail_header_default)
    RouteDetailViewHeader routeDetailDefaultInfo;
    @Bind(R.id.routeDetail_textView_lastMileOptions)
    TextView tvLastMileOptions;
    @Bind(R.id.routeDetail_textView_directions)
    TextView tvdirections;
    @Bind(R.id.routeDetail_linearLayoutHeaderAndMap)
    LinearLayout mLinearLayoutHeaderAndMap;
    @Bind(R.id.routeDetail_textView_reservationRequired)
    LinearLayout llReservationRequired;
    @Bind(R.id.routeDetail_textView_reservationRequiredPrefix)
    TextView tvReservationRequiredPrefix;
    @Bind(R.id.routeDetail_textView_reservationRequiredValue)
    TextView tvReservationRequiredValue;
    @Bind(R.id.routeDetail_textView_bookableNextChange)
    LinearLayout llBookableNextChange;
    @Bind(R.id.routeDetail_textView_bookableNextChangeEvent)
    TextView tvBookableNextChangeEvent;
    @Bind(R.id.routeDetail_textView_bookableNextChangeDateTime)
    TextView tvBookableNextChangeDateTime;
    @Bind(R.id.routeDetail_textView_bookableInfo)
    LinearLayout llBookableInfo;
    @Bind(R.id.routeDetail_textView_bookableInfoValue)
    TextView tvBookableInfoValue;
    @Bind(R.id.routeDetail_recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.routeDetail_routeDetailHeaderView)
    RouteDetailHeaderView routeDetailHeaderView;
    @Bind(R.id.route_bottom_sheet)
    LinearLayout mLinearLayoutBottomsheet;
    @Bind(R.id.route_detail_header_bottom_sheet)
    RouteDetailViewHeader routeDetailHeaderBottomSheet;
    @Bind(R.id.route_map_view)
    FrameLayout mMap;
    @Bind(R.id.routeDetail_viewGroup_lastMile)
    ViewGroup vgLastMile;
    /**
     * Created in setupBottomSheet during initViews; every sheet method dereferences it, so they
     * fail if called before initViews.
     */
    private SwipeBottomSheetBehavior bottomSheetBehavior;
    /**
     * Created in initViews; setSegments depends on it.
     */
    private RouteDetailGroupAdapter adapter;
    /**
     * Kept only so initViews can hand it to the adapter.
     */
    private TestGroup.Group group;


    public RouteDetailView(Context context, TestGroup.Group group) {
        super(context);
        this.group = group;
        inflate(context, R.layout.view_route_detail, this);
    }

    @Override
    public void initViews() {
        super.initViews();
        // Fills the @Bind fields through RouteDetailView$$ViewBinder; every line after this one
        // uses those fields, so it must stay first.
        ButterKnife.bind(this);

        adapter = new RouteDetailGroupAdapter(this, group);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Size is not fixed because the item count changes with each call to setSegments.
        recyclerView.setHasFixedSize(false);
        // vertical RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The headers receive the callback reference held now; they send their own clicks straight
        // to the host, and a later replacement of this view's callback would not reach them.
        routeDetailDefaultInfo.setCallback(callback);
        routeDetailHeaderBottomSheet.setCallback(callback);

        // With nested scrolling off, scrolls in the list and the scroll view are not dispatched as
        // nested scrolls to the CoordinatorLayout, so they do not drag the sheet.
        recyclerView.setNestedScrollingEnabled(false);
        mScrollView.setNestedScrollingEnabled(false);
        // Runs after binding because it resizes mLinearLayoutBottomsheet and measures
        // routeDetailHeaderBottomSheet.
        setupBottomSheet();


    }

    /**
     * Returns true for every menu item, so items other than bookmark are also reported as handled,
     * with no action.
     */
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.action_bookmark:
                callback.onBookmarkRequested();
                break;
        }

        return true;
    }

    /**
     * Header bookmark clicks reach the same callback method as the bookmark menu item.
     */
    @Override
    public void onBookmarkClick() {
        callback.onBookmarkRequested();
    }

    /**
     * The header's back click is reported as onDetailsRequested.
     */
    @Override
    public void onBackClick() {
        callback.onDetailsRequested();
    }

    /**
     * Bound through the view binder's debounced listener; forwards without touching any view
     * state.
     */
    @OnClick(R.id.routeDetail_textView_firstMileOptions)
    void onFirstMileOptionsClick() {
        callback.onFirstMileOptionsClick2();
    }

    @OnClick(R.id.routeDetail_JourneyItemView1)
    void onFirstMileClick() {
        callback.onFirstMileClick2();
    }

    @OnClick(R.id.routeDetail_textView_lastMileOptions)
    void onLastMileOptionsClick() {
        callback.onLastMileOptionsClick2();
    }

    @OnClick(R.id.routeDetail_JourneyItemView2)
    void onLastMileClick() {
        callback.onLastMileClick2();
    }

    @OnClick(R.id.routeDetail_imageView_car2goReserve)
    void onCar2goReserveClick() {
        callback.onCar2goReserve();
    }

    @OnClick(R.id.routeDetail_imageView_car2goRent)
    void onCar2goRentClick() {
        callback.onCar2goRent();
    }

    @OnClick(R.id.routeDetail_circularProgressBar)
    void onCar2GoCancelClick() {
        callback.onCar2goCancel();
    }

    @OnClick(R.id.routeDetail_viewGroup_taxi)
    void onTaxiClick() {
        callback.onTaxiClick2();
    }

    /**
     * Handled locally: the header tap toggles the sheet and does not notify the callback.
     */
    @OnClick(R.id.route_detail_header_bottom_sheet)
    void onHeaderClick() {
        toggleBottomSheet();
    }

    /**
     * Fills the view for a three-part journey. Each booking row's flag starts false and is set
     * only when its data is found; visibility is applied at the end, so rows filled by an earlier
     * call are hidden again unless this journey fills them. The hidden rows' texts are not
     * cleared.
     */
    public void showJourney(final Direction direction, final Journey journey) {
        boolean showReservationRequired = false;
        boolean showBookableNextChange = false;
        boolean showBookableInfo = false;
        // Passes this view as the header's callback, so its bookmark and back clicks arrive at
        // onBookmarkClick and onBackClick.
        routeDetailHeaderView.setup(this, direction.getName(), direction.getEndLabel());

        // The group is shown when a first route exists and hidden otherwise.
        if (journey.hasFirstRoute()) {
            vgFirstMile.setVisibility(View.VISIBLE);
            String startName = getContext().getString(TransportationResourceMapping.getLabel(journey.getStartName()));
            tvFirstMileTitle.setText(getContext().getString(R.string.route_detail_to_the_main_leg, startName));
            // ORing in the underline flag keeps it set once, however often the journey is shown.
            tvFirstMileOptions.setPaintFlags(tvFirstMileOptions.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            journeyItemView1.bindRoute(journey.getFirstRoute());
        } else {
            vgFirstMile.setVisibility(View.GONE);
        }
        // The colour always comes from the start name, even when the label below comes from the
        // end name.
        int routeColor = ContextCompat.getColor(getContext(), TransportationResourceMapping.getColor(journey.getStartName()));
        // With an end name, that name is shown as given; without one, both headers get the mapped
        // label of the start name.
        if (journey.hasEndName()) {
            routeDetailDefaultInfo.setTransportationLabel(journey.getEndName());
            routeDetailHeaderBottomSheet.setTransportationLabel(journey.getEndName());
        } else {
            routeDetailDefaultInfo.setTransportationLabel(TransportationResourceMapping.getLabel(journey.getStartName()));
            routeDetailHeaderBottomSheet.setTransportationLabel(TransportationResourceMapping.getLabel(journey.getStartName()));
        }
        routeDetailDefaultInfo.setTransportationLabelTextColor(routeColor);
        routeDetailHeaderBottomSheet.setTransportationLabelTextColor(routeColor);
        routeDetailDefaultInfo.setInfo(journey.getSecondRoute().buildSummary(getContext()));
        routeDetailHeaderBottomSheet.setInfo(journey.getSecondRoute().buildSummary(getContext()));
        tvdirections.setTextColor(routeColor);
        tvReservationRequiredPrefix.setTextColor(routeColor);
        // The taxi rows are considered only when the fallback segment, its bookable item and its
        // taxi details all exist; findFallbackSegment is called again for each step of the check.
        if (journey.getSecondRoute().findFallbackSegment() != null && journey.getSecondRoute().findFallbackSegment().getBookableItem() != null && journey.getSecondRoute().findFallbackSegment().getBookableItem().getTaxiDetails() != null) {
            RouteSegmentBookableTaxiData taxiData = journey.getSecondRoute().findFallbackSegment().getBookableItem().getTaxiDetails();
            // Any non-empty vehicle value shows the next-change row: "starts" and "stops" pick a
            // text, and any other value is only logged, leaving the event text from before.
            if (taxiData.getVehicle() != null && !taxiData.getVehicle().isEmpty()) {
                showBookableNextChange = true;
                switch (taxiData.getVehicle()) {
                    case "starts":
                        tvBookableNextChangeEvent.setText(R.string.route_business_starts);
                        break;
                    case "stops":
                        tvBookableNextChangeEvent.setText(R.string.route_business_ends);
                        break;
                    default:
                        Timber.d("Unknown change event %s", taxiData.getVehicle());
                        break;
                }

                // The arrival is converted to a local date-time and shown with the short time
                // format.
                tvBookableNextChangeDateTime.setText(DateTimeFormatterUtil.shortTimeFormatter.format(DateUtil.toLocalDateTime(taxiData.getArrival())));

            }
            // Only a positive waiting time shows the reservation row; zero or less leaves it
            // hidden.
            if (taxiData.getWaitingTime() > 0) {
                tvReservationRequiredValue.setText(String.valueOf(taxiData.getWaitingTime()));
                showReservationRequired = true;
            }
            // A non-empty licence plate fills the info row; it takes precedence over the pricing
            // fallback below.
            if (!taxiData.getLicensePlateText().isEmpty()) {
                tvBookableInfoValue.setText(taxiData.getLicensePlateText());
                showBookableInfo = true;

            }
        }
        // Pricing is used only when no plate was shown: with a plate and pricing both present, the
        // plate text stays.
        if (!showBookableInfo && journey.getSecondRoute().getPricing3() != null) {
            tvBookableInfoValue.setText(journey.getSecondRoute().getPricing3().getAmount());
            showBookableInfo = true;
        }
        llReservationRequired.setVisibility(showReservationRequired ? View.VISIBLE : View.GONE);
        llBookableInfo.setVisibility(showBookableInfo ? View.VISIBLE : View.GONE);
        llBookableNextChange.setVisibility(showBookableNextChange ? View.VISIBLE : View.GONE);
        // Only the second route's segments go into the list; first and third routes are shown
        // through the journey item views.
        setSegments(journey.getSecondRoute().getSegments2());

        if (journey.hasThirdRoute()) {
            vgLastMile.setVisibility(View.VISIBLE);
            tvLastMileOptions.setPaintFlags(tvLastMileOptions.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            journeyItemView2.bindRoute(journey.getThirdRoute());
        } else {
            vgLastMile.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the view for a single route. The first- and last-mile sections and the reservation and
     * next-change rows are always hidden, and the info row shows only the pricing amount. The
     * label is the raw departure when the route has a note, and the mapped departure label
     * otherwise.
     */
    public void showRoute(final Direction direction, final Route route) {
        routeDetailHeaderView.setup(this, direction.getName(), direction.getEndLabel());

        vgFirstMile.setVisibility(View.GONE);
        vgLastMile.setVisibility(View.GONE);
        int routeColor = ContextCompat.getColor(getContext(), TransportationResourceMapping.getColor(route.getDeparture()));
        if (route.hasNote()) {
            routeDetailDefaultInfo.setTransportationLabel(route.getDeparture());
            routeDetailHeaderBottomSheet.setTransportationLabel(route.getDeparture());
        } else {
            routeDetailDefaultInfo.setTransportationLabel(TransportationResourceMapping.getLabel(route.getDeparture()));
            routeDetailHeaderBottomSheet.setTransportationLabel(TransportationResourceMapping.getLabel(route.getDeparture()));
        }
        routeDetailDefaultInfo.setTransportationLabelTextColor(routeColor);
        routeDetailHeaderBottomSheet.setTransportationLabelTextColor(routeColor);
        routeDetailDefaultInfo.setInfo(route.buildSummary(getContext()));
        routeDetailHeaderBottomSheet.setInfo(route.buildSummary(getContext()));
        tvdirections.setTextColor(routeColor);

        boolean showBookableInfo = false;

        if (route.getPricing3() != null) {
            showBookableInfo = true;
            tvBookableInfoValue.setText(route.getPricing3().getAmount());
        }
        llReservationRequired.setVisibility(View.GONE);
        llBookableInfo.setVisibility(showBookableInfo ? View.VISIBLE : View.GONE);
        llBookableNextChange.setVisibility(View.GONE);

        setSegments(route.getSegments2());

    }

    /**
     * Hides the bookmark after showRoute, since showRoute itself leaves the bookmark's visibility
     * unchanged.
     */
    public void showRouteWithoutBookmark(final Direction direction, final Route route) {
        showRoute(direction, route);
        setBookmarkVisible(false);
    }

    /**
     * Replaces the adapter's items with this list; requires initViews to have created the adapter.
     */
    public void setSegments(List<RouteSegment> routes) {
        adapter.setItems(routes);
    }

    /**
     * Progress is shown on the header's bookmark control; hideLoading reverses it.
     */
    public void showLoading() {
        routeDetailHeaderView.showBookmarkProgress();
    }

    public void hideLoading() {
        routeDetailHeaderView.hideBookmarkProgress();
    }

    /**
     * Only switches the icon; the bookmark state itself is kept by the caller.
     */
    public void setBookmarked(boolean bookmarked) {
        routeDetailHeaderView.setBookmarkIcon(bookmarked);
    }

    public void setBookmarkVisible(boolean visible) {
        routeDetailHeaderView.setBookmarkVisible(visible);
    }

    @Override
    public void onSegmentSelected(RouteSegment routeSegment) {
        callback.onRouteSegmentClick(routeSegment);
    }

    @Override
    public void onProviderBuyClick(String uri) {
        callback.onLinkClick(uri);
    }

    @Override
    public void showConnectionError() {
        Toast.makeText(getContext(), getContext().getString(R.string.route_detail_connection_error), Toast.LENGTH_LONG).show();
    }

    /**
     * Hides the car2go controls on both headers.
     */
    public void resetHeaders() {
        routeDetailDefaultInfo.hideCar2Go();
        routeDetailHeaderBottomSheet.hideCar2Go();
    }

    /**
     * Both headers get the same isRent flag and bookingReason for their reserve button.
     */
    public void setHeaderState(boolean isRent, int bookingReason) {
        routeDetailDefaultInfo.showCar2GoReserveButton(isRent, bookingReason);
        routeDetailHeaderBottomSheet.showCar2GoReserveButton(isRent, bookingReason);

    }

    /**
     * Passes start and secs unchanged to both headers' car2go progress display.
     */
    public void setHeaderScroll(int start, int secs) {
        routeDetailDefaultInfo.showCar2GoProgress(start, secs);
        routeDetailHeaderBottomSheet.showCar2GoProgress(start, secs);
    }

    /**
     * Switches both headers to indeterminate car2go progress.
     */
    public void clearHeaderInfo() {
        routeDetailDefaultInfo.showCar2GoIndeterminateProgress();
        routeDetailHeaderBottomSheet.showCar2GoIndeterminateProgress();
    }

    /**
     * Hides the taxi section on both headers.
     */
    public void hideHeaderBadge() {
        routeDetailDefaultInfo.hideTaxi();
        routeDetailHeaderBottomSheet.hideTaxi();
    }

    /**
     * Shows the taxi section on both headers.
     */
    public void hideHeaderTitle() {
        routeDetailDefaultInfo.showTaxi();
        routeDetailHeaderBottomSheet.showTaxi();
    }

    /**
     * Fixes the sheet at the expanded height, attaches a new SwipeBottomSheetBehavior through
     * fresh CoordinatorLayout params, and starts it expanded and hideable. The peek height is set
     * only after the first layout pass.
     */
    void setupBottomSheet() {
        int bottomSheetHeight = getExpandedBottomsheetHeight();
        // These new params replace whatever params the sheet had from the layout, including any
        // behavior declared there.
        CoordinatorLayout.LayoutParams lp = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bottomSheetHeight);
        mLinearLayoutBottomsheet.setLayoutParams(lp);


        bottomSheetBehavior = new SwipeBottomSheetBehavior();

        lp.setBehavior(bottomSheetBehavior);

        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetBehavior.setHideable(true);

        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                                  @Override
                                  public void onStateChanged(View view, int newState) {
                                      switch (newState) {
                                          case BottomSheetBehavior.STATE_EXPANDED:
                                              // Reports are skipped while no callback is set.
                                              if (callback != null) {
                                                  int currentPeekHeight = getExpandedBottomsheetHeight();
                                                  callback.onSheetExpanded(currentPeekHeight);
                                              }

                                              break;
                                          case BottomSheetBehavior.STATE_COLLAPSED:
                                              if (callback != null) {
                                                  // Reports the peek height, which equals the header
                                                  // height once the layout listener below has run.
                                                  int currentPeekHeight = getCollapsedBottomsheetHeight();
                                                  callback.onSheetCollapsed(currentPeekHeight);
                                              }

                                              break;
                                      }
                                  }

                                  @Override
                                  public void onSlide(View view, float slideOffset) {

                                  }
                              }

        );

        // after inflation, get dimensions from view tree.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                bottomSheetBehavior.setPeekHeight(routeDetailHeaderBottomSheet.getHeight());
            }
        });

    }

    /**
     * Any state other than expanded, including dragging, settling or hidden, reports the peek
     * height.
     */
    public int getBottomsheetHeight() {
        return (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) ?
                getExpandedBottomsheetHeight() : getCollapsedBottomsheetHeight();
    }

    /**
     * Uses 40 percent of the screen height in landscape and 55 percent otherwise, e.g. 1920 px
     * portrait gives round(19.2 × 55) = 1056, and 1080 px landscape gives round(10.8 × 40) = 432.
     */
    public int getExpandedBottomsheetHeight() {
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();

        if (ScreenUtil.isLandscape(getContext())) {
            return (int) Math.round((metrics.heightPixels / 100.0) * 40);
        }

        return (int) Math.round((metrics.heightPixels / 100.0) * 55);

    }

    private int getCollapsedBottomsheetHeight() {
        return bottomSheetBehavior.getPeekHeight();
    }


    public boolean isMapVisible() {
        return mMap.getVisibility() == VISIBLE;
    }

    /**
     * Moves the scroll view out of the sheet and into the header-and-map layout, then hides the
     * map and the sheet; isMapVisible returns false afterwards. Call it at most once per layout: a
     * second call finds mScrollView already in mLinearLayoutHeaderAndMap, and addView throws
     * because the view has a parent.
     */
    public void detachBottomSheetContent() {
        //move the scrollview out of the bottom sheet, hide map and bottom sheet
        mLinearLayoutBottomsheet.removeView(mScrollView);
        mLinearLayoutHeaderAndMap.addView(mScrollView);
        mMap.setVisibility(GONE);
        mLinearLayoutBottomsheet.setVisibility(GONE);
        routeDetailDefaultInfo.setVisibility(VISIBLE);
    }

    /**
     * Swaps which header is visible; it does not change the sheet's state.
     */
    public void showHeaderBottomSheet() {
        routeDetailDefaultInfo.setVisibility(GONE);
        routeDetailHeaderBottomSheet.setVisibility(VISIBLE);
    }

    /**
     * Goes through detachBottomSheetContent, so the same once-only rule applies.
     */
    public void showDefaultHeader() {
        detachBottomSheetContent();
        routeDetailDefaultInfo.setVisibility(VISIBLE);
    }

    /**
     * Leaves collapsed, hidden or moving sheets as they are.
     */
    public void collapseIfExpanded() {
        if (isExpanded()) {
            collapseBottomSheet();
        }
    }

    public boolean isExpanded() {
        return bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED;
    }

    private void collapseBottomSheet() {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    private void expandBottomSheet() {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Any state other than expanded, including hidden, leads to expanding the sheet.
     */
    private void toggleBottomSheet() {
        if (isExpanded()) {
            collapseBottomSheet();
        } else {
            expandBottomSheet();
        }
    }
}
