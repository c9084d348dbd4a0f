/*
 * Renders departures as rows showing line, transport icon, direction, possible changes, live or
 * delay state, time, favorite state and ticket option. Lists passed to setItems are copied and
 * sorted with DepartureComparator before they reach the base list. The compact flag switches the
 * delay and time display between two formats. Row taps go back through the Callback given to the
 * constructor, using the item at the holder's current adapter position wherever a departure is
 * needed.
 */
package at.mobility.ui.adapter;

import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import at.mobility.data.TransportationResourceMapping;
import at.mobility.data.realm.model.Departure;
import at.mobility.data.realm.model.TransportationType;
import at.mobility.data.realm.model.TransportationTypeDao;
import at.mobility.ui.util.DateTimeFormatterUtil;
import at.mobility.ui.util.DepartureComparator;
import at.mobility.ui.util.DepartureFormatter;
import at.nextstop.graz.R;

import butterknife.Bind;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/**
 * Adapter for showing a list of departures.
 *
 */
public class DepartureAdapter extends BaseRealmListRecyclerViewAdapter<Departure> {

    /**
     * It is called without a null check, so it must be set before rows are tapped.
     */
    private Callback callback;
    /**
     * It is read at bind time, and the two-argument setItems can replace it before the redraw that
     * it triggers.
     */
    private boolean compact;

    public DepartureAdapter(Callback callback, boolean compact) {
        this.callback = callback;
        this.compact = compact;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type, including a special one, gets an ItemViewHolder.
        return new ItemViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        // getItem gives null for a negative position or an empty list, for example in a special
        // view type with no items, and such a row is not updated.
        Departure item = (Departure) this.getItem(position);

        if (item != null) {
            // A departure without a line is only logged, so the row keeps whatever the holder
            // showed before.
            if (item.getLine() == null) {
                Timber.d("Departure -> deleted: %s, direction: %s, time: %s", item.isDelayed(), item.getPlatform(), item.getTime());
            } else if (holder instanceof ItemViewHolder) {
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

                itemViewHolder.textViewLineName.setText(item.getLine().getLineNumber2());
                // The icon is chosen from the line's transport type name and tinted with the
                // primary color, so every icon shares one color.
                itemViewHolder.imageViewTransportationType.setImageResource(TransportationResourceMapping.getIconForType(item.getLine().getTransportationType2().getName()));
                itemViewHolder.imageViewTransportationType.setColorFilter(ContextCompat.getColor(holder.context, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);

                itemViewHolder.textViewDirection.setText(item.getDirection());

                String changes = formatTransportationTypes(item);
                // An empty string, from a line with no transport types, hides the view completely
                // so that it takes no space.
                if (changes.length() == 0) {
                    itemViewHolder.textViewAvailableChanges.setVisibility(View.GONE);
                } else {
                    itemViewHolder.textViewAvailableChanges.setVisibility(View.VISIBLE);
                    itemViewHolder.textViewAvailableChanges.setText(changes);
                }

                // When isCancelled is true and the delay is positive, the live icon is hidden and,
                // unless compact, "+delay" is shown (delay 3 gives "+3"). When it is true with no
                // delay, the live icon shows unless compact. When it is false, both are hidden.
                if (item.isCancelled()) {
                    if (item.getDelay() > 0) {
                        itemViewHolder.imageViewLive.setVisibility(View.INVISIBLE);
                        if (compact) {
                            itemViewHolder.textViewDelay.setVisibility(View.INVISIBLE);
                            itemViewHolder.textViewDelay.setText(null);
                        } else {
                            itemViewHolder.textViewDelay.setVisibility(View.VISIBLE);
                            itemViewHolder.textViewDelay.setText("+" + item.getDelay());
                        }
                    } else {
                        if (compact) {
                            itemViewHolder.imageViewLive.setVisibility(View.INVISIBLE);
                        } else {
                            itemViewHolder.imageViewLive.setVisibility(View.VISIBLE);
                        }
                        itemViewHolder.textViewDelay.setVisibility(View.INVISIBLE);
                        itemViewHolder.textViewDelay.setText(null);
                    }
                } else {
                    itemViewHolder.imageViewLive.setVisibility(View.INVISIBLE);
                    itemViewHolder.textViewDelay.setVisibility(View.INVISIBLE);
                    itemViewHolder.textViewDelay.setText(null);
                }

                // Compact rows pass both time and delay to DepartureFormatter; full rows show the
                // time alone, beside the "+delay" label when that label is shown.
                if (compact) {
                    itemViewHolder.textViewDepartureAt.setText(DepartureFormatter.formatDeparture(holder.context, item.getTime(), item.getDelay()));
                } else {
                    itemViewHolder.textViewDepartureAt.setText(DateTimeFormatterUtil.timeFormat.format(item.getTime()));
                }

                // set favorite visual state
                if (item.getLine().isEnabled()) {
                    // An enabled line gets the set favorite icon and a yellow line name; otherwise
                    // it gets the unset icon and the primary color.
                    itemViewHolder.imageViewFavorite.setImageResource(R.drawable.ic_line_fav_set);
                    itemViewHolder.textViewLineName.setTextColor(ContextCompat.getColor(holder.context, R.color.yellow));
                } else {
                    itemViewHolder.textViewLineName.setTextColor(ContextCompat.getColor(holder.context, R.color.colorPrimary));
                    itemViewHolder.imageViewFavorite.setImageResource(R.drawable.ic_line_fav_unset);
                }

                // show bookable ticket icon
                if (item.getLine().getBookables2().size() > 0) {
                    // The container is set to GONE rather than INVISIBLE, so a line with no
                    // bookables leaves no gap.
                    itemViewHolder.vgBookable.setVisibility(View.VISIBLE);
                } else {
                    itemViewHolder.vgBookable.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void setItems(List<Departure> items) {
        // The list is copied before sorting, so the caller's list keeps its order. items must be
        // non-null, because the copy happens before the base class's null check.
        super.setItems(this.sortDepartures(items));
    }

    public void setItems(List<Departure> items, boolean compact) {
        // compact is set before the base setItems so that the redraw it triggers already uses the
        // new mode.
        this.compact = compact;
        super.setItems(this.sortDepartures(items));
    }

    /**
     * Joins the symbols of the line's transport types with " + ": symbols X and Y first build "X +
     * Y + ", and cutting the trailing three-character separator leaves "X + Y"; a line with no
     * types gives an empty string.
     */
    private String formatTransportationTypes(Departure departure) {
        StringBuilder stringBuilder = new StringBuilder();
        for (TransportationType type : departure.getLine().getTransportationTypes2()) {
            stringBuilder.append(TransportationTypeDao.getSymbol(type.getName()));
            stringBuilder.append(" + ");
        }
        if (stringBuilder.length() >= " + ".length()) {
            stringBuilder.delete(stringBuilder.length() - " + ".length(), stringBuilder.length());
        }
        return stringBuilder.toString();
    }

    private List<Departure> sortDepartures(List<Departure> items) {
        List<Departure> departureList = new ArrayList<>(items);
        Collections.sort(departureList, new DepartureComparator());
        return departureList;
    }

    /**
     * Each method is called from a click handler in ItemViewHolder, so it runs on the main thread.
     */
    public interface Callback {

        /**
         * Called when user selects a departure of the list.
         *
         * @param departureId id of selected departure
         */
        void onDepartureSelected(String departureId);

        /**
         * Called when user clicks on the time item.
         */
        void onDepartureTimeClicked();

        /**
         * Called when user clicks on the favorite item to mark/unmark a line as favorite.
         *
         * @param stationKey station id
         * @param lineKey line id
         */
        void onFavoriteClicked(String stationKey, String lineKey);

        /**
         * Called when the customer clicks the buy ticket item.
         *
         * @param departureId id of the departure
         */
        void onBuyTicketClicked(String departureId);
    }

    /**
     * The class is non-static so that its handlers can reach the adapter's items and callback
     * through DepartureAdapter.this.
     */
    public class ItemViewHolder extends at.mobility.ui.adapter.BaseRecyclerViewHolder {

        @Bind(R.id.departureItem_textView_lineName)
        TextView textViewLineName;
        @Bind(R.id.departureItem_imageView_transportationType)
        ImageView imageViewTransportationType;
        @Bind(R.id.departureItem_textView_direction)
        TextView textViewDirection;
        @Bind(R.id.departureItem_textView_availableChanges)
        TextView textViewAvailableChanges;
        @Bind(R.id.departureItem_textView_delay)
        TextView textViewDelay;
        @Bind(R.id.departureItem_imageView_live)
        ImageView imageViewLive;
        @Bind(R.id.departureItem_textView_departureAt)
        TextView textViewDepartureAt;
        @Bind(R.id.departureItem_imageView_favorite)
        ImageView imageViewFavorite;
        @Bind(R.id.departureItem_container_bookable)
        ViewGroup vgBookable;

        public ItemViewHolder(ViewGroup parent) {
            super(parent, R.layout.view_departure_item);
        }

        @OnClick(R.id.departureItem_container_endStation)
        void onItemClick() {
            openDeparture();
        }

        @OnClick(R.id.departureItem_imageView_transportationType)
        void onTransporationTypeImageClick() {
            openDeparture();
        }

        @OnClick(R.id.departureItem_textView_lineName)
        void onLineNameClick() {
            openDeparture();
        }

        @OnClick(R.id.departureItem_container_favorite)
        void onFavoriteClick() {
            // getAdapterPosition can be NO_POSITION while the list is changing; getItem then
            // returns null and the click is ignored.
            Departure item = DepartureAdapter.this.getItem(this.getAdapterPosition());

            if (item != null
                    && item.getStation() != null
                    && item.getLine() != null) {

                // The station's name and the line's key are passed, and then all rows are rebound
                // so that the favorite icon and line color are read again from the line's enabled
                // flag.
                DepartureAdapter.this.callback.onFavoriteClicked(
                        item.getStation().getName(),
                        item.getLine().getKey());
                DepartureAdapter.this.notifyDataSetChanged();
            }
        }

        @OnClick(R.id.departureItem_container_departureAt)
        void onDepartureAtClick() {
            DepartureAdapter.this.callback.onDepartureTimeClicked();
        }

        @OnClick(R.id.departureItem_container_bookable)
        void onBuyTicketClick() {
            Departure item = DepartureAdapter.this.getItem(this.getAdapterPosition());

            if (item != null) {
                DepartureAdapter.this.callback.onBuyTicketClicked(item.getKey());
            }
        }

        /**
         * Shared by the taps on the end station, transport icon and line name, it reports the
         * departure's key.
         */
        private void openDeparture() {
            Departure item = DepartureAdapter.this.getItem(this.getAdapterPosition());

            if (item != null) {
                DepartureAdapter.this.callback.onDepartureSelected(item.getKey());
            }
        }
    }
}
