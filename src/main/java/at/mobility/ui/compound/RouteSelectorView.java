/*
 * Lists route groups in a RecyclerView under a toolbar and lets the user pick one leg. The adapter
 * reports a pick through onRouteSelected, which is forwarded to the Callback as onItemClick, and
 * the toolbar's navigation button is forwarded as onNavigateUp. The host pushes data with
 * setRouteGroups or filterRoutes, and both scroll the list to the adapter's selected position.
 * onInitialize must run before any of these, since it creates the adapter.
 */
package at.mobility.ui.compound;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import at.mobility.data.realm.model.RouteGroup;
import at.mobility.ui.BaseView;
import at.mobility.ui.BaseViewCallback;
import at.mobility.ui.adapter.RouteSelectorGroupAdapter;
import at.nextstop.graz.R;

import butterknife.Bind;

import java.util.List;

public class RouteSelectorView extends BaseView<RouteSelectorView.Callback> implements RouteSelectorGroupAdapter.Callback {
    public interface Callback extends BaseViewCallback {
        void onNavigateUp();
        void onItemClick(String legId);
    }

    @Bind(R.id.routeSelector_toolbar) Toolbar toolbar;
    @Bind(R.id.routeSelector_recyclerView) RecyclerView recyclerView;

    private RouteSelectorGroupAdapter adapter;

    public RouteSelectorView(Context context) {
        super(context);
        inflate(context, R.layout.view_route_selector, this);
    }

    @Override
    public void onInitialize() {
        super.onInitialize();

        adapter = new RouteSelectorGroupAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The toolbar's navigation button goes straight to the host.
        toolbar.setNavigationOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onNavigateUp();
            }
        });
    }

    @Override
    public void onRouteSelected(String legId) {
        callback.onItemClick(legId);
    }

    public void setRouteGroups(List<RouteGroup> groups, String legId) {
        adapter.updateGroups(groups, legId);
        scrollToSelected();
    }

    public void filterRoutes(String legId) {
        adapter.setSelectedRoute(legId);
        scrollToSelected();
    }

    public void expandGroups() {
        // Switches the adapter's view type to 1; collapseGroups sets it to -1.
        adapter.setViewType(1);
    }

    public void collapseGroups() {
        adapter.setViewType(-1);
    }

    public void setTitle(String title) {
        toolbar.setTitle(title);
    }

    private void scrollToSelected() {
        // Posting defers the scroll to a later main-thread pass. The selected position is looked
        // up only when the runnable runs, after the adapter update above has been applied.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                recyclerView.scrollToPosition(adapter.findSelectedPosition());
            }
        });
    }
}
