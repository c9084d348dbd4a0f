/*
 * Shows the route start screen as one row per model group: bookings, favorite routes and trips.
 * Each row has a header and its own nested list. setGroupedModels replaces the map of group to
 * models, copies its keys into the row list and refreshes everything. Binding a row picks the
 * header string for its group and passes a copy of that group's models to the
 * RouteStartViewAdapter owned by the row's holder. Taps in any nested list travel through that
 * holder to the single Callback given to this adapter.
 */
package at.mobility.ui.adapter;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import at.mobility.data.realm.model.AbstractModel;
import at.mobility.ui.widget.SpaceItemDecoration;
import at.nextstop.graz.R;

import butterknife.Bind;

import java.util.ArrayList;

import org.apache.commons.collections4.map.MultiValueMap;

public class RouteStartViewGroupAdapter extends BaseRecyclerViewAdapter {

    /**
     * The switch in bindGroupItem has a header string for each of these constants, so a new
     * constant needs a new case there or binding throws.
     */
    public enum Groups {
        BOOKINGS, FAVORITE_ROUTES, TRIPS
    }

    public interface Callback {
        void onModelSelected(AbstractModel abstractModel);
    }

    private Callback callback;
    /**
     * Starts as an empty map, so the first setGroupedModels call with an empty map counts as equal
     * and changes nothing.
     */
    private MultiValueMap<Groups, AbstractModel> groupedModels;
    /**
     * Holds the keys of groupedModels, one row per key. Row order follows the key order of the map
     * passed to setGroupedModels.
     */
    private ArrayList<Groups> groups;

    public RouteStartViewGroupAdapter(Callback callback) {
        this.callback = callback;
        groupedModels = new MultiValueMap<>();
        groups = new ArrayList<>();
        viewType = 0;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        bindGroupItem((ItemViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    /**
     * A map equal to the current one is ignored, so no refresh happens. Otherwise the map is
     * stored as given, not copied, and the row list is rebuilt from its keys. The view type is set
     * to 0 only for a non-empty map, and every change ends in notifyDataSetChanged.
     */
    public void setGroupedModels(MultiValueMap<Groups, AbstractModel> groupedModels) {
        if (!this.groupedModels.equals(groupedModels)) {
            this.groupedModels = groupedModels;
            this.groups = new ArrayList<>(groupedModels.keySet());

            if (!groupedModels.isEmpty()) {
                setViewType(0);
            }

            notifyDataSetChanged();
        }
    }

    /**
     * The group always comes from the map's own key set, so getCollection finds a collection for
     * it. The collection is copied into a new ArrayList before it reaches the nested adapter.
     */
    private void bindGroupItem(ItemViewHolder holder, int position) {
        Groups group = groups.get(position);
        Context context = holder.tvDate.getContext();

        String groupHeader;
        switch (group) {
            case BOOKINGS:
                groupHeader = context.getString(R.string.route_start_view_bookings_header);
                break;
            case FAVORITE_ROUTES:
                groupHeader = context.getString(R.string.route_start_view_favorite_routes_header);
                break;
            case TRIPS:
                groupHeader = context.getString(R.string.route_start_view_trips_header);
                break;
            default:
                throw new IllegalArgumentException("Unknown Group type");
        }

        holder.tvDate.setText(groupHeader);
        holder.getRouteAdapter().setItems(new ArrayList<AbstractModel>(groupedModels.getCollection(group)));
    }


    /**
     * Each group row owns a nested RecyclerView with its own RouteStartViewAdapter. The row acts
     * as that adapter's Callback and forwards each selection to the outer adapter's callback.
     */
    public class ItemViewHolder extends BaseRecyclerViewHolder implements RouteStartViewAdapter.Callback {

        @Bind(R.id.myTripsGrouItem_textView_date)
        TextView tvDate;
        @Bind(R.id.myTripsGroupItem_recycleView)
        RecyclerView recyclerView;

        /**
         * The context used below comes from the base holder after inflating
         * view_my_trips_group_item. Item spacing is read from the space_xxs dimension.
         */
        public ItemViewHolder(ViewGroup parent) {
            super(parent, R.layout.view_my_trips_group_item);

            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
            RecyclerView.ItemDecoration itemDecoration = new SpaceItemDecoration(context);
            int space = context.getResources().getDimensionPixelSize(R.dimen.space_xxs);
            ((SpaceItemDecoration) itemDecoration).setSpace(space);

            recyclerView.setAdapter(new RouteStartViewAdapter(this));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(itemDecoration);
            // With nested scrolling off, the inner list does not take part in nested scrolling
            // with the list around it.
            recyclerView.setNestedScrollingEnabled(false);
        }

        /**
         * The cast holds because the constructor always installs a RouteStartViewAdapter on this
         * RecyclerView.
         */
        public RouteStartViewAdapter getRouteAdapter() {
            return (RouteStartViewAdapter) recyclerView.getAdapter();
        }

        @Override
        public void onModelSelected(AbstractModel abstractModel) {
            callback.onModelSelected(abstractModel);
        }
    }

}
