/*
 * Shows a route's segments as rows. Transfer rows show a duration and either a distance or a
 * waiting text. Group rows show times, icons and colours for one leg and can expand into a nested
 * list of that leg's line routes or turns. getItemViewType sorts each segment into one of three
 * view types, onCreateViewHolder builds the matching holder, and onBindViewHolder fills it through
 * bindTransferViewHolder or bindGroupViewHolder. Expanded state is kept by segment key in
 * expandedSegmentIds; onExpandClick changes it and every bind reads it. Callback is told when a
 * segment is expanded or a purchase control is tapped.
 */
package at.mobility.ui.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import at.mobility.data.TestGroup;
import at.mobility.data.TransportationResourceMapping;
import at.mobility.data.realm.model.RouteSegment;
import at.mobility.data.realm.model.RouteSegmentBookableCar2GoData;
import at.mobility.ui.util.DateTimeFormatterUtil;
import at.mobility.ui.util.DistanceFormatter;
import at.mobility.ui.widget.ImageViewWithCircle;
import at.nextstop.graz.R;

import butterknife.Bind;
import butterknife.OnClick;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RouteDetailGroupAdapter extends BaseRealmListRecyclerViewAdapter<RouteSegment> {
    private Callback callback;
    /**
     * Keys of segments whose rows are expanded. The set outlives holders, so a row scrolled off
     * and back keeps its state. Nothing shown here clears it when the data changes.
     */
    private Set<String> expandedSegmentIds;
    /**
     * Decides which purchase control a Westbahn-bookable public segment shows. Variant_A shows
     * varainteA and listens on vgProviderBuy; any other value shows varainteB and listens on it.
     */
    private TestGroup.Group variant;

    public interface Callback {
        void onSegmentSelected(RouteSegment segment);
        void onProviderBuyClick(String id);
    }

    public RouteDetailGroupAdapter(Callback callback, TestGroup.Group group) {
        expandedSegmentIds = new HashSet<>();
        this.callback = callback;
        this.variant = group;
    }

    /**
     * Maps a segment to a view type: 101 when label2 is exactly "transfer", 102 for a car2go
     * segment with a bookable item, and 100 otherwise. The transfer test comes first, so a
     * bookable car2go labelled "transfer" still gets 101. The equals call is made on the literal,
     * so a null label2 does not throw here.
     */
    public int getItemViewType(int index) {
        RouteSegment segment = getItem(index);

        if ("transfer".equals(segment.getLabel2())) {
            return 101;
        } else if (segment.isCar2Go() && segment.getBookableItem() != null) {
            return 102;
        }

        return 100;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 101 or 102, including 100, falls through to the default holder.
        switch (viewType) {
            case 101:
                return new TransferViewHolder(parent);
            case 102:
                return new Car2GoGroupViewHolder(parent);
        }

        return new DefaultGroupViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        RouteSegment segment = getItem(position);

        // A null segment leaves the holder showing whatever it was last bound to.
        if (null != segment) {
            Context context = holder.context;

            // Every non-transfer holder is a GroupViewHolder subclass, so the cast holds for types
            // 100 and 102.
            if (holder instanceof TransferViewHolder) {
                bindTransferViewHolder(context, (TransferViewHolder) holder, segment);
            } else {
                bindGroupViewHolder(context, (GroupViewHolder) holder, segment, position);
            }
        }
    }

    /**
     * Fills a transfer row with duration3 as minutes and orderIndex read as a distance. For
     * orderIndex 350, the row shows route_detail_transfer with the formatted 350. For 0 or a
     * negative value, it shows the waiting text instead.
     */
    private void bindTransferViewHolder(Context context, TransferViewHolder holder, final RouteSegment segment) {
        holder.tvDateTime.setText(DateTimeFormatterUtil.formatMinutes(segment.getDuration3()));

        if (segment.getOrderIndex() > 0) {
            holder.tvTransfer.setText(context.getString(R.string.route_detail_transfer, DistanceFormatter.formatDistance(segment.getOrderIndex())));
        } else {
            holder.tvTransfer.setText(context.getString(R.string.route_detail_waiting));
        }
    }

    /**
     * Fills a group row in three stages. First come the shared header values (times, duration and
     * line colours). Then one of three branches fills the info header inside vgInfo for public,
     * bookable car2go or other segments. Last, the expand state and the last-row markers are
     * applied. Visibilities are set on both sides of each test because holders are reused for
     * other segments.
     */
    private void bindGroupViewHolder(final Context context, GroupViewHolder holder, final RouteSegment segment, int position) {
        // One colour, taken from label2 and provider, tints the start circle, both times, both
        // line parts, the expand circle and the destination icon.
        int routeResource = TransportationResourceMapping.getColorForCategories(segment.getLabel2(), segment.getProvider());
        int routeColor = ContextCompat.getColor(context, routeResource);

        holder.ivStart.setCircleColor(routeColor);
        holder.tvStartDateTime.setText(DateTimeFormatterUtil.shortTimeFormatter.format(segment.getArrivalDetails().getLocalDateTime()));
        holder.tvStartDateTime.setTextColor(routeColor);
        holder.tvDuration.setText(DateTimeFormatterUtil.formatMinutes(segment.getDuration3()));
        holder.viewLinePart1.setBackgroundColor(routeColor);
        holder.ivExpandOrCollapse.setCircleColor(routeColor);
        holder.viewLinePart2.setBackgroundColor(routeColor);
        holder.tvDestinationDateTime.setText(DateTimeFormatterUtil.shortTimeFormatter.format(segment.getDepartureDetails().getLocalDateTime()));
        holder.tvDestinationDateTime.setTextColor(routeColor);
        // The destination text is the departure details' platform.
        holder.tvDestination.setText(segment.getDepartureDetails().getPlatform());

        // Public segments use the default holder that onCreateViewHolder builds for type 100.
        if (segment.isPublic()) {
            // Show start stop details
            DefaultGroupViewHolder defaultHolder = (DefaultGroupViewHolder) holder;
            defaultHolder.tvAddress.setText(segment.getArrivalDetails().getPlatform());

            // Transportation label
            defaultHolder.tvDistance.setText(segment.getLineInfo().getDirectionText() + " > " + segment.getLabelValue());

            //show provider button only if exist booking info
            if (segment.hasWestbahnBooking()) {
                // The provider area opens only for a Westbahn booking; the variant then decides
                // which of its two controls is visible.
                defaultHolder.vgProvider.setVisibility(View.VISIBLE);

                if (variant == TestGroup.Group.Variant_A) {
                    defaultHolder.varainteA.setVisibility(View.VISIBLE);
                    defaultHolder.varainteB.setVisibility(View.GONE);

                    //Provider button
                    defaultHolder.vgProviderBuy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Both purchase taps pass the train from the bookable item's Westbahn
                            // details, read when the tap happens rather than at bind time.
                            callback.onProviderBuyClick(segment.getBookableItem().getWestbahnDetails().getTrain());
                        }
                    });
                } else {
                    defaultHolder.varainteB.setVisibility(View.VISIBLE);
                    defaultHolder.varainteA.setVisibility(View.GONE);

                    //Provider button
                    defaultHolder.varainteB.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            callback.onProviderBuyClick(segment.getBookableItem().getWestbahnDetails().getTrain());
                        }
                    });
                }

            } else {
                defaultHolder.vgProvider.setVisibility(View.GONE);
                // Removes a purchase listener that a reused holder may still carry from an earlier
                // segment.
                defaultHolder.vgProviderBuy.setOnClickListener(null);
            }

            // Set proper icon
            defaultHolder.ivStart.setImageResource(TransportationResourceMapping.getIcon(segment.getLabel2(), segment.getLineInfo().getOperatorName()));
        } else if(segment.isCar2Go() && segment.getBookableItem() != null) {
            // Show vehicle details
            RouteSegmentBookableCar2GoData data = segment.getBookableItem().getCar2GoDetails();
            Car2GoGroupViewHolder car2GoHolder = (Car2GoGroupViewHolder) holder;
            car2GoHolder.tvAddress.setText(data.getLocationInfo().getAddress());
            // Fuel is shown as a percentage; for example, a fuel2 of 80 becomes "80%".
            car2GoHolder.tvFuel.setText(data.getFuel2() + "%");
            car2GoHolder.tvLicensePlate.setText(data.getVehicle());

            // Set proper icon
            car2GoHolder.ivStart.setImageResource(TransportationResourceMapping.getIcon(segment.getLabel2(), segment.getProvider()));
            car2GoHolder.vgProvider.setVisibility(View.GONE);
        } else {
            // Show start stop details
            DefaultGroupViewHolder defaultHolder = (DefaultGroupViewHolder) holder;
            // Remaining segments reuse the default header, with orderIndex formatted as a distance
            // in tvDistance.
            defaultHolder.tvAddress.setText(segment.getArrivalDetails().getPlatform());

            // Show formatted distance
            defaultHolder.tvDistance.setText(DistanceFormatter.formatDistance(segment.getOrderIndex()));

            // Set proper icon
            defaultHolder.ivStart.setImageResource(TransportationResourceMapping.getIcon(segment.getLabel2(), segment.getProvider()));
            defaultHolder.vgProvider.setVisibility(View.GONE);
        }

        // The expand toggle is shown only when the segment has line routes or multiple turns.
        if (!segment.hasLineRoutes() && !segment.hasMultipleTurns()) {
            holder.ivExpandOrCollapse.setVisibility(View.GONE);
        } else {
            holder.ivExpandOrCollapse.setVisibility(View.VISIBLE);
        }

        // Re-applies the stored expand state, so a recycled holder shows this segment's state
        // rather than that of its previous one.
        if (expandedSegmentIds.contains(segment.getKey())) {
            holder.expand(routeColor, segment);
            holder.ivExpandOrCollapse.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_routing_detail_collapse));
        } else {
            holder.collapse();
            holder.ivExpandOrCollapse.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_routing_detail_expand));
        }

        // The last row ends the route. With 4 items, position 3 gets the destination icon and end
        // label and no transfer line. Positions 0 to 2 get a waypoint icon and the dashed transfer
        // line.
        if (position == getItemCount() - 1) {
            holder.ivDestination.setImageResource(R.drawable.ic_routing_detail_destination);
            holder.tvEnd.setVisibility(View.VISIBLE);
            holder.vTransfer.setVisibility(View.GONE);
        } else {
            holder.ivDestination.setImageResource(R.drawable.ic_routing_detail_waypoint);
            holder.tvEnd.setVisibility(View.GONE);
            holder.vTransfer.setVisibility(View.VISIBLE);
        }

        // SRC_ATOP tints only the icon's drawn pixels with the route colour.
        holder.ivDestination.setColorFilter(routeColor, PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Group holder for type 100, which adds the address and distance header into vgInfo.
     */
    public class DefaultGroupViewHolder extends GroupViewHolder {
        public TextView tvAddress;
        public TextView tvDistance;

        public DefaultGroupViewHolder(ViewGroup parent) {
            super(parent);

            // Inflated with a null root, so the header root's own layout params are not applied;
            // vgInfo.addView then gives it vgInfo's default params.
            View dHeader = LayoutInflater.from(context).inflate(R.layout
                    .view_route_detail_group_item_default_header_info, null );
            tvAddress = (TextView) dHeader.findViewById(R.id.routeDetailGroupDefaultInfo_textView_address);
            tvDistance = (TextView) dHeader.findViewById(R.id.routeDetailGroupDefaultInfo_textView_distance);
            vgInfo.addView(dHeader);
        }
    }

    /**
     * Group holder for type 102, which adds an address, fuel and licence plate header into vgInfo.
     */
    public class Car2GoGroupViewHolder extends GroupViewHolder {
        public TextView tvAddress;
        public TextView tvFuel;
        public TextView tvLicensePlate;

        public Car2GoGroupViewHolder(ViewGroup parent) {
            super(parent);

            View dHeader = LayoutInflater.from(context).inflate(R.layout
                    .view_route_detail_group_item_car2go_header_info, null );
            tvAddress = (TextView) dHeader.findViewById(R.id.routeDetailGroupCar2GoInfo_textView_address);
            tvFuel = (TextView) dHeader.findViewById(R.id.routeDetailGroupCar2GoInfo_textView_fuel);
            tvLicensePlate = (TextView) dHeader.findViewById(R.id.routeDetailGroupCar2GoInfo_textView_licensePlate);
            vgInfo.addView(dHeader);
        }
    }

    /**
     * Shared base for both group holders. Each holder owns a nested list of route items, which
     * expand fills and collapse empties.
     */
    public class GroupViewHolder extends BaseRecyclerViewHolder {

        @Bind(R.id.routeDetailGroup_imageView_start) public ImageViewWithCircle ivStart;
        @Bind(R.id.routeDetailGroup_textView_startDateTime) public TextView tvStartDateTime;
        @Bind(R.id.routeDetailGroup_textView_duration) public TextView tvDuration;
        @Bind(R.id.routeDetailGroup_viewGroup_info) public ViewGroup vgInfo;
        @Bind(R.id.routeDetailGroup_viewGroup_provider) public ViewGroup vgProvider;
        @Bind(R.id.routeDetailGroup_viewGroup_providerBuy) public ViewGroup vgProviderBuy;
        @Bind(R.id.routeDetailGroup_view_linePart1) public View viewLinePart1;
        @Bind(R.id.routeDetailGroup_imageView_expandOrCollapse) public ImageViewWithCircle ivExpandOrCollapse;
        @Bind(R.id.routeDetailGroup_view_linePart2) public View viewLinePart2;
        @Bind(R.id.routeDetailGroup_recyclerView) public RecyclerView recyclerView;
        @Bind(R.id.routeDetailGroup_imageView_destination) public ImageView ivDestination;
        @Bind(R.id.routeDetailGroup_textView_destinationDateTime) public TextView tvDestinationDateTime;
        @Bind(R.id.routeDetailGroup_textView_destination) public TextView tvDestination;
        @Bind(R.id.routeDetailGroup_textView_end) public TextView tvEnd;
        @Bind(R.id.routeDetailGroup_dashPathView_transfer) public View vTransfer;

        /**
         * Package-private, unlike the other fields, and made visible or gone only for Westbahn
         * bookings.
         */
        @Bind(R.id.routeDetailGroup_westbahn_variant_a)
        LinearLayout varainteA;

        @Bind(R.id.routeDetailGroup_westbahn_variant_b)
        Button varainteB;


        /**
         * super inflates view_route_detail_group_item and must already have bound the fields,
         * since recyclerView is used right after. Each holder gets its own RouteDetailAdapter,
         * which getDetailAdapter later casts back.
         */
        public GroupViewHolder(ViewGroup parent) {
            super(parent, R.layout.view_route_detail_group_item);

            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(new RouteDetailAdapter());
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setNestedScrollingEnabled(true);
        }

        /**
         * Toggles the row. Collapsing removes the key and empties the nested list. Expanding
         * stores the key, fills the list in the route colour and then notifies the callback, which
         * is called only on expand.
         */
        @OnClick(R.id.routeDetailGroup_viewGroup_header)
        void onExpandClick() {
            // The position is read at click time, since the holder may have moved since it was
            // bound.
            RouteSegment segment = getItem(getAdapterPosition());

            if (null != segment) {
                Context context = itemView.getContext();
                String segmentKey = segment.getKey();

                if (expandedSegmentIds.contains(segment.getKey())) {
                    expandedSegmentIds.remove(segmentKey);
                    collapse();

                    ivExpandOrCollapse.setImageDrawable(
                            ContextCompat.getDrawable(context, R.drawable.ic_routing_detail_expand)
                    );
                } else {
                    // The colour is worked out the same way as in bindGroupViewHolder, so the
                    // expanded list matches the row.
                    int routeResource = TransportationResourceMapping.getColorForCategories(segment.getLabel2(), segment.getProvider());
                    int routeColor = ContextCompat.getColor(context, routeResource);

                    expandedSegmentIds.add(segmentKey);
                    expand(routeColor, segment);

                    ivExpandOrCollapse.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_routing_detail_collapse)
                    );

                    callback.onSegmentSelected(segment);
                }
            }

        }

        /**
         * Empties the nested list; the row itself stays in place.
         */
        public void collapse() {
            getDetailAdapter().clear();
        }

        /**
         * Line routes are used when present; otherwise the following turns are listed. Both reach
         * setRouteItems through a raw List cast.
         */
        public void expand(int routeColor, RouteSegment segment) {
            if (segment.hasLineRoutes()) {
                getDetailAdapter().setRouteItems(routeColor, (List) segment.getLineRoutes2());
            } else {
                getDetailAdapter().setRouteItems(routeColor, (List) segment.getFollowingTurns());
            }
        }

        /**
         * Returns the adapter set in the constructor; the cast holds only as long as nothing
         * replaces it.
         */
        private RouteDetailAdapter getDetailAdapter() {
            return (RouteDetailAdapter) recyclerView.getAdapter();
        }

    }

    /**
     * Holder for type 101, with only a time text and a transfer text.
     */
    public class TransferViewHolder extends BaseRecyclerViewHolder {

        @Bind(R.id.routeDetailTransfer_textView_dateTime) public TextView tvDateTime;
        @Bind(R.id.routeDetailTransfer_textView_transfer) public TextView tvTransfer;

        public TransferViewHolder(ViewGroup parent) {
            super(parent, R.layout.view_route_detail_transfer_item);
        }

    }

}
