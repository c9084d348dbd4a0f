/*
 * Shows a mixed list of trips, bookings and favorite routes in one RecyclerView. getItemViewType
 * sorts each item into one of four row kinds by its model class, and for routes also by whether
 * the route is complete. onCreateViewHolder builds the matching holder, and onBindViewHolder casts
 * it back and fills it from the same item. Every holder is an inner class: its click handler looks
 * up the item at its current adapter position and passes it to the Callback given to the
 * constructor. A booking row also starts a countdown on its progress ring.
 */
package at.mobility.ui.adapter;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import at.mobility.data.TransportationResourceMapping;
import at.mobility.data.realm.model.AbstractModel;
import at.mobility.data.realm.model.Booking;
import at.mobility.data.realm.model.Direction;
import at.mobility.data.realm.model.Trip;
import at.mobility.ui.util.DateTimeFormatterUtil;
import at.mobility.ui.widget.CircularProgressBar;
import at.mobility.ui.widget.ImageViewWithCircle;
import at.nextstop.graz.R;

import butterknife.Bind;
import butterknife.BindDrawable;
import butterknife.OnClick;

import java.util.Date;

public class RouteStartViewAdapter extends BaseRealmListRecyclerViewAdapter<AbstractModel> {

    /**
     * The four view-type numbers must stay distinct because onCreateViewHolder and
     * onBindViewHolder both dispatch on them.
     */
    private static final int TRIP_VIEW_TYPE = 100;
    private static final int FAVORITE_ROUTE_VIEW_TYPE = 103;
    private static final int BOOKING_VIEW_TYPE = 102;
    private static final int ONE_LINE_FAVORITE_ROUTE_VIEW_TYPE = 104;

    /**
     * Receives the model of a row the user tapped; each holder's onContainerClick calls it only
     * for a non-null item.
     */
    public interface Callback {
        void onModelSelected(AbstractModel abstractModel);
    }


    /**
     * All holders read this field through their outer instance, so every row click goes to the
     * same callback.
     */
    private Callback callback;

    public RouteStartViewAdapter(Callback callback) {
        this.callback = callback;
    }

    /**
     * Any view type other than the four constants gets an EmptyViewHolder.
     */
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TRIP_VIEW_TYPE:
                return new TripItemViewHolder(parent);
            case BOOKING_VIEW_TYPE:
                return new Car2GoBookingItemViewHolder(parent);
            case FAVORITE_ROUTE_VIEW_TYPE:
                return new FavoriteRouteItemViewHolder(parent);
            case ONE_LINE_FAVORITE_ROUTE_VIEW_TYPE:
                return new OneLineFavoriteRouteItemViewHolder(parent);
            default:
                return new EmptyViewHolder(parent);
        }
    }

    /**
     * The casts work because RecyclerView hands back a holder that onCreateViewHolder built for
     * the same type getItemViewType returns here. An EmptyViewHolder matches no branch and is left
     * unbound.
     */
    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        if (getItemViewType(position) == TRIP_VIEW_TYPE) {
            bindTripItem((TripItemViewHolder) holder, position);
        } else if (getItemViewType(position) == BOOKING_VIEW_TYPE) {
            bindCar2GoBookingItem((Car2GoBookingItemViewHolder) holder, position);
        } else if (getItemViewType(position) == FAVORITE_ROUTE_VIEW_TYPE) {
            bindFavoriteRouteItem((FavoriteRouteItemViewHolder) holder, position);
        } else if (getItemViewType(position) == ONE_LINE_FAVORITE_ROUTE_VIEW_TYPE) {
            bindOneLineFavoriteRouteItem((OneLineFavoriteRouteItemViewHolder) holder, position);
        }
    }

    /**
     * Trip maps to 100 and Booking to 102. Every other entry is cast to Direction, so a list item
     * of any other model class fails with ClassCastException. A null entry is not an instance of
     * either class, passes the cast as null, and gets the one-line type 104. A non-null Direction
     * whose isRouteComplete is true gets 103.
     */
    @Override
    public int getItemViewType(int position) {
        AbstractModel abstractModel = items.get(position);

        int itemViewType;
        if (abstractModel instanceof Trip) {
            itemViewType = TRIP_VIEW_TYPE;
        } else if (abstractModel instanceof Booking) {
            itemViewType = BOOKING_VIEW_TYPE;
        } else {
            Direction favoriteRoute = (Direction) items.get(position);
            // if Route is complete --> from and to is set, else show only one line
            if (favoriteRoute != null && favoriteRoute.isRouteComplete())
                itemViewType = FAVORITE_ROUTE_VIEW_TYPE;
            else
                itemViewType = ONE_LINE_FAVORITE_ROUTE_VIEW_TYPE;
        }

        return itemViewType;
    }

    /**
     * The count comes straight from the base class's items list, so it always matches the
     * positions getItemViewType can index.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The transport type picks both the circle colour resource, which is resolved to a colour
     * through the icon's context, and the icon. The platform goes into the direction line, and the
     * info line shows the delay minutes formatted by DateTimeFormatterUtil.
     */
    private void bindTripItem(TripItemViewHolder holder, int position) {
        Trip trip = (Trip) getItem(position);
        if (trip != null) {
            holder.ivTransportationLabel.setCircleColor(ContextCompat
                    .getColor(holder.ivTransportationLabel.getContext(), TransportationResourceMapping.getColor(trip.getTransport())));
            holder.ivTransportationLabel
                    .setImageResource(TransportationResourceMapping.getIconForType(trip.getTransport()));
            holder.tvDirection.setText(trip.getPlatform());
            holder.tvInfo.setText(DateTimeFormatterUtil.formatMinutes(trip.getDelayMinutes()));
        }
    }

    /**
     * initPaints runs on every bind, before any progress call. The countdown only starts while
     * minutes remain. For example, a booking of 30 minutes with 12 left calls beginProgress(30,
     * 12, ...) and shows the running text with "12 min". Later onProgress calls rewrite the text
     * and switch to the expired text once minutes reaches 0. With 0 or fewer minutes left, the
     * ring is reset and the expired text is shown at once.
     */
    private void bindCar2GoBookingItem(final Car2GoBookingItemViewHolder holder, int position) {
        Booking booking = (Booking) getItem(position);
        if (booking != null) {

            holder.tvDirection.setText(booking.getProduct() + " - " + booking.getToStation());
            holder.pbRemainingTime.initPaints();
            int minutesUntilEnd = booking.minutesUntilEnd(new Date());
            int durationMinutes = booking.getDurationMinutes();

            if (minutesUntilEnd > 0) {
                holder.pbRemainingTime.beginProgress(durationMinutes, minutesUntilEnd, new CircularProgressBar.Callback() {
                    @Override
                    public void onProgress(int minutes) {
                        if (minutes > 0) {
                            holder.tvInfo.setText(holder.tvInfo.getContext().getString(R.string.my_trips_car2go_reservation_running) + " " + minutes + " min");
                        } else {
                            holder.tvInfo.setText(holder.tvInfo.getContext().getString(R.string.my_trips_car2go_reservation_expired));
                        }
                    }
                });
                // Sets the running text right away from minutesUntilEnd, so the row shows a value
                // before any onProgress call arrives.
                holder.tvInfo.setText(holder.tvInfo.getContext().getString(R.string.my_trips_car2go_reservation_running) + " " + minutesUntilEnd + " min");
            } else {
                holder.pbRemainingTime.resetProgress();
                holder.tvInfo.setText(holder.tvInfo.getContext().getString(R.string.my_trips_car2go_reservation_expired));

            }
        }
    }

    /**
     * The start line shows the direction's name and the end line its end label. The Direction
     * itself is stored as the row view's tag.
     */
    private void bindFavoriteRouteItem(FavoriteRouteItemViewHolder holder, int position) {
        Direction direction = (Direction) getItem(position);
        if (direction != null) {
            holder.tvMyRouteStart.setText(direction.getName());
            holder.tvMyRouteTo.setText(direction.getEndLabel());

            holder.itemView.setTag(direction);
        }
    }

    /**
     * When the start is complete, the row is labelled "from" and shows the name. In every other
     * case, including a direction where neither end is set, it is labelled "to" and shows the end
     * label.
     */
    private void bindOneLineFavoriteRouteItem(OneLineFavoriteRouteItemViewHolder holder, int position) {
        Direction direction = (Direction) getItem(position);
        if (direction != null) {
            if (direction.isStartComplete()) {
                holder.tvDescription.setText(R.string.my_route_item_from);
                holder.tvValue.setText(direction.getName());
            } else {
                holder.tvDescription.setText(R.string.my_route_item_to);
                holder.tvValue.setText(direction.getEndLabel());
            }
        }
    }

    /**
     * An inner class, so it can reach the adapter's getItem and callback; it inflates
     * view_my_trips_trip_item.
     */
    public class TripItemViewHolder extends BaseRecyclerViewHolder {

        @Bind(R.id.myTripItem_imageView_type)
        ImageViewWithCircle ivTransportationLabel;
        @Bind(R.id.myTripItem_textView_direction)
        TextView tvDirection;
        @Bind(R.id.myTripItem_textView_info)
        TextView tvInfo;

        public TripItemViewHolder(ViewGroup parent) {
            super(parent, R.layout.view_my_trips_trip_item);
        }

        /**
         * The item is looked up by the holder's current adapter position rather than the position
         * it was bound at, and nothing is reported when getItem returns null.
         */
        @OnClick(R.id.myTripItem_container)
        void onContainerClick() {
            AbstractModel item = getItem(getAdapterPosition());
            if (item != null) {
                callback.onModelSelected(item);
            }
        }
    }

    /**
     * A row for a booking with a countdown ring; it inflates view_my_trips_car2go_item and reports
     * taps like the other holders.
     */
    public class Car2GoBookingItemViewHolder extends BaseRecyclerViewHolder {

        @Bind(R.id.myTripsCar2GoItem_progress)
        CircularProgressBar pbRemainingTime;
        @Bind(R.id.myTripsCar2GoItem_textView_direction)
        TextView tvDirection;
        @Bind(R.id.myTripsCar2GoItem_textView_info)
        TextView tvInfo;

        public Car2GoBookingItemViewHolder(ViewGroup parent) {
            super(parent, R.layout.view_my_trips_car2go_item);
        }

        @OnClick(R.id.myTripsCar2GoItem_container)
        void onContainerClick() {
            AbstractModel item = getItem(getAdapterPosition());
            if (item != null) {
                callback.onModelSelected(item);
            }
        }
    }

    /**
     * A two-line row for a route with both ends set; it inflates view_my_routes_item. The two
     * drawables are loaded at bind time by its view binder.
     */
    public class FavoriteRouteItemViewHolder extends BaseRecyclerViewHolder {

        @Bind(R.id.myRouteItem_textView_from_value)
        TextView tvMyRouteStart;
        @Bind(R.id.myRouteItem_textView_to_value)
        TextView tvMyRouteTo;
        @Bind(R.id.myRouteItem_imageView_favorite)
        ImageView ivFavorite;
        @BindDrawable(R.drawable.ic_navbar_fav_set)
        Drawable drawableSet;
        @BindDrawable(R.drawable.ic_navbar_fav_unset)
        Drawable drawableUnSet;

        public FavoriteRouteItemViewHolder(ViewGroup parent) {
            super(parent, R.layout.view_my_routes_item);
        }

        @OnClick(R.id.myRouteItem_relativeLayout_container)
        void onContainerClick() {
            AbstractModel item = getItem(getAdapterPosition());
            if (item != null) {
                callback.onModelSelected(item);
            }
        }
    }

    /**
     * The single-line row for a route where only one end, or none, is set; it inflates
     * view_my_routes_one_line.
     */
    public class OneLineFavoriteRouteItemViewHolder extends BaseRecyclerViewHolder {

        @Bind(R.id.myRouteOneLineItem_textView)
        TextView tvDescription;
        @Bind(R.id.myRouteOneLineItem_textView_value)
        TextView tvValue;

        @Bind(R.id.myRouteOneLineItem_imageView_favorite)
        ImageView ivFavorite;
        @BindDrawable(R.drawable.ic_navbar_fav_set)
        Drawable drawableSet;
        @BindDrawable(R.drawable.ic_navbar_fav_unset)
        Drawable drawableUnSet;

        public OneLineFavoriteRouteItemViewHolder(ViewGroup parent) {
            super(parent, R.layout.view_my_routes_one_line);
        }

        @OnClick(R.id.myRouteOneLineItem_relativeLayout_container)
        void onContainerClick() {
            AbstractModel item = getItem(getAdapterPosition());
            if (item != null) {
                callback.onModelSelected(item);
            }
        }
    }
}
