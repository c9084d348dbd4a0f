/*
 * Shows search results (stations, addresses, points of interest and meta places) in a
 * RecyclerView, one SearchResultItem per Address. setAddresses replaces the list and refreshes
 * every row. The favorites, expanded and sectionHeaders flags are read only while rows bind, so a
 * change shows on the next bind. bindViewHolder compares each row with the rows before and after
 * it to decide on a section header, a separator and the show-more toggle. Taps on a row or on the
 * toggle go to the Callback given to the constructor.
 */
package at.mobility.ui.adapter;

import android.content.Context;
import android.location.Location;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import at.mobility.data.api.model.AddressType;
import at.mobility.data.model.Coordinate;
import at.mobility.ui.util.DistanceFormatter;
import at.mobility.ui.widget.ImageButtonSelectable;
import at.mobility.util.GeolocationUtil;
import at.nextstop.graz.R;

import butterknife.Bind;
import butterknife.OnClick;

import java.io.Serializable;
import java.util.List;

public class SearchResultAdapter extends RecyclerView.Adapter {

    /**
     * Null until setAddresses is called; getItemCount then reports no rows.
     */
    private List<Address> addresses;

    private SearchResultAdapter.Callback callback;

    /**
     * Chooses the toggle's label: show less when true, show more when false.
     */
    private boolean expanded;

    /**
     * When true, station rows get Favorite and Recent section headers. When false, the first row
     * gets the search header instead.
     */
    private boolean sectionHeaders;

    /**
     * Gates the show-more toggle on favorite station rows.
     */
    private boolean favorites;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BaseRecyclerViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public SearchResultAdapter(SearchResultAdapter.Callback callback) {
        this.callback = callback;
    }

    /**
     * The list is held as given, so later changes to it show only after another notify.
     */
    public void setAddresses(List<Address> addresses) {
        this.addresses = addresses;
        notifyDataSetChanged();
    }

    public void setFavorites(boolean favorites) {
        this.favorites = favorites;
    }

    /**
     * Like setFavorites and setSectionHeaders, this does not notify the RecyclerView. The new
     * value shows when rows are next bound, for example after setAddresses.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setSectionHeaders(boolean sectionHeaders) {
        this.sectionHeaders = sectionHeaders;
    }

    /**
     * Every view type gets the same row holder; viewType is not used.
     */
    public BaseRecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new SearchResultAdapter.SearchResultItem(parent);
    }

    public void bindViewHolder(BaseRecyclerViewHolder holder, int position) {
        if (holder instanceof SearchResultAdapter.SearchResultItem) {
            SearchResultAdapter.SearchResultItem item = (SearchResultAdapter.SearchResultItem) holder;
            SearchResultAdapter.Address address = getAddress(position);

            if (address == null) {
                return;
            }

            // The first row always starts a section. A later row starts one when its source
            // differs from the row above, or its type differs if either source is null.
            boolean showHeader = position > 0 ? hasArrangedItemTypeChanged(address, getAddress(position - 1)) : true;
            SearchResultAdapter.Address nextAddress = getAddress(position + 1);
            // True when a next row exists and is in the same section as this one. The show-more
            // toggle appears only where this is false.
            boolean atLastInSection = isFirstAddressInGroup(address, nextAddress);

            item.title.setText(address.title);
            item.subtitle.setText(address.subtitle);
            item.distance.setText(DistanceFormatter.formatDistance(address.distance));

            // INVISIBLE rather than GONE keeps the separator's space on the last row, where
            // nextAddress is null.
            item.separator.setVisibility(nextAddress != null ? View.VISIBLE : View.INVISIBLE);

            // Holders are recycled, so the header and the toggle are hidden first and turned back
            // on only by the branches below.
            item.header.setVisibility(View.GONE);
            item.viewMore.setVisibility(View.GONE);

            // A later setHeader call in the switch replaces this header. For example, an ADDRESS
            // at position 0 with source HISTORY has showHeader true, so its header reads Recent
            // instead of the search text.
            if (!sectionHeaders && position == 0) {
                setHeader(true, item, R.string.stations_search_result_header_search);
            }

            switch (address.type) {
                case STATION:
                    // Example: favorites at rows 0 to 2, history at row 3. Row 2's next row has a
                    // different source, so with favorites set the toggle shows under row 2, and
                    // row 3 shows the Recent header.
                    if (sectionHeaders && address.source != null) {
                        if (address.source == AddressType.FAVORITE) {
                            setHeader(showHeader, item, R.string.stations_search_result_header_favorite);
                            setViewMore(!atLastInSection && favorites, item);
                        }
                        else if (address.source == AddressType.HISTORY) {
                            setHeader(showHeader, item, R.string.stations_search_result_header_recent);
                        }
                    }
                    // The icon follows source, so a station from favorites gets the favorite icon
                    // even when section headers are off.
                    if (address.source == AddressType.FAVORITE) {
                        item.image.setImageResource(R.drawable.ic_list_fav);
                    }
                    else {
                        item.image.setImageResource(R.drawable.ic_list_station);
                    }
                    showImage(item);
                    break;
                case ADDRESS:
                    // Address and POI rows get the Recent header whenever their source is history,
                    // whatever sectionHeaders is set to.
                    if (address.source != null && address.source == AddressType.HISTORY) {
                        setHeader(showHeader, item, R.string.stations_search_result_header_recent);
                    }
                    item.image.setImageResource(R.drawable.ic_list_address);
                    showImage(item);
                    break;
                case POI:
                    if (address.source != null && address.source == AddressType.HISTORY) {
                        setHeader(showHeader, item, R.string.stations_search_result_header_recent);
                    }
                    item.image.setImageResource(R.drawable.ic_list_poi);
                    showImage(item);
                    break;
                // Meta places never get a header from this switch.
                case META:
                    item.image.setImageResource(R.drawable.ic_list_metaplace);
                    showImage(item);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Each branch that sets an icon also shows the image and hides the favorite button.
     */
    private void showImage(SearchResultAdapter.SearchResultItem item) {
        item.image.setVisibility(View.VISIBLE);
        item.favorite.setVisibility(View.GONE);
    }

    private void setHeader(boolean visible, SearchResultAdapter.SearchResultItem item, int resId) {
        if (visible) {
            item.header.setVisibility(View.VISIBLE);
            item.header.setText(resId);
        }
        else {
            item.header.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up the label string through the holder's context.
     */
    private void setViewMore(boolean visible, SearchResultAdapter.SearchResultItem item) {
        Context context = item.context;
        if (visible) {
            if (expanded) {
                item.viewMore.setText(context.getString(R.string.autocompletion_show_less));
            }
            else {
                item.viewMore.setText(context.getString(R.string.autocompletion_show_more));
            }

            item.viewMore.setVisibility(View.VISIBLE);
        }
        else {
            item.viewMore.setVisibility(View.GONE);
        }
    }

    public int getItemCount() {
        return this.addresses != null ? this.addresses.size() : 0;
    }

    private Address getAddress(int position) {
        // Returns null for any position outside the list, such as -1 above the first row, size for
        // the row after the last, or RecyclerView.NO_POSITION from a holder without a position.
        // With 3 addresses, positions 0 to 2 return items and 3 returns null.
        return position >= 0 && this.addresses.size() != 0 && position < this.addresses.size() ? this.addresses.get(position) : null;
    }

    /**
     * Row holder inflated from view_autocompletion_item. The ButterKnife view binder fills its
     * fields, and its click handlers use the enclosing adapter's current list and callback.
     */
    class SearchResultItem extends BaseRecyclerViewHolder {
        @Bind({R.id.autocompletionItem_textView_title})
        public TextView title;
        @Bind({R.id.autocompletionItem_textView_subtitle})
        public TextView subtitle;
        @Bind({R.id.autocompletionItem_imageView_image})
        public ImageView image;
        @Bind({R.id.autocompletionItem_favorite})
        public ImageButtonSelectable favorite;
        @Bind({R.id.autocompletionItem_textView_header})
        public TextView header;
        @Bind({R.id.autocompletionItem_textView_distance})
        public TextView distance;
        @Bind({R.id.autocompletion_item_separator})
        public View separator;
        @Bind({R.id.autocompletion_show_more})
        public TextView viewMore;

        SearchResultItem(ViewGroup parent) {
            super(parent, R.layout.view_autocompletion_item);
        }

        @OnClick({R.id.stations_search_results_item_container})
        void onClick() {
            // The position is read at tap time, so the reported address is the one now at this
            // row. A holder with no position gets null, and the tap is ignored.
            SearchResultAdapter.Address address = SearchResultAdapter.this.getAddress(this.getAdapterPosition());
            if (address != null) {
                SearchResultAdapter.this.callback.onAddressClicked(address);
            }

        }

        @OnClick({R.id.autocompletion_show_more})
        void onViewMoreLessClick() {
            SearchResultAdapter.this.callback.onShowMoreClicked();
        }
    }

    /**
     * Serializable, so it can go into a Bundle or an Intent extra. type is what the place is and
     * source is where it came from; bindViewHolder uses both for headers and icons.
     */
    public static class Address implements Serializable {
        public String name;
        public String title;
        public String subtitle;
        public AddressType type;
        public AddressType source;
        public int distance;
        public Coordinate coordinate;

        public Address() {
        }

        public boolean hasCoordinate() {
            return this.coordinate != null;
        }

        public Location toLocation() {
            // Returns null when no coordinate is set. Otherwise it returns a Location built from
            // the coordinate's latitude and longitude with the provider name backend.
            return !this.hasCoordinate() ? null : GeolocationUtil.createLocation("backend", this.coordinate.latitude, this.coordinate.longitude);
        }

        public void clearCoordinate() {
            this.coordinate = null;
        }

        public Coordinate getCoordinate() {
            return this.coordinate;
        }

        public void setCoordinate(double latitude, double longitude) {
            this.coordinate = new Coordinate(latitude, longitude);
        }

        public void setCoordinate(Coordinate coordinate) {
            this.coordinate = coordinate;
        }

        /**
         * Checks type, not source, so a station that only has FAVORITE as its source is not
         * counted here.
         */
        public boolean isFavorite() {
            return this.type == AddressType.FAVORITE;
        }

        /**
         * Example: a FAVORITE-typed address gives true when favoritePermitted is true and false
         * when it is false; a STATION gives true either way.
         */
        public boolean isStationOrFavorite(boolean favoritePermitted) {
            return this.type == AddressType.STATION || favoritePermitted && this.isFavorite();
        }
    }

    /**
     * Returns false if either address is null. When both have a source, only the sources are
     * compared; otherwise the types are. Example: current source HISTORY and previous source
     * FAVORITE gives true, while current source null with both typed STATION gives false.
     */
    private static boolean hasArrangedItemTypeChanged(SearchResultAdapter.Address currentItem, SearchResultAdapter.Address previousItem) {
        if (currentItem != null && previousItem != null) {
            return currentItem.source != null && previousItem.source != null ? currentItem.source != previousItem.source : previousItem != null && previousItem.type != currentItem.type;
        }
        else {
            return false;
        }
    }

    /**
     * Example: a FAVORITE-source row followed by a HISTORY-source row gives false, and a row with
     * no next row also gives false.
     */
    private static boolean isFirstAddressInGroup(SearchResultAdapter.Address currentItem, SearchResultAdapter.Address nextItem) {
        return nextItem != null && !hasArrangedItemTypeChanged(currentItem, nextItem);
    }

    /**
     * onAddressClicked gets the tapped row's Address, and onShowMoreClicked takes no argument. The
     * adapter never changes expanded itself, so the toggle's label changes only after the caller
     * calls setExpanded and the rows bind again.
     */
    public interface Callback {
        void onAddressClicked(SearchResultAdapter.Address address);

        void onShowMoreClicked();
    }
}
