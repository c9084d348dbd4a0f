/*
 * Shows a route's details as a RecyclerView list that mixes LineRoute items, drawn as intermediate
 * stop rows, with TurnByTurn items, drawn as step rows. getItemViewType picks the row kind from
 * each item's class, createHolder inflates the matching holder, and bindHolder fills it. Lines,
 * circle and text are painted with the single shared lineColor. setRouteItems stores that color
 * before handing the list to setItems.
 */
package at.mobility.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import at.mobility.data.realm.model.AbstractModel;
import at.mobility.data.realm.model.LineRoute;
import at.mobility.data.realm.model.TurnByTurn;
import at.mobility.ui.util.DistanceFormatter;
import at.mobility.ui.widget.ImageViewWithCircle;
import at.nextstop.graz.R;

import butterknife.Bind;

import java.util.List;

import timber.log.Timber;

public class RouteDetailAdapter extends BaseRealmListRecyclerViewAdapter<AbstractModel> {
    /**
     * Color shared by every row; it stays 0, a fully transparent ARGB value, until setRouteItems
     * is called.
     */
    private int lineColor;

    /**
     * Any item that is not a LineRoute maps to HOLDER_TURN, including items of other AbstractModel
     * subclasses.
     */
    private static final int HOLDER_LINE = 1;
    private static final int HOLDER_TURN = 0;

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        bindHolder((BaseRecyclerViewHolder) holder, position);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        // Example: a list of [TurnByTurn, LineRoute, LineRoute] yields the view types 0, 1, 1.
        return items.get(position) instanceof LineRoute ? HOLDER_LINE : HOLDER_TURN;
    }

    public BaseRecyclerViewHolder createHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case HOLDER_LINE:
                return new IntermediateStopViewHolder(parent);
            // Any view type other than HOLDER_LINE falls back to the turn-by-turn holder.
            default:
                return new TurnByTurnViewHolder(parent);
        }
    }

    public void bindHolder(BaseRecyclerViewHolder holder, int position) {
        AbstractModel r = getItem(position);

        // Both the holder type and the item type are checked. An item that is neither LineRoute
        // nor TurnByTurn, placed in a TurnByTurnViewHolder, binds nothing, and a recycled row then
        // keeps its previous content.
        if (holder instanceof IntermediateStopViewHolder && r instanceof LineRoute) {
            bindIntermediateStop((IntermediateStopViewHolder) holder, (LineRoute) r);
        } else if (holder instanceof TurnByTurnViewHolder && r instanceof TurnByTurn) {
            bindTurnByTurn((TurnByTurnViewHolder) holder, (TurnByTurn) r);
        }
    }

    public void setRouteItems(int lineColor, List<AbstractModel> routes) {
        // The color is stored before the items, so any row bound from the new list already sees
        // it.
        this.lineColor = lineColor;
        setItems(routes);
    }

    private void bindIntermediateStop(IntermediateStopViewHolder holder, LineRoute route) {
        // Without a second station there is nothing to show, so the row is left untouched,
        // including its old colors.
        if (route.getStation2() == null) {
            Timber.d("Intermediate stop: Station is null");
            return;
        }

        holder.vLineVertical.setBackgroundColor(lineColor);
        holder.vLineHorizontal.setBackgroundColor(lineColor);

        holder.tvStop.setText(route.getStation2().getShortName());
        holder.tvStop.setTextColor(lineColor);
    }

    private void bindTurnByTurn(TurnByTurnViewHolder holder, TurnByTurn turnByTurn) {
        // The circle, line and distance text take the route color, while the description keeps the
        // color set in its layout.
        holder.ivPoint.setCircleColor(lineColor);
        holder.vLine.setBackgroundColor(lineColor);

        holder.tvDistance.setText(DistanceFormatter.formatDistance(turnByTurn.getStepIndex()));
        holder.tvDistance.setTextColor(lineColor);

        holder.tvDescription.setText(turnByTurn.getDirection());
    }

    /**
     * The fields are package-private, so the ViewBinder in the same package can assign them
     * directly.
     */
    public static class IntermediateStopViewHolder extends BaseRecyclerViewHolder {
        @Bind(R.id.routeDetailIntermediateStop_view_lineVertical)
        View vLineVertical;

        @Bind(R.id.routeDetailIntermediateStop_view_lineHorizontal)
        View vLineHorizontal;

        @Bind(R.id.routeDetailIntermediateStop_textView_stop)
        TextView tvStop;

        public IntermediateStopViewHolder(ViewGroup parent) {
            super(parent, R.layout.view_route_detail_intermediate_stop_item);
        }
    }

    /**
     * Holds the four views of a step row, inflated from the turn-by-turn layout; the adapter
     * colors all of them except the description.
     */
    public static class TurnByTurnViewHolder extends BaseRecyclerViewHolder {
        @Bind(R.id.routeDetailTurnByTurn_imageView_point)
        ImageViewWithCircle ivPoint;

        @Bind(R.id.routeDetailTurnByTurn_view_line)
        View vLine;

        @Bind(R.id.routeDetailTurnByTurn_textView_distance)
        TextView tvDistance;

        @Bind(R.id.routeDetailTurnByTurn_textView_description)
        TextView tvDescription;

        public TurnByTurnViewHolder(ViewGroup parent) {
            super(parent, R.layout.view_route_detail_turn_by_turn_item);
        }
    }
}
