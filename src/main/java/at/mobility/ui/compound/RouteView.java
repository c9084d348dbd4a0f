/*
 * Route-planning screen with start, destination and date/time fields, a find button, a grouped
 * result list and a quick-link bar; every user action is forwarded to a Callback. Tapping start or
 * destination records a RequestType and animates a location search panel in. Picking an address or
 * location uses that RequestType to tell the callback which end was chosen, then animates the
 * panel out. Text watchers recolor placeholder texts and enable the find button only while both
 * ends hold text. The bound fields stay null until the binder has run, so onInitialize and every
 * method that uses them need binding first.
 */
package at.mobility.ui.compound;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import at.mobility.data.model.Location;
import at.mobility.data.realm.model.AbstractModel;
import at.mobility.ui.BaseView;
import at.mobility.ui.BaseViewCallback;
import at.mobility.ui.adapter.RouteStartViewGroupAdapter;
import at.mobility.ui.adapter.SearchResultAdapter;
import at.mobility.ui.dialog.DateTimeDialog;
import at.mobility.ui.dialog.LoadingDialog;
import at.mobility.ui.listener.RecyclerViewWithTouchListener;
import at.mobility.ui.locationSearch.LocationSearchView;
import at.mobility.ui.route.quicklink.view.ViewQuickLinkView;
import at.mobility.ui.util.DateTimeFormatterUtil;
import at.mobility.ui.util.ObjectAnimatorUtil;
import at.mobility.ui.widget.SlidingFrameLayout;
import at.mobility.ui.widget.SpaceItemDecoration;
import at.mobility.util.AndroidUtil;
import at.mobility.util.GeolocationUtil;
import at.mobility.util.KeyboardUtil;
import at.nextstop.graz.R;

import butterknife.Bind;
import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.OnClick;

import org.apache.commons.collections4.map.MultiValueMap;
import org.threeten.bp.ZonedDateTime;

/**
 * The three interfaces let the loading dialog, the results adapter and the location search view
 * report back to this view, which relays each event to callback.
 */
public class RouteView extends BaseView<RouteView.Callback>
        implements DialogInterface.OnClickListener, RouteStartViewGroupAdapter.Callback, LocationSearchView.Callback {
    
    @Bind(R.id.route_textView_start)
    TextView tvRouteSearchStart;
    
    @Bind(R.id.route_textView_destination)
    TextView tvRouteSearchDestination;
    
    @Bind(R.id.route_textView_dateTime)
    TextView tvRouteSearchDateTime;
    
    @Bind(R.id.route_button_findRoute)
    Button btRouteFind;
    
    @Bind(R.id.route_progressBar_searching)
    ProgressBar pbRouteStart;
    
    @Bind(R.id.route_imageView_location)
    ImageView locationMe;
    
    @Bind(R.id.route_container)
    LinearLayout rlRouteContainer;
    
    @Bind(R.id.route_container_search_results)
    SlidingFrameLayout slSearchResults;
    
    @Bind(R.id.route_edittext_search)
    EditText etSearch;
    
    @Bind(R.id.route_autocompletion)
    LocationSearchView locationSearchView;
    
    @Bind(R.id.resolved_location_parent)
    LinearLayout resolvedLocation;
    
    @Bind(R.id.resolved_location_text)
    TextView tvResolvedLocationView;
    
    @Bind(R.id.route_imagebutton_reset_time)
    ImageView ivRouteTimeReset;
    
    @Bind(R.id.route_recyclerView)
    RecyclerViewWithTouchListener rvRoutes;
    
    @Bind(R.id.route_quick_links)
    ViewQuickLinkView mQuickLinkView;
    
    @BindColor(R.color.colorPrimary)
    int colorPrimary;
    
    @BindColor(R.color.black)
    int colorBlack;
    
    @BindDrawable(R.drawable.ic_routing_search_reset_time)
    Drawable drawableDateTimeResetIcon;
    
    @BindDrawable(R.drawable.ic_search_close)
    Drawable drawableClear;
    
    @BindString(R.string.route_search_editText_current_location)
    String stringCurrentLocation;
    
    @BindString(R.string.route_search_editText_searching_location)
    String stringSearchLocation;
    
    @BindString(R.string.route_search_textView_date_time_default)
    String stringDateTimeDefault;
    
    @BindString(R.string.route_search_textView_date_time_departure)
    String stringDateTimeDeparture;
    
    @BindString(R.string.route_search_textView_date_time_arrival)
    String stringDateTimeArrival;
    
    @BindString(R.string.route_search_loadingDialog_cancel)
    String stringLoadingDialogCancel;
    
    @BindString(R.string.route_fetch_meta_place_error_message)
    String stringFetchMetaPlaceErrorMessage;
    
    /**
     * Holds a dialog only while one is showing. hideLoading dismisses it and resets the field to
     * null.
     */
    private LoadingDialog loadingDialog;
    
    private RouteStartViewGroupAdapter routeAdapter;
    
    /**
     * Set true only when the open animation ends and false only when the close animation ends.
     * During either animation it still holds the old value, so a back press while the panel slides
     * in is not treated as closing the search.
     */
    private boolean searchActive;
    
    /**
     * Stops repeated swipe-ups during a running hide animation from starting a second hide
     * animator.
     */
    private boolean quickLinkHiding;
    
    /**
     * Records which end the open search fills; set in startLocationSearch and read by
     * onAddressSelected and onLocationSelected. It is null until the first search, so those
     * callbacks expect a search to have been started.
     */
    private RequestType requestType;
    
    public RouteView(final Context context) {
        super(context);
        // Inflates the layout as children of this view, so the ids the binder looks up exist under
        // it.
        inflate(context, R.layout.view_route, this);
    }
    
    @Override
    public void onInitialize() {
        super.onInitialize();
        
        SpaceItemDecoration decoration = new SpaceItemDecoration(getContext());
        decoration.setSpace(getContext().getResources().getDimensionPixelSize(R.dimen.space_s));
        
        // The search widget gets the query field to read input from and the text view that shows a
        // resolved location.
        locationSearchView.initialize(this, etSearch, tvResolvedLocationView);
        
        routeAdapter = new RouteStartViewGroupAdapter(this);
        routeAdapter.setViewType(1);
        rvRoutes.setAdapter(routeAdapter);
        rvRoutes.setHasFixedSize(false);
        rvRoutes.setItemAnimator(new DefaultItemAnimator());
        rvRoutes.setLayoutManager(new LinearLayoutManager(getContext()));
        rvRoutes.addItemDecoration(decoration);
        
        tvRouteSearchStart.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }
            
            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            }
            
            @Override
            public void afterTextChanged(Editable s) {
                // The current-location and searching placeholders are shown in the primary color
                // and any other text in black. The test is exact string equality, so a place name
                // that equals a placeholder is colored the same way.
                if (tvRouteSearchStart.getText().toString().equals(stringCurrentLocation) ||
                        tvRouteSearchStart.getText().toString().equals(stringSearchLocation)) {
                    tvRouteSearchStart.setTextColor(colorPrimary);
                } else {
                    tvRouteSearchStart.setTextColor(colorBlack);
                }
                
                // Every setText on either end goes through this watcher, so setFrom, clearFrom,
                // swap and the placeholder setters all re-evaluate the find button.
                updateFindButtonState();
            }
        });
        
        tvRouteSearchDestination.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }
            
            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            }
            
            @Override
            public void afterTextChanged(final Editable s) {
                if (tvRouteSearchDestination.getText().toString().equals(stringCurrentLocation) ||
                        tvRouteSearchDestination.getText().toString().equals(stringSearchLocation)) {
                    tvRouteSearchDestination.setTextColor(colorPrimary);
                } else {
                    tvRouteSearchDestination.setTextColor(colorBlack);
                }
                
                updateFindButtonState();
            }
        });
        
        tvRouteSearchDateTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }
            
            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            }
            
            @Override
            public void afterTextChanged(final Editable s) {
                // Only the default date text is shown in the primary color; any chosen departure
                // or arrival time is shown in black.
                if (tvRouteSearchDateTime.getText().toString().equals(stringDateTimeDefault)) {
                    tvRouteSearchDateTime.setTextColor(colorPrimary);
                } else {
                    tvRouteSearchDateTime.setTextColor(colorBlack);
                }
            }
        });
        
        // On the result list, a swipe up hides the quick links and a swipe down shows them again.
        rvRoutes.setCallback(new RecyclerViewWithTouchListener.Callback() {
            @Override
            public void onSwipeUp() {
                hideQuickLinks();
            }
            
            @Override
            public void onSwipeDown() {
                showQuickLinks();
            }
        });
    }
    
    /**
     * Scroll events map the other way round from swipes: scrolling up shows the quick links and
     * scrolling down hides them.
     */
    public void onScrollUp() {
        showQuickLinks();
    }
    
    public void onScrollDown() {
        hideQuickLinks();
    }
    
    public LocationSearchView getLocationSearchView() {
        return locationSearchView;
    }
    
    public ViewQuickLinkView getQuickLinkView() {
        return mQuickLinkView;
    }
    
    /**
     * While the search panel is open, a back press starts closing it and returns false. Otherwise
     * this method does nothing and returns true.
     */
    @Override
    public boolean handleBackPress() {
        if (searchActive) {
            closeSearch();
            
            return false;
        } else {
            return true;
        }
    }
    
    public void refreshQuickLinks() {
        mQuickLinkView.enableLinks();
    }
    
    /**
     * Replaces the adapter's grouped results with the given map.
     */
    public void showResults(MultiValueMap<RouteStartViewGroupAdapter.Groups, AbstractModel> map) {
        routeAdapter.setGroupedModels(map);
    }
    
    public int getSearchLength() {
        return etSearch.getText().length();
    }
    
    public int getLocationSearchListSize() {
        return locationSearchView.getListSize();
    }
    
    /**
     * A placeholder counts as text for updateFindButtonState, so setting start to current location
     * enables the find button once the destination has text.
     */
    public void setStartToCurrentLocation() {
        tvRouteSearchStart.setText(stringCurrentLocation);
    }
    
    public void setDestinationToCurrentLocation() {
        tvRouteSearchDestination.setText(stringCurrentLocation);
    }
    
    public void setStartToSearching() {
        tvRouteSearchStart.setText(stringSearchLocation);
    }
    
    public void setDestinationToSearching() {
        tvRouteSearchDestination.setText(stringSearchLocation);
    }
    
    @OnClick(R.id.route_imageView_location)
    void onCurrentLocationClick() {
        callback.onStartCurrentLocationClick();
    }
    
    @OnClick(R.id.route_textView_dateTime)
    void onDateTimeClick() {
        callback.onDateTimeRequested();
    }
    
    @OnClick(R.id.route_button_findRoute)
    void onRouteFindClick() {
        // The button is disabled before the callback runs, so a second tap cannot request a second
        // search. It is enabled again by enableFindButton or by the next text change on either
        // end.
        btRouteFind.setEnabled(false);
        callback.onFindRouteRequested();
    }
    
    @OnClick(R.id.route_imagebutton_reset_time)
    void onTimeResetClick() {
        // After the callback, the default text is restored, which the date watcher colors primary,
        // and the reset icon is hidden until setDateTime shows it again.
        callback.onTimeReset();
        
        tvRouteSearchDateTime.setText(stringDateTimeDefault);
        ivRouteTimeReset.setVisibility(View.GONE);
    }
    
    @OnClick(R.id.route_imageView_switch)
    void onSwitchClick() {
        // The start text is copied into a String first, because setting start from destination
        // would otherwise overwrite it before it is read. With start "A" and destination "B" the
        // result is start "B" and destination "A", and the callback is told only after both views
        // are swapped.
        String fromString = tvRouteSearchStart.getText().toString();
        
        tvRouteSearchStart.setText(tvRouteSearchDestination.getText());
        tvRouteSearchDestination.setText(fromString);
        
        callback.onSwapClick();
    }
    
    @OnClick(R.id.route_textView_start)
    void onRouteStartClick() {
        startLocationSearch(RequestType.FROM);
    }
    
    @OnClick(R.id.route_textView_destination)
    void onRouteDestinationClick() {
        startLocationSearch(RequestType.TO);
    }
    
    @OnClick(R.id.route_imageView_search_back)
    void onRouteSearchBack() {
        if (searchActive) {
            closeSearch();
        }
    }
    
    /**
     * Shows the departure or arrival prefix, a space, and the time from dayMonthTimeFormatter,
     * then reveals the reset icon so the user can go back to the default.
     */
    public void setDateTime(DateTimeDialog.DateTimeDialogType type, ZonedDateTime dateTime) {
        String prefix = null;
        
        switch (type) {
            case TAB_DEPARTURE:
                prefix = stringDateTimeDeparture;
                break;
            case TAB_ARRIVAL:
                prefix = stringDateTimeArrival;
                break;
            default:
                break;
        }
        
        String dateTimeString = prefix + " " + DateTimeFormatterUtil.dayMonthTimeFormatter.format(dateTime);
        
        tvRouteSearchDateTime.setText(dateTimeString);
        ivRouteTimeReset.setVisibility(View.VISIBLE);
    }
    
    public void showLoading() {
        // Dismissing first means a repeated showLoading replaces the earlier dialog instead of
        // stacking a second one. The dialog's cancel button reaches onClick below.
        hideLoading();
        
        loadingDialog = LoadingDialog.createWithButton(getContext(), this,
                                                       stringLoadingDialogCancel,
                                                       R.string.route_search_loadingDialog_message);
        loadingDialog.show();
    }
    
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
    
    public void enableFindButton() {
        btRouteFind.setEnabled(true);
    }
    
    /**
     * The progress bar takes the place of the location icon while a position is resolved;
     * hideStartProgress restores the icon.
     */
    public void showStartProgress() {
        locationMe.setVisibility(View.GONE);
        pbRouteStart.setVisibility(View.VISIBLE);
    }
    
    public void hideStartProgress() {
        pbRouteStart.setVisibility(View.GONE);
        locationMe.setVisibility(View.VISIBLE);
    }
    
    /**
     * Tells the callback a search is starting and records which end it is for. The query is
     * prefilled with that end's text unless the text is a placeholder. For example, a start of
     * "Main Square" opens the search with "Main Square", while the current-location placeholder
     * opens it empty.
     */
    private void startLocationSearch(RequestType type) {
        callback.onSearchStarted();
        requestType = type;
        
        String initialText = "";
        
        switch (type) {
            case FROM:
                if (tvRouteSearchStart != null &&
                        !tvRouteSearchStart.getText().toString().equals(stringSearchLocation) &&
                        !tvRouteSearchStart.getText().toString().equals(stringCurrentLocation)) {
                    initialText = tvRouteSearchStart.getText().toString();
                }
                break;
            case TO:
                if (tvRouteSearchDestination != null &&
                        !tvRouteSearchDestination.getText().toString().equals(stringSearchLocation) &&
                        !tvRouteSearchDestination.getText().toString().equals(stringCurrentLocation)) {
                    initialText = tvRouteSearchDestination.getText().toString();
                }
                break;
        }
        
        // The main container fades out over 300 ms together with the callback's animator, while
        // the search panel slides up from below over 400 ms; all three start at once.
        final ObjectAnimator fadeOutMainContainer = ObjectAnimator.ofFloat(rlRouteContainer, "alpha", 0f);
        fadeOutMainContainer.setDuration(300L);
        
        final ObjectAnimator fadeInList = callback.createOpenAnimator();
        fadeInList.setDuration(300L);
        
        final ObjectAnimator moveInSearchList = ObjectAnimator.ofFloat(slSearchResults, "yFraction", 1f, 0f);
        final String searchText = initialText;
        moveInSearchList.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(final Animator animation) {
                // yFraction is set to 1 before the panel becomes visible, so it starts below the
                // view instead of showing at its final place for a frame.
                slSearchResults.setYFraction(1f);
                slSearchResults.setVisibility(View.VISIBLE);
                locationSearchView.resetSearchText(searchText);
            }
            
            @Override
            public void onAnimationEnd(final Animator animation) {
                // The search becomes active, and the query field gets focus and the keyboard, only
                // once the panel has finished sliding in.
                searchActive = true;
                etSearch.requestFocus();
                KeyboardUtil.showKeyboard(getContext(), etSearch);
            }
            
            @Override
            public void onAnimationCancel(final Animator animation) {
                //no support
            }
            
            @Override
            public void onAnimationRepeat(final Animator animation) {
                //no support
            }
        });
        moveInSearchList.setDuration(400L);
        
        final AnimatorSet animatorSet = new AnimatorSet();
        if (AndroidUtil.isTablet(getContext())) {
            animatorSet.playTogether(fadeOutMainContainer, fadeInList, moveInSearchList);
        } else {
            animatorSet.playTogether(fadeOutMainContainer, fadeInList, moveInSearchList);
        }
        animatorSet.start();
    }
    
    /**
     * Reverses the opening: the panel slides down, the resolved-location row fades out over 150
     * ms, the callback's animator runs, and the main container fades back in, all at once.
     * Animators without an explicit duration use the Android default of 300 ms.
     */
    private void closeSearch() {
        callback.clearPendingSearch();
        final ObjectAnimator hideResolved = createHideResolvedAnimator();
        final ObjectAnimator moveOutSearchList = ObjectAnimator.ofFloat(slSearchResults, "yFraction", 0f, 1f);
        moveOutSearchList.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(final Animator animation) {
                // The keyboard is hidden and focus cleared as soon as the slide starts, so the
                // keyboard does not cover the panel while it moves.
                KeyboardUtil.hideKeyboard(getContext(), getWindowToken());
                etSearch.clearFocus();
            }
            
            @Override
            public void onAnimationEnd(final Animator animation) {
                searchActive = false;
                // The query is cleared and the panel hidden only after it is off screen, so its
                // content does not change while it is still visible.
                etSearch.setText("");
                slSearchResults.setVisibility(View.GONE);
            }
            
            @Override
            public void onAnimationCancel(final Animator animation) {
                //no support
            }
            
            @Override
            public void onAnimationRepeat(final Animator animation) {
                //no support
            }
        });
        
        final ObjectAnimator fadeInMainContainer = ObjectAnimator.ofFloat(rlRouteContainer, "alpha", 1f);
        
        final ObjectAnimator fadeOutList = callback.createCloseAnimator();
        
        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(moveOutSearchList, hideResolved, fadeOutList, fadeInMainContainer);
        animatorSet.start();
    }
    
    /**
     * Enabled only while both ends hold at least one character; placeholder texts count as text.
     */
    private void updateFindButtonState() {
        if (tvRouteSearchStart.length() > 0 && tvRouteSearchDestination.length() > 0) {
            btRouteFind.setEnabled(true);
        } else {
            btRouteFind.setEnabled(false);
        }
    }
    
    private ObjectAnimator createShowResolvedAnimator() {
        return ObjectAnimatorUtil.fadeIn(resolvedLocation).setDuration(400L);
    }
    
    private ObjectAnimator createHideResolvedAnimator() {
        return ObjectAnimatorUtil.fadeOut(resolvedLocation, true).setDuration(150L);
    }
    
    public void setFrom(String name) {
        tvRouteSearchStart.setText(name);
    }
    
    public void setTo(String name) {
        tvRouteSearchDestination.setText(name);
    }
    
    public void clearFrom() {
        tvRouteSearchStart.setText("");
    }
    
    public void clearTo() {
        tvRouteSearchDestination.setText("");
    }
    
    public String getFromName() {
        return tvRouteSearchStart.getText().toString();
    }
    
    public String getStringCurrentLocation() {
        return stringCurrentLocation;
    }
    
    public String getToName() {
        return tvRouteSearchDestination.getText().toString();
    }
    
    /**
     * Runs only while the bar is visible and no hide is already running. It slides the bar to
     * yFraction 1 and sets it to GONE when the animation ends. Because visibility stays VISIBLE
     * during the slide, a showQuickLinks call made mid-hide does nothing.
     */
    void hideQuickLinks() {
        if (mQuickLinkView.getVisibility() == View.VISIBLE && !quickLinkHiding) {
            quickLinkHiding = true;
            ObjectAnimator hideQuickLinks = ObjectAnimator.ofFloat(mQuickLinkView, "yFraction", 1f);
            hideQuickLinks.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(final Animator animation) {
                    mQuickLinkView.setVisibility(View.GONE);
                    quickLinkHiding = false;
                }
            });
            hideQuickLinks.start();
        }
    }
    
    void showQuickLinks() {
        // Runs only when the bar is GONE. It becomes visible as the animation starts, then slides
        // back to yFraction 0.
        if (mQuickLinkView.getVisibility() == View.GONE) {
            ObjectAnimator showQuickLinks = ObjectAnimator.ofFloat(mQuickLinkView, "yFraction", 0f);
            showQuickLinks.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(final Animator animation) {
                    mQuickLinkView.setVisibility(View.VISIBLE);
                }
            });
            showQuickLinks.start();
        }
    }
    
    //location search callbacks
    @Override
    public void onAddressSelected(final SearchResultAdapter.Address address) {
        // requestType decides whether the address becomes the start or the destination. The search
        // panel is closed in either case.
        switch (requestType) {
            case FROM:
                callback.setStartAddress(address);
                break;
            case TO:
                callback.setDestinationAddress(address);
                break;
        }
        closeSearch();
    }
    
    @Override
    public void onLocationSelected(final Location location) {
        switch (requestType) {
            case FROM:
                callback.onStartLocationPicked();
                break;
            case TO:
                callback.onDestinationLocationPicked();
                break;
        }
        closeSearch();
    }
    
    /**
     * The resolved-location row is hidden at once when the search opens. When the search closes,
     * it fades back in only if device location is enabled.
     */
    @Override
    public void onSearchOpened() {
        resolvedLocation.setVisibility(View.GONE);
    }
    
    @Override
    public void onSearchClosed() {
        if (GeolocationUtil.isLocationEnabled(getContext())) {
            createShowResolvedAnimator().start();
        }
    }
    
    @Override
    public void onModelSelected(final AbstractModel model) {
        callback.onModelSelected(model);
    }
    
    /**
     * Only the loading dialog's button is wired to this listener, so any click on it counts as
     * cancelling; the dialog and button index are not examined.
     */
    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        callback.onLoadingCancelled();
    }
    
    /**
     * Shows the place-fetch error message with a single negative button that only dismisses the
     * dialog.
     */
    public void showFetchError() {
        new AlertDialog.Builder(getContext())
                .setMessage(stringFetchMetaPlaceErrorMessage)
                .setNegativeButton(R.string.route_fetch_meta_place_error_button, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }
    
    public enum RequestType {
        FROM, TO
    }
    
    /**
     * createOpenAnimator and createCloseAnimator supply an animator that is played alongside this
     * view's own panel animations; the open one has its duration set to 300 ms here.
     */
    public interface Callback extends BaseViewCallback {
        
        void onModelSelected(AbstractModel model);
        
        void setStartAddress(SearchResultAdapter.Address address);
        
        void setDestinationAddress(SearchResultAdapter.Address address);
        
        ObjectAnimator createOpenAnimator();
        
        ObjectAnimator createCloseAnimator();
        
        void onStartCurrentLocationClick();
        
        void onSwapClick();
        
        void onDateTimeRequested();
        
        void onTimeReset();
        
        void onFindRouteRequested();
        
        void onSearchStarted();
        
        void clearPendingSearch();
        
        void onStartLocationPicked();
        
        void onDestinationLocationPicked();
        
        void onLoadingCancelled();
    }
}
