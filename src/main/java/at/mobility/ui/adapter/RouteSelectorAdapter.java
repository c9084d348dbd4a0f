/*
 * Lists selectable routes as rows drawn by JourneyItemView, each with a radio button marking the
 * selected route. updateRoutes stores the selected id before handing the list to the base adapter,
 * so each bind can check or uncheck its radio button against it. Tapping either the row or its
 * radio button reports the route's key to the Callback. A tap does not change selectedRouteId
 * here.
 */
package at.mobility.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import at.mobility.data.realm.model.Route;
import at.mobility.ui.compound.JourneyItemView;
import at.nextstop.graz.R;

import butterknife.Bind;
import butterknife.OnClick;

import java.util.List;

public class RouteSelectorAdapter extends BaseRealmListRecyclerViewAdapter<Route> {

    public interface Callback {
        void onRouteSelected(String routeKey);
    }

    public class ItemViewHolder extends BaseRecyclerViewHolder {

        @Bind(R.id.routeSelectorItem_journeyItemView)
        JourneyItemView journeyItemView;

        public ItemViewHolder(ViewGroup parent) {
            super(parent, R.layout.view_route_selector_item);
        }

        @OnClick(R.id.routeSelectorItem_container)
        void onRouteClick() {
            selectCurrentRoute();
        }

        @OnClick(R.id.journeyItem_radioButton)
        void onRadioButtonClick() {
            selectCurrentRoute();
        }

        private void selectCurrentRoute() {
            // Both click handlers land here, so the row and its radio button report the same key.
            Route route = getItem(getAdapterPosition());
            if (route != null) {
                callback.onRouteSelected(route.getKey());
            }
        }
    }

    private Callback callback;

    private String selectedRouteId;

    public RouteSelectorAdapter(Callback callback) {
        this.callback = callback;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return new ItemViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        Route route = getItem(position);
        if (route != null) {
            if (holder instanceof ItemViewHolder) {
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

                itemViewHolder.journeyItemView.bindRoute(route);
                // JourneyItemView is also used by RouteResultsAdapter; here every bind shows the
                // radio button and hides the arrow.
                itemViewHolder.journeyItemView.radioButton.setVisibility(View.VISIBLE);
                itemViewHolder.journeyItemView.ivArrow.setVisibility(View.GONE);

                // Both branches set the check state because holders are reused. A row bound
                // earlier as selected must be unchecked when its new route does not match.
                if (route.getRouteKey().equals(selectedRouteId)) {
                    itemViewHolder.journeyItemView.radioButton.setChecked(true);
                } else {
                    itemViewHolder.journeyItemView.radioButton.setChecked(false);
                }
            }
        }
    }

    public void updateRoutes(List<Route> routes, String selectedRouteId) {
        this.selectedRouteId = selectedRouteId;

        setItems(routes);
    }
}
