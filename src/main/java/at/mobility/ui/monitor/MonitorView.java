/*
 * Drives the transit monitor screen: a map-side bottom sheet with two tabs, a search box backed by
 * a location search widget, and several floating buttons. User actions are forwarded one-way to
 * the MonitorPresenter. These include touches on the search field, sheet state changes, tab
 * selection, button clicks and search callbacks. The presenter in turn calls back to expand,
 * collapse or hide the sheet, swap button sets, and fetch animators that slide the search results
 * or fade panels. Two flags carry state between these calls. searchOpen changes only when a
 * results animation finishes. sheetHidden masks isSheetExpanded while a requested collapse is
 * still pending. The constructor reads the bound fields right after super(...), so they must
 * already be filled by then.
 */
package at.mobility.ui.monitor;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.animation.FastOutLinearInInterpolator;
import android.support.v7.widget.CardView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import at.mobility.core.MvpAndroidView;
import at.mobility.data.model.Location;
import at.mobility.ui.SwipeBottomSheetBehavior;
import at.mobility.ui.adapter.SearchResultAdapter;
import at.mobility.ui.locationSearch.LocationSearchView;
import at.mobility.ui.util.AbstractAnimatorListener;
import at.mobility.ui.util.ObjectAnimatorUtil;
import at.mobility.ui.widget.DrawableLeftRightTouchListener;
import at.mobility.ui.widget.SlidingFrameLayout;
import at.mobility.util.GeolocationUtil;
import at.mobility.util.KeyboardUtil;
import at.nextstop.graz.R;

import butterknife.Bind;
import butterknife.BindDrawable;
import butterknife.OnClick;

import com.transitionseverywhere.Fade;
import com.transitionseverywhere.Transition;
import com.transitionseverywhere.TransitionManager;
import com.transitionseverywhere.TransitionSet;
import com.transitionseverywhere.extra.Scale;

import timber.log.Timber;

/**
 * Acts as its own tab listener and location search callback. The tab listener is registered at the
 * end of the constructor, and the search callback is handed over through
 * locationSearchView.initialize.
 */
class MonitorView extends MvpAndroidView<MonitorPresenter> implements TabLayout.OnTabSelectedListener, LocationSearchView.Callback {

    /**
     * Filled by the generated binder, which writes these fields directly. That is why they stay
     * package-private and their types match the binder's casts.
     */
    @Bind(R.id.mvp_stations_parent) CoordinatorLayout coordinatorLayout;
    @Bind(R.id.stations_container_search) CardView frameLayoutSearchBox;
    @Bind(R.id.resolved_location_parent) LinearLayout linearLayoutResolvedLocation;
    @Bind(R.id.stations_container_search_results) SlidingFrameLayout slidingFrameLayout;
    @Bind(R.id.stations_edittext_search) EditText etSearch;
    @Bind(R.id.stations_autocompletion) LocationSearchView locationSearchView;
    @Bind(R.id.resolved_location_text) TextView tvResolvedLocationName;
    @Bind(R.id.stations_bottom_sheet) ViewGroup bottomSheet;
    @Bind(R.id.stations_bottom_sheet_shadow) ImageView ivShadow;
    @Bind(R.id.stations_search_image) ImageView searchImage;
    @Bind(R.id.stations_list_fab_gps) ImageButton fabListGps;
    @Bind(R.id.stations_detail_fab_close) View fabDetailClose;
    @Bind (R.id.stations_detail_fab_gps) ImageButton fabDetailGps;
    @Bind(R.id.stations_detail_fab_route) ImageButton fabDetailRoute;
    @Bind(R.id.other_fab_taxi_parent) FrameLayout fabOtherTaxiParent;
    @Bind(R.id.other_fab_taxi) ImageButton fabOtherTaxi;
    @Bind(R.id.other_fab_car2go_booking_parent) FrameLayout fabOtherCar2GoBookingParent;
    @Bind(R.id.other_fab_car2go_booking) FrameLayout fabOtherCar2goBooking;
    @Bind(R.id.other_fab_car2go_booking_counting_minutes) TextView fabOtherCar2GoBookingCountingMinutes;
    @Bind(R.id.other_fab_car2go_booking_time_unit) TextView fabOtherCar2goBookingTimeUnit;
    @Bind(R.id.stations_bottom_sheet_tab_container) LinearLayout tabLayoutContainer;
    @Bind(R.id.stations_bottom_sheet_tab) TabLayout tabLayout;
    @Bind(R.id.mvp_monitor_multimodal_empty_text) TextView mTextViewNoBlipsVisible;
    /**
     * These four icons are swapped in by updateSearchIcons depending on searchOpen and whether the
     * field holds text.
     */
    @BindDrawable(R.drawable.ic_search_magnifyer) Drawable drawableMagnifier;
    @BindDrawable(R.drawable.ic_search_back) Drawable drawableBack;
    @BindDrawable(R.drawable.ic_search_close) Drawable drawableClose;
    @BindDrawable(R.drawable.ic_search_locateme) Drawable drawableLocateMe;

    /**
     * Created in the constructor on the sheet's own layout params. Every sheet method below goes
     * through it.
     */
    private SwipeBottomSheetBehavior bottomSheetBehavior;
    /**
     * Becomes true only in the onAnimationEnd of the show-results animator and false only in that
     * of the hide animator. While either animation runs, it still holds the previous value.
     */
    private boolean searchOpen;
    /**
     * Set to true by hideBottomSheet, and by collapseBottomSheet(true). The sheet callback resets
     * it to false once the behavior reports expanded or collapsed, so it only masks
     * isSheetExpanded until the new state arrives.
     */
    private boolean sheetHidden;
    /**
     * Kept so selectStationsTab and selectOtherTab can select a tab without searching the
     * TabLayout.
     */
    private TabLayout.Tab stationsTab;
    private TabLayout.Tab otherTab;

    MonitorView(MonitorPresenter presenter, View view, int layoutId) {
        super(presenter, view, layoutId);

        // init the location search widget
        locationSearchView.initialize(this, etSearch, tvResolvedLocationName);
        // A tap in the text area starts a station search only while search is closed, so taps
        // while typing do not restart it. A tap on the right-hand drawable clears the query.
        etSearch.setOnTouchListener(new DrawableLeftRightTouchListener() {

            @Override
            public boolean onCenterTouch(View v) {
                if (!searchOpen)
                    getTypedPresenter().startStationSearch();
                return false;
            }

            @Override
            public void onRightTouch(View v) {
                // The right compound drawable is the close icon, which updateSearchIcons sets only
                // while search is open and the field holds text.
                locationSearchView.clearSearch();
            }
        });

        // disable the gps fabs
        fabListGps.setEnabled(false);
        fabDetailGps.setEnabled(false);

        // Stops the CardView from padding its content to keep it clear of the rounded corners.
        frameLayoutSearchBox.setPreventCornerOverlap(false);

        // The presenter supplies the sheet height in pixels as a fraction of the screen height.
        int sheetHeight = getTypedPresenter().getScreenFractionHeight(view.getContext());
        // set the height of the sheet
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(
                CoordinatorLayout.LayoutParams.MATCH_PARENT, sheetHeight);

        // attach our swipe bottom sheet behavior to the sheet
        params.setBehavior(new SwipeBottomSheetBehavior());
        bottomSheet.setLayoutParams(params);

        bottomSheetBehavior = SwipeBottomSheetBehavior.from(bottomSheet);
        // The sheet starts expanded, visible and draggable, which matches what isSheetExpanded
        // reports right after construction.
        sheetHidden = false;
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetBehavior.setDragEnabled(true);

        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }

            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // Each settled or transitional state becomes exactly one presenter call. The
                // hidden state and any others fall through to default and are ignored.
                switch (newState) {
                    case BottomSheetBehavior.STATE_DRAGGING:
                        getTypedPresenter().highlightStation();
                        break;

                    case BottomSheetBehavior.STATE_SETTLING:
                        getTypedPresenter().highlightSelectedStation();
                        break;

                    case BottomSheetBehavior.STATE_EXPANDED:
                        // Reaching either resting state clears sheetHidden. This ends the masking
                        // started by hideBottomSheet or collapseBottomSheet(true).
                        sheetHidden = false;
                        getTypedPresenter().centerOnStation();
                        break;

                    case BottomSheetBehavior.STATE_COLLAPSED:
                        sheetHidden = false;
                        getTypedPresenter().expandMap();
                        break;

                    default:
                }
            }
        });

        // The tags are the strings that onTabSelected switches on, so they must match its case
        // labels exactly.
        stationsTab = tabLayout.newTab().setText(R.string.monitor_stations).setTag("tab_station");
        otherTab = tabLayout.newTab().setText(R.string.monitor_other).setTag("tab_other");
        tabLayout.addTab(stationsTab);
        tabLayout.addTab(otherTab);

        // TabLayout selects the first tab added to an empty layout. Registering the listener only
        // after both addTab calls keeps that automatic selection from calling switchToStations
        // during construction.
        tabLayout.addOnTabSelectedListener(this);
    }

    LocationSearchView getLocationSearchView() {
        return locationSearchView;
    }


        ///////////////////////////////////
    // Sheet Management
    ///////////////////////////////////

    boolean isSheetExpanded() {
        // Both conditions are needed. Right after hideBottomSheet, getState can still report
        // expanded, and sheetHidden makes this return false.
        return (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED && !sheetHidden);
    }

    void hideBottomSheet() {
        sheetHidden = true;
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Passing true behaves like hideBottomSheet. Passing false collapses without masking
     * isSheetExpanded.
     */
    void collapseBottomSheet(boolean resetSheetDragAttributes) {
        this.sheetHidden = resetSheetDragAttributes;
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    void showBottomSheet() {
        sheetHidden = false;
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    CardView getSearchBox() {
        return frameLayoutSearchBox;
    }

    /**
     * Dragging is off for the whole gesture and comes back on at ACTION_UP. For example, DOWN then
     * MOVE disables it, and UP enables it. ACTION_CANCEL falls into the default branch, so
     * dragging stays off until a later ACTION_UP or enableSheetDrag.
     */
    void handleSheetTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                bottomSheetBehavior.setDragEnabled(true);
                break;
            default:
                bottomSheetBehavior.setDragEnabled(false);
                break;
        }
    }

    void setPeekHeight(int peekHeight) {

        bottomSheetBehavior .setPeekHeight(peekHeight);
    }

    /**
     * When collapsed, the visible part is the peek height. For example, a peek height of 200
     * returns 200 whatever the view's height. In every other state, including dragging and
     * settling, it returns the sheet view's full height.
     */
    int getSheetHeight() {
        int sheetHeight;
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            sheetHeight = bottomSheetBehavior.getPeekHeight();
        } else {
            sheetHeight = bottomSheet.getHeight();
        }
        return sheetHeight;
    }


    ///////////////////////////////////
    // Search Management
    ///////////////////////////////////

    boolean isSearchOpen() {
        return searchOpen;
    }

    void setResolvedLocationName(String address) {
        tvResolvedLocationName.setText(address);
    }

    /**
     * The binder wires these handlers with debouncing listeners, so each runs once per quick tap.
     */
    @OnClick(R.id.stations_search_image)
    void onBackImageClick() {
        getTypedPresenter().dismissSearch();
    }

    @OnClick(R.id.stations_detail_fab_close)
    void onFabCloseClick() {
        getTypedPresenter().resetFragmentState();
    }

    /**
     * Both GPS buttons, in the list and in the detail view, lead to the same presenter call.
     */
    @OnClick(R.id.stations_list_fab_gps)
    void onListFabGpsClick() {
        getTypedPresenter().onLocateMeClicked();
    }

    @OnClick(R.id.stations_detail_fab_gps)
    void onDetailFabGpsClick() {
        getTypedPresenter().onLocateMeClicked();
    }

    @OnClick(R.id.stations_detail_fab_route)
    void onDetailRouteClick() {
        getTypedPresenter().navigateToStation();
    }

    @OnClick(R.id.other_fab_taxi)
    void onOtherTaxiClick() {
        getTypedPresenter().callPhoneIfAvailable();
    }

    @OnClick(R.id.other_fab_car2go_booking_button)
    void onCar2GoFabClick() {
        getTypedPresenter().selectBookableBlip();
    }

    /**
     * These methods only build animators through ObjectAnimatorUtil and return them. Callers
     * decide when they run, as onSearchClosed does by calling start on one.
     */
    ObjectAnimator showSheetAnimator() {
        return ObjectAnimatorUtil.fadeOut(bottomSheet, true);
    }

    ObjectAnimator hideSheetAnimator() {
        return ObjectAnimatorUtil.fadeIn(bottomSheet);
    }

    ObjectAnimator showShadowAnimator() {
        return ObjectAnimatorUtil.fadeOut(ivShadow, true);
    }

    ObjectAnimator hideShadowAnimator() {
        return ObjectAnimatorUtil.fadeIn(ivShadow);
    }

    ObjectAnimator showListGpsAnimator() {
        return ObjectAnimatorUtil.fadeIn(fabListGps);
    }

    ObjectAnimator hideListGpsAnimator() {
        return ObjectAnimatorUtil.fadeOut(fabListGps, true);
    }

    ObjectAnimator collapseListGpsAnimator() {
        return ObjectAnimatorUtil.fadeIn(fabListGps, false);
    }

    ObjectAnimator showSearchBoxAnimator() {
        return ObjectAnimatorUtil.fadeIn(getSearchBox());
    }

    ObjectAnimator hideSearchBoxAnimator() {
        return ObjectAnimatorUtil.fadeIn(getSearchBox());
    }

    ObjectAnimator hideResolvedLocationAnimator() {
        return ObjectAnimatorUtil.fadeIn(linearLayoutResolvedLocation);
    }

    ObjectAnimator showResolvedLocationAnimator() {
        return ObjectAnimatorUtil.fadeOut(linearLayoutResolvedLocation, true);
    }

    ObjectAnimator showSearchResultsAnimator() {

        // ObjectAnimator drives the value through SlidingFrameLayout.setYFraction, moving from 1
        // to 0 over 400 ms.
        ObjectAnimator alphaAnimation = ObjectAnimator.ofFloat(slidingFrameLayout, "yFraction", 1f, 0f);
        alphaAnimation.setDuration(400);
        alphaAnimation.addListener(new AbstractAnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
                // The fraction is set to 1 before the panel becomes visible, so it appears at the
                // start position instead of flashing where it last was.
                slidingFrameLayout.setYFraction(1f);
                slidingFrameLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The end step undoes clearSearchFocus: the cursor and focusability return before
                // requestFocus. The icons are refreshed for the open state, and the keyboard is
                // shown last, once the field holds focus.
                searchOpen = true;
                etSearch.setCursorVisible(true);
                etSearch.setFocusable(true);
                etSearch.setFocusableInTouchMode(true);
                etSearch.requestFocus();
                updateSearchIcons();

                KeyboardUtil.showKeyboard(etSearch.getContext(), etSearch);
            }
        });
        return alphaAnimation;
    }

    ObjectAnimator hideSearchResultsAnimator() {
        // The reverse slide, from 0 to 1, runs faster at 300 ms.
        ObjectAnimator alphaAnimation = ObjectAnimator.ofFloat(slidingFrameLayout, "yFraction", 0f,  1f);
        alphaAnimation.setDuration(300);
        alphaAnimation.addListener(new AbstractAnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
                // Focus and cursor are dropped as soon as the slide starts. The panel is hidden
                // and searchOpen cleared only when it ends.
                clearSearchFocus();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                searchOpen = false;
                slidingFrameLayout.setVisibility(View.GONE);
                updateSearchIcons();
            }
        });
        return alphaAnimation;
    }

    /**
     * Worked cases: open with text "ab" shows the close icon at the right of the field and the
     * back icon in searchImage. Open but empty shows no field icon and the back icon. Closed shows
     * the magnifier in searchImage only.
     */
    void updateSearchIcons() {
        final Drawable startIcon;
        final Drawable endIcon;
        if (searchOpen) {
            startIcon = etSearch.getText().length() >= 1 ? drawableClose : null;
            endIcon = drawableBack;
        } else {
            startIcon = null;
            endIcon = drawableMagnifier;
        }
        searchImage.setImageDrawable(endIcon);
        // startIcon goes into the right-hand slot of the EditText, which is the area onRightTouch
        // reacts to.
        etSearch.setCompoundDrawablesWithIntrinsicBounds(null, null, startIcon, null);
    }

    @Override
    public void onAddressSelected(SearchResultAdapter.Address address) {
        getTypedPresenter().onSearchResultSelected(address);
    }

    @Override
    public void onLocationSelected(Location location) {
        getTypedPresenter().onCurrentPositionSelected();
    }

    @Override
    public void onSearchClosed() {
        // The resolved-location panel animates only when device location is enabled. Otherwise it
        // stays as onSearchOpened left it.
        if (GeolocationUtil.isLocationEnabled(getRootView().getContext())){
            hideResolvedLocationAnimator().start();
        }
    }

    @Override
    public void onSearchOpened() {
        // Hidden at once, without animation, when search opens.
        linearLayoutResolvedLocation.setVisibility(View.GONE);
    }

    int getSearchResultCount() {
        return locationSearchView.getListSize();
    }

    void setSearchText2(String address) {
        etSearch.setText(address);
    }

    /**
     * The icons are refreshed because clearing empties the text, which removes the close icon if
     * search is open.
     */
    void resetSearch() {
        locationSearchView.clearSearch();
        updateSearchIcons();
    }

    /**
     * Differs from showOtherDetailFabs only in the close button's red background. The detail GPS
     * button appears only when the sheet is not expanded, as isSheetExpanded reports.
     */
    void showStationDetailFabs() {
        fabListGps.setVisibility(View.GONE);
        fabDetailClose.setVisibility(View.VISIBLE);
        fabDetailClose.setBackgroundResource(R.drawable.button_detail_close_red);
        fabDetailRoute.setVisibility(View.VISIBLE);
        if (!isSheetExpanded()) {
            fabDetailGps.setVisibility(View.VISIBLE);
        }
    }

    void showOtherDetailFabs() {
        fabListGps.setVisibility(View.GONE);
        fabDetailClose.setVisibility(View.VISIBLE);
        fabDetailClose.setBackgroundResource(R.drawable.button_detail_close_blue);
        fabDetailRoute.setVisibility(View.VISIBLE);
        if (!isSheetExpanded()) {
            fabDetailGps.setVisibility(View.VISIBLE);
        }
    }

    void showListFabs() {
        fabListGps.setVisibility(View.VISIBLE);
        fabDetailClose.setVisibility(View.GONE);
        fabDetailGps.setVisibility(View.GONE);
        fabDetailRoute.setVisibility(View.GONE);
    }

    void hideDetailGpsFab() {
        fabDetailGps.setVisibility(View.GONE);
    }

    void showDetailGpsFab() {
        fabDetailGps.setVisibility(View.VISIBLE);
    }

    /**
     * Mirrors the focus setup in the show animator's end step. With focusability off, a tap can no
     * longer give the field focus.
     */
    void clearSearchFocus() {
        etSearch.clearFocus();
        etSearch.setCursorVisible(false);
        etSearch.setFocusable(false);
        etSearch.setFocusableInTouchMode(false);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tags come from the constructor. A tab with no tag would make this String switch
        // throw NullPointerException, and an unknown tag matches no case and does nothing.
        switch ((String) tab.getTag()) {
            case "tab_station":
                getTypedPresenter().switchToStations();
                break;
            case "tab_other":
                getTypedPresenter().switchToMultimodal();
                break;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    View getTabLayoutContainer() {
        return tabLayoutContainer;
    }

    void hideTabLayout() {
        tabLayoutContainer.setVisibility(View.GONE);
    }

    void showTabLayout() {
        tabLayoutContainer.setVisibility(View.VISIBLE);
    }

    void disableSheetDrag() {
        bottomSheetBehavior.setDragEnabled(false);
    }

    void enableSheetDrag() {
        bottomSheetBehavior.setDragEnabled(true);
    }

    void setTaxiFabVisible(final boolean visible) {
        // Nothing happens if the button is already in the requested state; an INVISIBLE button
        // counts as not visible. beginDelayedTransition records the current layout, then the
        // visibility change is animated with scale and fade. A hiding button first goes INVISIBLE
        // so it keeps its space during the 200 ms, and only becomes GONE when the transition ends.
        // Showing uses an overshoot interpolator, and hiding uses fast-out-linear-in.
        boolean viewIsCurrentlyVisible = fabOtherTaxi.getVisibility() == View.VISIBLE;
        if (viewIsCurrentlyVisible != visible) {
            Transition transition = new TransitionSet()
                    .setDuration(200)
                    .addTransition(new Scale(0.5f))
                    .addTransition(new Fade())
                    .setInterpolator(visible ? new OvershootInterpolator() : new FastOutLinearInInterpolator())
                    .addListener(new Transition.TransitionListenerAdapter() {
                        @Override
                        public void onTransitionEnd(Transition transition) {
                            fabOtherTaxi.setVisibility(visible ? View.VISIBLE : View.GONE);
                        }
                    });

            TransitionManager.beginDelayedTransition(fabOtherTaxiParent, transition);
            fabOtherTaxi.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Same transition pattern as setTaxiFabVisible, applied to the booking button inside its own
     * parent.
     */
    void setCar2GoFabVisible(final boolean visible) {
        boolean viewIsCurrentlyVisible = fabOtherCar2goBooking.getVisibility() == View.VISIBLE;
        if (visible != viewIsCurrentlyVisible) {
            Transition transition = new TransitionSet()
                    .setDuration(200)
                    .addTransition(new Scale(0.5f))
                    .addTransition(new Fade())
                    .setInterpolator(visible ? new OvershootInterpolator() : new FastOutLinearInInterpolator())
                    .addListener(new Transition.TransitionListenerAdapter() {
                        @Override
                        public void onTransitionEnd(Transition transition) {
                            fabOtherCar2goBooking.setVisibility(visible ? View.VISIBLE : View.GONE);
                        }
                    });
            TransitionManager.beginDelayedTransition(fabOtherCar2GoBookingParent, transition);
            fabOtherCar2goBooking.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * The count is clamped at zero, and a negative value also logs a warning. For 5, the minutes
     * view shows "5" and the unit comes from the plural form for 5.
     */
    void setCar2GoRemainingMinutes(int minutes) {
        if (minutes < 0) Timber.w("Should not set negative remaining minutes");
        Resources res = getRootView().getContext().getResources();
        fabOtherCar2GoBookingCountingMinutes.setText(String.valueOf(Math.max(0, minutes)));
        fabOtherCar2goBookingTimeUnit.setText(res.getQuantityString(R.plurals.time_minute, minutes));
    }

    /**
     * Both buttons are hidden at once, without the transitions the setters use.
     */
    void hideOtherFabs() {
        fabOtherTaxi.setVisibility(View.GONE);
        fabOtherCar2goBooking.setVisibility(View.GONE);
    }

    /**
     * The tabs are assigned in the constructor. The null branch only logs at debug level and does
     * nothing else.
     */
    void selectStationsTab() {
        if (stationsTab != null) {
            stationsTab.select();
        } else {
            Timber.d("Stations tab is null");
        }
    }


    void selectOtherTab() {
        if (otherTab != null) {
            otherTab.select();
        } else {
            Timber.d("Other tab is null");
        }
    }

    /**
     * Toggles the empty-state text between VISIBLE and GONE, so when hidden it takes no layout
     * space.
     */
    void setNoBlipsVisible(boolean shouldBeVisible) {
        mTextViewNoBlipsVisible.setVisibility(shouldBeVisible ? View.VISIBLE : View.GONE);
    }
}
