/*
 * Lists the journeys of one group as RecyclerView rows, each drawn by a JourneyItemView.
 * updateJourneys stores the travel type before handing the list to the base adapter, so later
 * onBindViewHolder calls pick the drawing mode from it. A tap on a row looks up the journey at the
 * holder's current adapter position and reports its key to the Callback given at construction.
 */
package at.mobility.ui.adapter;

import android.view.ViewGroup;

import at.mobility.data.realm.model.Journey;
import at.mobility.ui.compound.JourneyItemView;
import at.nextstop.graz.R;

import butterknife.Bind;
import butterknife.OnClick;

import java.util.List;

import timber.log.Timber;

public class RouteResultsAdapter extends BaseRealmListRecyclerViewAdapter<Journey> {

    public interface Callback {
        void onJourneySelected(String journeyKey);
    }

    public class ItemViewHolder extends BaseRecyclerViewHolder {

        @Bind(R.id.routeResultsItem_journeyItemView)
        JourneyItemView journeyItemView;

        public ItemViewHolder(ViewGroup parent) {
            super(parent, R.layout.view_route_results_item);
        }

        @OnClick(R.id.routeResultsItem_container)
        void onJourneyClick() {
            // The position is read at click time, so the reported key belongs to the row's current
            // place in the list rather than the place it had when it was bound.
            Journey journey = getItem(getAdapterPosition());
            if (journey != null) {
                callback.onJourneySelected(journey.getKey());
            }
        }
    }

    private Callback callback;

    private String travelType;

    public RouteResultsAdapter(Callback callback) {
        this.callback = callback;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return new ItemViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        Journey journey = getItem(position);
        if (journey != null && holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // Only "short_distance" and "long_distance" draw anything. Any other value, including
            // null before updateJourneys has run, just logs and leaves the reused view showing
            // whatever it held before.
            if ("short_distance".equals(travelType)) {
                itemViewHolder.journeyItemView.bindJourney(journey);
            } else if ("long_distance".equals(travelType)) {
                itemViewHolder.journeyItemView.bindJourneyWithSegments(journey);
            } else {
                Timber.i("Undefined travel type");
            }
        }
    }

    public void updateJourneys(String travelType, List<Journey> journeys) {
        this.travelType = travelType;
        setItems(journeys);
    }

}
