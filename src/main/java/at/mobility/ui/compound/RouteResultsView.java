/*
 * Shows the journey results for one direction: a header with the direction's name and end label,
 * and a time bar with earlier and later controls. It also shows the search's date and time, hint
 * and extended notices, and a list of result groups fed by RouteResultsGroupAdapter. Clicks from
 * the header, the list and the earlier and later labels are forwarded to the Callback, which does
 * the loading. setRouteResults must be called first, because it creates the adapter that
 * updateSearch, clearSelection and refreshList use. After that, updateSearch can be called again
 * for each new search.
 */
package at.mobility.ui.compound;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import at.mobility.data.realm.model.Direction;
import at.mobility.data.realm.model.JourneySearch;
import at.mobility.ui.BaseView;
import at.mobility.ui.BaseViewCallback;
import at.mobility.ui.adapter.RouteResultsGroupAdapter;
import at.mobility.ui.util.DateTimeFormatterUtil;
import at.mobility.ui.widget.SpaceItemDecoration;
import at.mobility.util.UnitUtil;
import at.nextstop.graz.R;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.OnClick;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

public class RouteResultsView extends BaseView<RouteResultsView.Callback> implements RouteResultsGroupAdapter.Callback, RouteResultsHeaderView.Callback {
    /**
     * Host operations. Each one is triggered by a click handler below, never by the view itself.
     */
    public interface Callback extends BaseViewCallback {
        void showRouteDetails();
        void showRouteMap();
        void onRouteClick(String directionId);
        void onRouteDetailClick(String detailId);
        void loadEarlier();
        void loadLater();
    }

    @Bind(R.id.routeResults_swipeRefreshLayout) SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.routeResults_recyclerView) RecyclerView recyclerView;
    @Bind(R.id.routeResults_routeHeaderView) RouteResultsHeaderView routeHeaderView;

    @Bind(R.id.routeResults_textView_earlier) TextView tvEarlier;
    @Bind(R.id.routeResults_textView_time) TextView tvTime;
    @Bind(R.id.routeResults_textView_date) TextView tvDate;
    @Bind(R.id.routeResults_textView_later) TextView tvLater;
    @Bind(R.id.routeResults_textView_hint) TextView tvHint;
    @Bind(R.id.routeResults_textView_extended) TextView tvExtended;

    /**
     * Shown in place of a formatted date when the search date is today.
     */
    @BindString(R.string.route_results_today) String stringToday;

    /**
     * Created in setRouteResults; null until then.
     */
    private RouteResultsGroupAdapter adapter;

    public RouteResultsView(Context context) {
        super(context);
        // Inflates the layout into this view. The bound fields are usable only after the generated
        // binder has run against it.
        inflate(context, R.layout.view_route_results, this);
    }

    @Override
    public void onInitialize() {
        super.onInitialize();
        // Pull-to-refresh gestures are off, so the spinner appears only through showLoading and
        // hideLoading.
        swipeRefreshLayout.setEnabled(false);
    }

    @OnClick(R.id.routeResults_textView_earlier) void onEarlierClick() {
        callback.loadEarlier();
    }

    @OnClick(R.id.routeResults_textView_later) void onLaterClick() {
        callback.loadLater();
    }

    public void setRouteResults(Direction direction, JourneySearch search) {
        // Registers this view as the header's callback, so favorite and back clicks reach
        // onFavoriteClicked and onBackClicked.
        routeHeaderView.setCallbackAndTexts(this, direction.getName(), direction.getEndLabel());

        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(getContext());
        // 8dp converted to pixels for the gap between list items.
        spaceItemDecoration.setSpace(UnitUtil.dpToPx(8));

        // Each call builds a new adapter and adds another decoration to the same RecyclerView.
        adapter = new RouteResultsGroupAdapter(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(spaceItemDecoration);

        // This has to follow the adapter setup, because updateSearch ends by pushing the groups
        // into the adapter.
        updateSearch(search);
        setHeaderEnabled(direction.isEnabled());
    }

    public void updateSearch(JourneySearch search) {
        // Earlier is offered only when the search has an origin, later only when it has a
        // destination. Both branches set visibility, so a reused view reflects the current search.
        if (!search.hasOrigin()) {
            tvEarlier.setVisibility(GONE);
        } else {
            tvEarlier.setVisibility(VISIBLE);
        }
        if (!search.hasDestination()) {
            tvLater.setVisibility(GONE);
        } else {
            tvLater.setVisibility(VISIBLE);
        }

        final LocalDateTime localDateTime = search.getDateTime();
        tvTime.setText(DateTimeFormatterUtil.shortTimeFormatter.format(localDateTime));
        // Compares against the device's current date. A search for 14:05 today shows stringToday;
        // one for 14:05 tomorrow shows the formatted date.
        if (localDateTime.toLocalDate().equals(LocalDate.now())) {
            tvDate.setText(stringToday);
        } else {
            tvDate.setText(DateTimeFormatterUtil.dateFormatter.format(localDateTime));
        }

        if (search.isLongDistance()) {
            tvHint.setVisibility(VISIBLE);
        } else {
            tvHint.setVisibility(GONE);
        }
        if (search.isExtended()) {
            tvExtended.setVisibility(VISIBLE);
        } else {
            tvExtended.setVisibility(GONE);
        }
        // Replaces the list content with the search's outbound groups for its journey type.
        adapter.updateGroups(search.getJourneyType(), search.getOutboundGroups2());
    }

    @Override
    public void onFavoriteClicked() {
        // The header's favorite click is forwarded as showRouteDetails.
        callback.showRouteDetails();
    }

    @Override
    public void onBackClicked() {
        // The header's back click asks the host to show the route map.
        callback.showRouteMap();
    }

    @Override
    public void onOtherRequested(String directionId) {
        // Passes the direction id on unchanged.
        callback.onRouteClick(directionId);
    }

    @Override
    public void onJourneySelected(String journeyId) {
        // Passes the journey id on unchanged as the detail id.
        callback.onRouteDetailClick(journeyId);
    }

    public void setHeaderEnabled(boolean enabled) {
        // Drives the header's favorite state; setRouteResults sets it from direction.isEnabled().
        routeHeaderView.setFavoriteState(enabled);
    }

    public void showLoading() {
        swipeRefreshLayout.setRefreshing(true);
    }

    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    public void clearSelection() {
        // Resets the adapter's view type to -1, which requires setRouteResults to have run.
        adapter.setViewType(-1);
    }

    public void refreshList() {
        // Rebinds every row from the adapter's current data without replacing that data.
        adapter.notifyDataSetChanged();
    }
}
