/*
 * View layer of the station detail screen. It wraps the fragment's inflated layout and shows the
 * station name, distance, expandable info text, favorite state and a list of departures. The
 * constructor sets up the departure list and registers this object for refresh, touch and
 * info-reset callbacks. User actions go to the presenter through getTypedPresenter, and the
 * presenter calls the setters here to update the widgets.
 */
package at.mobility.ui.monitor.stations;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import at.mobility.core.MvpAndroidView;
import at.mobility.data.realm.model.Departure;
import at.mobility.ui.adapter.MvpStationDetailsAdapter;
import at.mobility.ui.widget.ExpandableTextView;
import at.mobility.ui.widget.SpaceItemDecoration;
import at.nextstop.graz.R;

import butterknife.Bind;
import butterknife.OnClick;

import java.util.List;

class MvpStationDetailsView extends MvpAndroidView<MvpStationDetailsPresenter> implements SwipeRefreshLayout.OnRefreshListener, View.OnTouchListener, ExpandableTextView.Callback {

    @Bind(R.id.stationDetail_recycleView)
    RecyclerView recyclerViewStationDetails;

    @Bind(R.id.stationDetail_swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @Bind(R.id.textView_station_name)
    TextView textViewStationName;

    @Bind(R.id.textView_distance)
    TextView textViewDistance;

    @Bind(R.id.stationDetail_info)
    ExpandableTextView textViewStationInfo;

    @Bind(R.id.station_favorite)
    ImageView imageToggleStationFavorite;

    private MvpStationDetailsAdapter adapter;

    /**
     * The bound fields are used right after the super call, so they must already be set when super
     * returns.
     */
    MvpStationDetailsView(MvpStationDetailsPresenter presenter, View rootView, int parentId) {
        super(presenter, rootView, parentId);

        // The adapter receives the fragment's static presenter rather than the constructor
        // argument. When the view is built by the fragment, both are the same instance.
        adapter = new MvpStationDetailsAdapter(MvpStationDetailFragment.getPresenter());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(rootView.getContext());
        recyclerViewStationDetails.setItemAnimator(new DefaultItemAnimator());
        recyclerViewStationDetails.setLayoutManager(linearLayoutManager);
        recyclerViewStationDetails.addItemDecoration(
                new SpaceItemDecoration(rootView.getContext())
        );
        recyclerViewStationDetails.setNestedScrollingEnabled(false);
        // The list and the refresh layout both forward touches to the presenter, which passes them
        // on to the monitor's map.
        recyclerViewStationDetails.setOnTouchListener(this);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setOnTouchListener(this);
        recyclerViewStationDetails.setAdapter(adapter);
        textViewStationInfo.setCallback(this);
    }

    /**
     * Redraws the rows from the current list without replacing it. The presenter uses this when a
     * line favorite changes.
     */
    public void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.station_favorite)
    void onClickStationFavorite() {
        getTypedPresenter().toggleStationFavorite();
    }

    @OnClick(R.id.stationDetail_viewGroup_headerPartOne)
    void onClickHeaderPartOne() {
        getTypedPresenter().onHeaderPartOne();
    }

    @OnClick(R.id.stationDetail_viewGroup_headerPartTwo)
    void onClickHeaderPartTwo() {
        getTypedPresenter().onHeaderPartTwo();
    }

    void setFavoriteSelected(boolean selected) {
        imageToggleStationFavorite.setSelected(selected);
    }

    /**
     * Delegates to the adapter's refresh. The presenter calls this when the departure-time mode is
     * toggled.
     */
    void clearDepartures() {
        adapter.refresh();
    }

    void setStationName(String stationName) {
        textViewStationName.setText(stationName);
    }

    void setDistance(String distance) {
        textViewDistance.setText(distance);
    }

    void setStationInfo(CharSequence charSequence) {
        textViewStationInfo.setText(charSequence);
    }

    void setDepartures(List<Departure> departures) {
        adapter.setItems(departures);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        getTypedPresenter().forwardTouchEvent(event);
        // Returning false leaves the touch unconsumed, so list scrolling and swipe-to-refresh
        // still receive it.
        return false;
    }

    @Override
    public void onRefresh() {
        // The spinner started by the swipe stays visible until the presenter calls hideRefreshing.
        getTypedPresenter().onRefresh();
    }

    @Override
    public void onInfoReset() {
        // Called back by the same ExpandableTextView, which is then reset.
        textViewStationInfo.reset();
    }

    void hideRefreshing() {
        swipeRefreshLayout.setRefreshing(false);
    }
}
