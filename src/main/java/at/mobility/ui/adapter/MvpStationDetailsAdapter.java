/*
 * Lists the departures of one station, with each row showing line, transport icon, direction,
 * change options, delay, departure time, favorite mark and a bookable hint. Items are sorted with
 * DepartureComparator when set and then bound from the Departure and its Line. Whether the
 * presenter's model is ready switches between delay-aware and plain time display and hides the
 * live markers. Taps go back to the presenter: line name, icon or end station open line details,
 * the favorite container marks the line, and the time container reloads the station.
 */
package at.mobility.ui.adapter;

import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import at.mobility.data.TransportationResourceMapping;
import at.mobility.data.realm.model.Departure;
import at.mobility.data.realm.model.TransportationType;
import at.mobility.data.realm.model.TransportationTypeDao;
import at.mobility.ui.monitor.stations.MvpStationDetailsPresenter;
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

public class MvpStationDetailsAdapter extends BaseRealmListRecyclerViewAdapter<Departure> {

    /**
     * Receives every row action and is asked isModelReady during binding, so it must be set before
     * any row is bound.
     */
    private MvpStationDetailsPresenter presenter;

    // region subclasses

    public class ItemViewHolder extends BaseRecyclerViewHolder {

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
            showDepartureDetails();
        }

        @OnClick(R.id.departureItem_imageView_transportationType)
        void onClickTransporationTypeImage() {
            showDepartureDetails();
        }

        @OnClick(R.id.departureItem_textView_lineName)
        void onClickLineName() {
            showDepartureDetails();
        }

        @OnClick(R.id.departureItem_container_favorite)
        void onClickFavorite() {
            // Uses the row's current adapter position; if the departure, its station or its line
            // is null, nothing happens.
            Departure departure = getItem(getAdapterPosition());
            if (departure != null && departure.getStation() != null && departure.getLine() != null) {
                // The favorite is identified by station name plus line key, not by the departure.
                presenter.setLineFavorite(departure.getStation().getName(), departure.getLine().getKey());
            }
        }

        @OnClick(R.id.departureItem_container_departureAt)
        void onClickDepartureAt() {
            presenter.reloadStation();
        }

        private void showDepartureDetails() {
            // Opens the detail view with the departure's own key; a position with no item does
            // nothing.
            final Departure departure = getItem(getAdapterPosition());
            if (departure != null) {
                presenter.openLineDetail(departure.getKey());
            }
        }
    }

    // endregion

    // region constructors

    public MvpStationDetailsAdapter(MvpStationDetailsPresenter presenter){
        super();
        this.presenter = presenter;
    }

    // endregion

    // region base implementation

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        bindItemViewHolder((BaseRecyclerViewHolder) holder, position);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(parent);
    }

    public void bindItemViewHolder(BaseRecyclerViewHolder itemViewHolder, int position) {
        final Departure departure = getItem(position);

        if (departure != null) {
            // Departures without a line are only logged and their row is not updated, so the views
            // keep whatever a recycled holder last showed.
            if (departure.getLine() == null) {
                Timber.d("Departure -> deleted: %s, direction: %s, time: %s",
                        departure.isDelayed(),
                        departure.getPlatform(),
                        departure.getTime());
            } else if (itemViewHolder instanceof ItemViewHolder) {
                ItemViewHolder holder = (ItemViewHolder) itemViewHolder;

                holder.textViewLineName.setText(departure.getLine().getLineNumber2());
                holder.imageViewTransportationType.setImageResource(TransportationResourceMapping.getIconForType(departure.getLine().getTransportationType2().getName()));
                // SRC_ATOP keeps the icon's shape and paints it in colorPrimary, whatever colors
                // the icon resource has.
                holder.imageViewTransportationType.setColorFilter(ContextCompat.getColor(itemViewHolder.context, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
                holder.textViewDirection.setText(departure.getDirection());

                // An empty string means the line has no transportation types, and GONE removes the
                // view from the layout rather than leaving a blank gap.
                String formattedTypes = formatTransportationTypes(departure);
                if(formattedTypes.length() == 0) {
                    holder.textViewAvailableChanges.setVisibility(View.GONE);
                } else {
                    holder.textViewAvailableChanges.setVisibility(View.VISIBLE);
                    holder.textViewAvailableChanges.setText(formattedTypes);
                }

                // Delay and live markers appear only for cancelled departures and only before the
                // model is ready. With delay 3 the delay text reads "+3" and the live icon is
                // hidden; with a delay of 0 or less the live icon shows and the delay text is
                // hidden. When the model is ready, or the departure is not cancelled, both are
                // hidden. INVISIBLE keeps their space, so the row layout does not shift.
                if(departure.isCancelled()) {
                    if(departure.getDelay() > 0) {
                        holder.imageViewLive.setVisibility(View.INVISIBLE);

                        if(presenter.isModelReady()) {
                            holder.textViewDelay.setVisibility(View.INVISIBLE);
                            holder.textViewDelay.setText(null);
                        } else {
                            holder.textViewDelay.setVisibility(View.VISIBLE);
                            holder.textViewDelay.setText("+"+departure.getDelay());
                        }
                    } else {
                        if(presenter.isModelReady()) {
                            holder.imageViewLive.setVisibility(View.INVISIBLE);
                        } else {
                            holder.imageViewLive.setVisibility(View.VISIBLE);
                        }
                        holder.textViewDelay.setVisibility(View.INVISIBLE);
                        holder.textViewDelay.setText(null);
                    }
                } else {
                    holder.imageViewLive.setVisibility(View.INVISIBLE);
                    holder.textViewDelay.setVisibility(View.INVISIBLE);
                    holder.textViewDelay.setText(null);
                }
                // Once the model is ready, DepartureFormatter formats the time together with the
                // delay; before that, only getTime is formatted with timeFormat and no delay is
                // applied.
                if(presenter.isModelReady()) {
                    holder.textViewDepartureAt.setText(DepartureFormatter.formatDeparture(itemViewHolder.context, departure.getTime(), departure.getDelay()));
                } else {
                    holder.textViewDepartureAt.setText(DateTimeFormatterUtil.timeFormat.format(departure.getTime()));
                }

                // A line whose isEnabled is true is drawn as a favorite, with the set-favorite
                // drawable and a yellow line name; otherwise it gets the unset drawable and
                // colorPrimary. Both branches set both views, so a recycled row never keeps the
                // other state.
                if (departure.getLine().isEnabled()) {
                    holder.imageViewFavorite.setImageResource(R.drawable.ic_line_fav_set);
                    holder.textViewLineName.setTextColor(ContextCompat.getColor(itemViewHolder.context, R.color.yellow));
                } else {
                    holder.textViewLineName.setTextColor(ContextCompat.getColor(itemViewHolder.context, R.color.colorPrimary));
                    holder.imageViewFavorite.setImageResource(R.drawable.ic_line_fav_unset);
                }

                // The bookable container is shown when the line has at least one bookable and is
                // removed from the layout otherwise.
                if (departure.getLine().getBookables2().size() > 0) {
                    holder.vgBookable.setVisibility(View.VISIBLE);
                } else {
                    holder.vgBookable.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void setItems(List<Departure> items) {
        // Items are sorted into a new list before the base class stores them; a null list throws
        // from the ArrayList copy.
        super.setItems(sortDepartures(items));
    }

    public void refresh() {
        // Rebinds every row without changing the items, so rows pick up the presenter's current
        // isModelReady and each line's current data.
        notifyDataSetChanged();
    }

    // endregion

    // region private methods

    private String formatTransportationTypes(Departure departure) {
        // Joins each type's symbol with " + " separators: symbols S1 and S2 build "S1 + S2 + ",
        // and cutting the trailing three characters gives "S1 + S2"; no types gives "".
        StringBuilder builder = new StringBuilder();
        for(TransportationType type : departure.getLine().getTransportationTypes2()) {
            builder.append(TransportationTypeDao.getSymbol(type.getName()))
                    .append(" + ");
        }

        // The length check skips the delete when the loop appended nothing.
        if (builder.length() >= " + ".length()) {
            builder.delete(builder.length() - " + ".length(), builder.length());
        }

        return builder.toString();
    }


    private List<Departure> sortDepartures(List<Departure> items) {
        // Sorting a copy leaves the caller's list in its original order.
        List<Departure> copy = new ArrayList<>(items);
        Collections.sort(copy, new DepartureComparator());
        return copy;
    }

    // endregion
}
