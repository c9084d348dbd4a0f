/*
 * Shows selectable routes grouped by transportation group, and each group row holds a nested
 * RecyclerView driven by a RouteSelectorAdapter. The selected route id lives here and is pushed
 * into every nested adapter on bind, so updateGroups and setSelectedRoute only need to store it
 * and refresh. A route tap in any nested row is relayed by its holder to the one Callback given at
 * construction. findSelectedPosition scans the same groups to locate the selected route's group.
 */
package at.mobility.ui.adapter;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import at.mobility.data.TransportationGroupResourceMapping;
import at.mobility.data.realm.model.Route;
import at.mobility.data.realm.model.RouteGroup;
import at.mobility.ui.util.DrawableUtil;
import at.mobility.ui.widget.SpaceItemDecoration;
import at.mobility.util.UnitUtil;
import at.nextstop.graz.R;

import butterknife.Bind;

import java.util.List;

import timber.log.Timber;

public class RouteSelectorGroupAdapter extends BaseRealmListRecyclerViewAdapter<RouteGroup> {

    public interface Callback {
        void onRouteSelected(String routeKey);
    }

    public class ItemViewHolder extends BaseRecyclerViewHolder implements RouteSelectorAdapter.Callback {

        @Bind(R.id.routeSelectorGroupItem_container)
        public ViewGroup vgContainer;

        @Bind(R.id.routeSelectorGroupItem_textView_name)
        public TextView tvName;

        @Bind(R.id.routeSelectorGroupItem_recyclerView)
        public RecyclerView recyclerView;

        public ItemViewHolder(ViewGroup parent) {
            super(parent, R.layout.view_route_selector_group_item);

            SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(context);
            spaceItemDecoration.setSpace(UnitUtil.dpToPx(4));

            // Each holder owns one nested adapter for its lifetime; later binds only replace its
            // routes.
            recyclerView.setAdapter(new RouteSelectorAdapter(this));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.addItemDecoration(spaceItemDecoration);
        }

        @Override
        public void onRouteSelected(String routeKey) {
            callback.onRouteSelected(routeKey);
        }

        public RouteSelectorAdapter getRouteAdapter() {
            return (RouteSelectorAdapter) recyclerView.getAdapter();
        }
    }

    private Callback callback;

    private String selectedRouteId;

    public RouteSelectorGroupAdapter(Callback callback) {
        this.callback = callback;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        BaseRecyclerViewHolder holder;
        switch (type) {
            // Type 1 yields a loading row. updateGroups itself sets only -1 for an empty list or 0
            // otherwise.
            case 1:
                holder = new LoadingViewHolder(parent);
                break;
            case -1:
                holder = new EmptyViewHolder(parent);
                break;
            default:
                holder = new ItemViewHolder(parent);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        RouteGroup routeGroup = getItem(position);
        if (routeGroup != null) {
            if (holder instanceof ItemViewHolder) {
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

                int color = TransportationGroupResourceMapping.getColorRes(routeGroup.getTitle2());
                Drawable background = DrawableUtil.createBackgroundDrawable(holder.context, color);
                itemViewHolder.vgContainer.setBackground(background);

                int name = TransportationGroupResourceMapping.getLabelRes(routeGroup.getTitle2());
                itemViewHolder.tvName.setText(name);

                // Passing selectedRouteId along with the routes keeps the radio buttons in every
                // group in line with the latest selection.
                itemViewHolder.getRouteAdapter().updateRoutes(routeGroup.getRoutes3(), selectedRouteId);
            }
        }
    }

    public void updateGroups(List<RouteGroup> groups, String selectedRouteId) {
        this.selectedRouteId = selectedRouteId;

        // groups must not be null, and an empty list switches to the -1 empty view type.
        if (groups.isEmpty()) {
            setViewType(-1);
        } else {
            setViewType(0);
        }

        super.setItems(groups);
    }

    public void setSelectedRoute(String routeKey) {
        this.selectedRouteId = routeKey;

        // A full refresh rebinds every group, and each bind passes the new id down to its nested
        // adapter, so the old route unchecks and the new one checks.
        notifyDataSetChanged();
    }

    // Index of the group that contains the selected route, 0 if none does.
    public int findSelectedPosition() {
        for (int i = 0; i < items.size(); i++) {
            RouteGroup routeGroup = items.get(i);
            List<Route> routes = routeGroup.getRoutes3();
            for (Route route : routes) {
                // Routes are matched by getRouteKey, the same value the nested adapter compares
                // when checking its radio buttons. For example, with groups A and B where only B
                // holds the selected key, the scan passes A and returns 1.
                if (route.getRouteKey().equals(selectedRouteId)) {
                    return i;
                }
            }
        }

        Timber.d("We should be always able to find a position");
        return 0;
    }
}
