/*
 * Binds MvpStationListView's two views for ButterKnife. bind finds the swipe refresh layout and
 * the recycler view by id in source and assigns them to the target's fields. unbind sets both
 * fields to null again. findRequiredView throws, naming the field, if an id is absent, so the
 * view's constructor can use both fields without null checks.
 */
package at.mobility.ui.monitor.stations;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import at.nextstop.graz.R;

import butterknife.ButterKnife;

public class MvpStationListView$$ViewBinder<T extends at.mobility.ui.monitor.stations.MvpStationListView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.mvp_station_list_swipeRefreshLayout, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = finder.castView(view, R.id.mvp_station_list_swipeRefreshLayout, "field 'swipeRefreshLayout'");
        view = finder.findRequiredView(source, R.id.mvp_station_list, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.mvp_station_list, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.swipeRefreshLayout = null;
        target.recyclerView = null;
    }
}
