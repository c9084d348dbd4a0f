/*
 * Lists the stops of a line route as rows showing a time and the station's short name. setItems
 * switches the view type to -1 for an empty list and to 0 otherwise before handing the list on.
 * onCreateViewHolder turns -1 into an empty-state holder. onBindViewHolder styles the first row,
 * the last row and the rows between differently, using the position and getItemCount.
 */
package at.mobility.ui.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import at.mobility.data.realm.model.LineRoute;
import at.mobility.ui.util.DateTimeFormatterUtil;
import at.nextstop.graz.R;

import butterknife.Bind;

import java.util.List;

import timber.log.Timber;

public class LineDetailAdapter extends BaseRealmListRecyclerViewAdapter<LineRoute> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            // -1 is the empty state
            case -1:
                return new EmptyViewHolder(parent);
            default:
                return new ItemViewHolder(parent);
        }
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        LineRoute lineRoute = getItem(position);

        // Empty-state holders and missing items are skipped, because only ItemViewHolder has the
        // fields bound below.
        if (lineRoute == null || !(holder instanceof ItemViewHolder)) {
            return;
        }

        // A route without a station is logged and its row is left unbound.
        if (lineRoute.getStation2() == null) {
            Timber.d("Station in line route is null");
            return;
        }

        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

            itemViewHolder.tvTime.setText(DateTimeFormatterUtil.timeFormat.format(lineRoute.getValidFrom2()));
            itemViewHolder.tvName.setText(lineRoute.getStation2().getShortName());

            // Each branch sets all three properties, so a recycled holder never keeps the style of
            // its previous row. With three stops, position 0 gets the primary color and the red
            // circle, position 2 hides vLine2, and position 1 takes the middle branch. With a
            // single stop, position 0 matches first, so vLine2 stays visible.
            if (position == 0) {
                itemViewHolder.vLine2.setVisibility(View.VISIBLE);
                itemViewHolder.tvName.setTextColor(ContextCompat.getColor(itemViewHolder.tvName.getContext(), R.color.colorPrimary));
                itemViewHolder.ivCircle.setImageResource(R.drawable.line_detail_item_circle_red);
            } else if (position == getItemCount() - 1) {
                itemViewHolder.vLine2.setVisibility(View.GONE);
                itemViewHolder.tvName.setTextColor(ContextCompat.getColor(itemViewHolder.tvName.getContext(), R.color.black));
                itemViewHolder.ivCircle.setImageResource(R.drawable.line_detail_item_circle);
            } else {
                itemViewHolder.vLine2.setVisibility(View.VISIBLE);
                itemViewHolder.tvName.setTextColor(ContextCompat.getColor(itemViewHolder.tvName.getContext(), R.color.black));
                itemViewHolder.ivCircle.setImageResource(R.drawable.line_detail_item_circle);
            }
        }
    }

    @Override
    public void setItems(List<LineRoute> items) {
        // items must not be null, since isEmpty is called on it directly.
        if (items.isEmpty()) {
            setViewType(-1);
        } else {
            setViewType(0);
        }
        super.setItems(items);
    }

    public class ItemViewHolder extends BaseRecyclerViewHolder {
        @Bind(R.id.lineDetailItem_textView_time)
        TextView tvTime;
        @Bind(R.id.lineDetailItem_textView_name)
        TextView tvName;
        @Bind(R.id.lineDetailItem_imageView_circle)
        ImageView ivCircle;
        @Bind(R.id.lineDetailItem_view_line2)
        View vLine2;

        public ItemViewHolder(ViewGroup parent) {
            super(parent, R.layout.view_line_detail_item);
        }
    }
}
