/*
 * Wraps the station list layout. It gives the recycler view an MvpStationListAdapter that shares
 * the presenter, and sends input back to that presenter: swipe-to-refresh goes to
 * onScreenRefreshed, and each touch on the refresh layout or the list goes to dispatchTouchEvent.
 * The presenter drives the screen in the other direction through setStations,
 * notifyAdapterChanged, clearStations, hideRefreshIndicator and showMessage. Each of these
 * delegates to the adapter or the refresh layout.
 */
package at.mobility.ui.monitor.stations;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import at.mobility.core.MvpAndroidView;
import at.mobility.data.realm.model.Station;
import at.mobility.ui.adapter.MvpStationListAdapter;
import at.nextstop.graz.R;

import butterknife.Bind;

import java.util.List;

class MvpStationListView extends MvpAndroidView<MvpStationListPresenter>
        implements SwipeRefreshLayout.OnRefreshListener, View.OnTouchListener {

    @Bind(R.id.mvp_station_list_swipeRefreshLayout) SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.mvp_station_list) RecyclerView recyclerView;

    private MvpStationListAdapter adapter;

    MvpStationListView(MvpStationListPresenter presenter, View view, int rootViewId) {
        // The following lines dereference both @Bind fields, so they must already be set when the
        // superclass constructor returns.
        super(presenter, view, rootViewId);

        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setOnTouchListener(this);

        adapter = new MvpStationListAdapter(view.getContext(), getTypedPresenter());
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        // With nested scrolling off, the list's scrolls are not passed on to a nested scrolling
        // parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setOnTouchListener(this);
    }

    void setStations(List<Station> stations) {
        adapter.setItems(stations);
    }

    public void notifyAdapterChanged() {
        adapter.notifyDataSetChanged();
    }

    void clearStations() {
        adapter.refresh();
    }

    @Override
    public void onRefresh() {
        getTypedPresenter().onScreenRefreshed();
    }

    void hideRefreshIndicator() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        getTypedPresenter().dispatchTouchEvent(event);
        // Returning false leaves the event unconsumed, so refreshing and scrolling still work
        // while the presenter only observes the touch.
        return false;
    }

    void showMessage(int viewType) {
        // The presenter's message code, such as 101, 102 or 103, becomes the adapter's view type.
        adapter.setViewType(viewType);
    }
}
