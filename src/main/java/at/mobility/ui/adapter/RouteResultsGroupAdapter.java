/*
 * Shows journey results grouped by transportation group, and each group row holds its own nested
 * RecyclerView of journeys driven by a RouteResultsAdapter. updateGroups stores the travel type
 * and picks the empty or normal view type before passing the list to the base adapter.
 * onBindViewHolder then colours and labels each group, pushes its journeys and the travel type
 * into the nested adapter, and shows the "other" link when the group has a summary. Journey taps
 * and "other" requests from nested rows travel up through the holder to the one Callback.
 */
package at.mobility.ui.adapter;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import at.mobility.data.TransportationGroupResourceMapping;
import at.mobility.data.realm.model.JourneyGroup;
import at.mobility.ui.util.DrawableUtil;
import at.mobility.ui.widget.SpaceItemDecoration;
import at.mobility.util.Strings;
import at.mobility.util.UnitUtil;
import at.nextstop.graz.R;

import butterknife.Bind;
import butterknife.OnClick;

import java.util.List;

public class RouteResultsGroupAdapter extends BaseRealmListRecyclerViewAdapter<JourneyGroup> {

    public interface Callback {
        void onOtherRequested(String groupKey);

        void onJourneySelected(String journeyKey);
    }

    /**
     * Acts as the nested adapter's Callback, so a journey tap inside the group reaches this
     * adapter's callback with the key unchanged.
     */
    public class ItemViewHolder extends BaseRecyclerViewHolder implements RouteResultsAdapter.Callback {

        @Bind(R.id.routeResultsGroupItem_container)
        ViewGroup vgContainer;

        @Bind(R.id.routeResultsGroupItem_textView_name)
        TextView tvName;

        @Bind(R.id.routeResultsGroupItem_recyclerView)
        RecyclerView recyclerView;

        @Bind(R.id.routeResultsGroupItem_viewGroup_other)
        ViewGroup vgOther;

        @Bind(R.id.routeResultsGroupItem_textView_other)
        TextView tvOther;

        @Bind(R.id.routeResultsGroupItem_progressBar_other)
        ProgressBar pbOther;

        public ItemViewHolder(ViewGroup parent) {
            super(parent, R.layout.view_route_results_group_item);

            SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(context);
            spaceItemDecoration.setSpace(UnitUtil.dpToPx(8));

            // The nested list is set up once per holder here; later binds only swap its data
            // through getJourneyAdapter.
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(new RouteResultsAdapter(this));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.addItemDecoration(spaceItemDecoration);
            // With nested scrolling disabled, the inner list does not take part in nested
            // scrolling with its parent.
            recyclerView.setNestedScrollingEnabled(false);
        }

        @Override
        public void onJourneySelected(String journeyKey) {
            callback.onJourneySelected(journeyKey);
        }

        @OnClick(R.id.routeResultsGroupItem_textView_other)
        void onOtherClick() {
            JourneyGroup group = getItem(getAdapterPosition());
            if (group != null) {
                // The link is swapped for a spinner before the request goes out. The row stays
                // that way until it is bound again, when onBindViewHolder resets both views if the
                // group still has a summary.
                tvOther.setVisibility(View.GONE);
                pbOther.setVisibility(View.VISIBLE);

                callback.onOtherRequested(group.getKey());
            }
        }

        RouteResultsAdapter getJourneyAdapter() {
            // The cast holds because the constructor installs a RouteResultsAdapter and nothing in
            // this class replaces it.
            return (RouteResultsAdapter) recyclerView.getAdapter();
        }
    }

    private Callback callback;

    private String travelType;

    public RouteResultsGroupAdapter(Callback callback) {
        this.callback = callback;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        BaseRecyclerViewHolder holder;
        switch (type) {
            // -1 is the view type that updateGroups sets for an empty list; every other type gets
            // a group row.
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
        JourneyGroup journeyGroup = getItem(position);
        if (journeyGroup != null) {
            if (holder instanceof ItemViewHolder) {
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

                int color = TransportationGroupResourceMapping.getColorRes(journeyGroup.getName());
                Drawable background = DrawableUtil.createBackgroundDrawable(holder.context, color);
                itemViewHolder.vgContainer.setBackground(background);

                int name = TransportationGroupResourceMapping.getLabelRes(journeyGroup.getName());
                itemViewHolder.tvName.setText(name);

                // The travel type is passed on each bind, so nested rows draw in the mode of the
                // latest updateGroups call.
                itemViewHolder.getJourneyAdapter().updateJourneys(travelType, journeyGroup.getJourneys2());

                if (Strings.isNotEmpty(journeyGroup.getSummary())) {
                    itemViewHolder.vgOther.setVisibility(View.VISIBLE);
                    itemViewHolder.pbOther.setVisibility(View.GONE);
                    itemViewHolder.tvOther.setVisibility(View.VISIBLE);
                    // OR-ing in the underline flag keeps the text view's other paint flags, and
                    // repeated binds leave it set.
                    itemViewHolder.tvOther.setPaintFlags(itemViewHolder.tvOther.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                } else {
                    itemViewHolder.vgOther.setVisibility(View.GONE);
                }
            }
        }
    }

    public void updateGroups(String travelType, List<JourneyGroup> journeyGroups) {
        this.travelType = travelType;

        // journeyGroups must not be null. An empty list switches the adapter to the -1 empty view
        // type, and any other size to 0.
        if (journeyGroups.isEmpty()) {
            setViewType(-1);
        } else {
            setViewType(0);
        }

        super.setItems(journeyGroups);
    }

}
