/*
 * Binds a RouteView to the views and resources of its inflated layout. bind looks up each required
 * view by id in the source and stores it in the matching field of the target. For ids with a
 * handler it also attaches a debouncing click listener that calls the target's method. It then
 * copies colors, drawables and strings from the source's context resources into the target. unbind
 * clears only the view fields, so bind must run before any of them is read.
 */
package at.mobility.ui.compound;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import at.mobility.ui.listener.RecyclerViewWithTouchListener;
import at.mobility.ui.locationSearch.LocationSearchView;
import at.mobility.ui.route.quicklink.view.ViewQuickLinkView;
import at.mobility.ui.widget.SlidingFrameLayout;
import at.nextstop.graz.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The type parameter lets one binder serve RouteView and its subclasses, because every field and
 * handler it touches is declared on RouteView.
 */
public class RouteView$$ViewBinder<T extends RouteView> implements ButterKnife.ViewBinder<T> {
    /**
     * The description passed with each lookup names the field and method involved, so a missing or
     * wrongly typed view fails with a message that points at them. findRequiredView throws instead
     * of returning null, so every id below must exist under source.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One variable is reused for every lookup. Each listener captures target rather than view,
        // so reassigning it between lookups does not affect earlier listeners.
        View view;
        view = finder.findRequiredView(source, R.id.route_textView_start, "field 'tvRouteSearchStart' and method 'onRouteStartClick'");
        target.tvRouteSearchStart = finder.<TextView>castView(view, R.id.route_textView_start, "field 'tvRouteSearchStart'");
        // DebouncingOnClickListener forwards a click to doClick but drops clicks that arrive
        // before it re-enables itself on the main thread. A fast double tap on the start field
        // therefore opens the search only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRouteStartClick();
            }
        });
        view = finder.findRequiredView(source, R.id.route_textView_destination, "field 'tvRouteSearchDestination' and method 'onRouteDestinationClick'");
        target.tvRouteSearchDestination = finder.<TextView>castView(view, R.id.route_textView_destination, "field 'tvRouteSearchDestination'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRouteDestinationClick();
            }
        });
        view = finder.findRequiredView(source, R.id.route_textView_dateTime, "field 'tvRouteSearchDateTime' and method 'onDateTimeClick'");
        target.tvRouteSearchDateTime = finder.<TextView>castView(view, R.id.route_textView_dateTime, "field 'tvRouteSearchDateTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDateTimeClick();
            }
        });
        view = finder.findRequiredView(source, R.id.route_button_findRoute, "field 'btRouteFind' and method 'onRouteFindClick'");
        target.btRouteFind = finder.<Button>castView(view, R.id.route_button_findRoute, "field 'btRouteFind'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRouteFindClick();
            }
        });
        // The progress bar has no handler, so only its field is assigned and no listener is set.
        view = finder.findRequiredView(source, R.id.route_progressBar_searching, "field 'pbRouteStart'");
        target.pbRouteStart = finder.<ProgressBar>castView(view, R.id.route_progressBar_searching, "field 'pbRouteStart'");
        // This view gets both a field and a handler: it is stored so RouteView can swap it with
        // the progress bar, and its click asks for the current location.
        view = finder.findRequiredView(source, R.id.route_imageView_location, "field 'locationMe' and method 'onCurrentLocationClick'");
        target.locationMe = finder.<ImageView>castView(view, R.id.route_imageView_location, "field 'locationMe'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCurrentLocationClick();
            }
        });
        view = finder.findRequiredView(source, R.id.route_container, "field 'rlRouteContainer'");
        target.rlRouteContainer = finder.<LinearLayout>castView(view, R.id.route_container, "field 'rlRouteContainer'");
        // castView checks the found view against the declared type, so the layout must use
        // SlidingFrameLayout at this id; a plain frame layout would fail here with the field named
        // in the message.
        view = finder.findRequiredView(source, R.id.route_container_search_results, "field 'slSearchResults'");
        target.slSearchResults = finder.<SlidingFrameLayout>castView(view, R.id.route_container_search_results, "field 'slSearchResults'");
        view = finder.findRequiredView(source, R.id.route_edittext_search, "field 'etSearch'");
        target.etSearch = finder.<EditText>castView(view, R.id.route_edittext_search, "field 'etSearch'");
        view = finder.findRequiredView(source, R.id.route_autocompletion, "field 'locationSearchView'");
        target.locationSearchView = finder.<LocationSearchView>castView(view, R.id.route_autocompletion, "field 'locationSearchView'");
        view = finder.findRequiredView(source, R.id.resolved_location_parent, "field 'resolvedLocation'");
        target.resolvedLocation = finder.<LinearLayout>castView(view, R.id.resolved_location_parent, "field 'resolvedLocation'");
        view = finder.findRequiredView(source, R.id.resolved_location_text, "field 'tvResolvedLocationView'");
        target.tvResolvedLocationView = finder.<TextView>castView(view, R.id.resolved_location_text, "field 'tvResolvedLocationView'");
        view = finder.findRequiredView(source, R.id.route_imagebutton_reset_time, "field 'ivRouteTimeReset' and method 'onTimeResetClick'");
        target.ivRouteTimeReset = finder.<ImageView>castView(view, R.id.route_imagebutton_reset_time, "field 'ivRouteTimeReset'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTimeResetClick();
            }
        });
        view = finder.findRequiredView(source, R.id.route_recyclerView, "field 'rvRoutes'");
        target.rvRoutes = finder.<RecyclerViewWithTouchListener>castView(view, R.id.route_recyclerView, "field 'rvRoutes'");
        view = finder.findRequiredView(source, R.id.route_quick_links, "field 'mQuickLinkView'");
        target.mQuickLinkView = finder.<ViewQuickLinkView>castView(view, R.id.route_quick_links, "field 'mQuickLinkView'");
        // The switch and back ids have handlers but no field in RouteView. They are found only to
        // attach a listener, and the view is then dropped.
        view = finder.findRequiredView(source, R.id.route_imageView_switch, "method 'onSwitchClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSwitchClick();
            }
        });
        view = finder.findRequiredView(source, R.id.route_imageView_search_back, "method 'onRouteSearchBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRouteSearchBack();
            }
        });
        // Resources are read once at bind time from the source's context, so these fields keep the
        // values resolved for that context until bind runs again.
        Resources res = finder.getContext(source).getResources();
        target.colorPrimary = res.getColor(R.color.colorPrimary);
        target.colorBlack = res.getColor(R.color.black);
        target.drawableDateTimeResetIcon = res.getDrawable(R.drawable.ic_routing_search_reset_time);
        target.drawableClear = res.getDrawable(R.drawable.ic_search_close);
        target.stringCurrentLocation = res.getString(R.string.route_search_editText_current_location);
        target.stringSearchLocation = res.getString(R.string.route_search_editText_searching_location);
        target.stringDateTimeDefault = res.getString(R.string.route_search_textView_date_time_default);
        target.stringDateTimeDeparture = res.getString(R.string.route_search_textView_date_time_departure);
        target.stringDateTimeArrival = res.getString(R.string.route_search_textView_date_time_arrival);
        target.stringLoadingDialogCancel = res.getString(R.string.route_search_loadingDialog_cancel);
        target.stringFetchMetaPlaceErrorMessage = res.getString(R.string.route_fetch_meta_place_error_message);
    }

    /**
     * Clears the fifteen view fields so the target stops holding its views. The color, drawable
     * and string fields are left as they are, and so are the click listeners already set on the
     * views.
     */
    @Override public void unbind(T target) {
        target.tvRouteSearchStart = null;
        target.tvRouteSearchDestination = null;
        target.tvRouteSearchDateTime = null;
        target.btRouteFind = null;
        target.pbRouteStart = null;
        target.locationMe = null;
        target.rlRouteContainer = null;
        target.slSearchResults = null;
        target.etSearch = null;
        target.locationSearchView = null;
        target.resolvedLocation = null;
        target.tvResolvedLocationView = null;
        target.ivRouteTimeReset = null;
        target.rvRoutes = null;
        target.mQuickLinkView = null;
    }
}
