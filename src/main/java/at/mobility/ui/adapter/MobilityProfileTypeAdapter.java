/*
 * Shows a list of mobility profile types, each as a colored icon, a label and a checkable button,
 * and reports check changes to a Callback. Data arrives as a map keyed by type name. orderedKeys
 * turns an adapter position into a key, and the map turns that key into the JSON entry that holds
 * the checked state. Colors, icons and labels come from TransportationResourceMapping, looked up
 * by key. Clicking a row's button toggles it on screen and passes the key and the new state to the
 * callback.
 */
package at.mobility.ui.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import at.mobility.data.TransportationResourceMapping;
import at.mobility.data.api.model.mobilityprofile.MobilityProfileTypeJson;
import at.mobility.ui.widget.ImageViewWithCircle;
import at.mobility.ui.widget.MultipleStateImageButton;
import at.nextstop.graz.R;

import butterknife.Bind;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MobilityProfileTypeAdapter extends BaseRecyclerViewAdapter {

    // region subclasses

    public interface Callback {
        void onStateChanged(String key, boolean newState);
    }

    public class ItemViewHolder extends BaseRecyclerViewHolder {
        @Bind(R.id.mobilityprofile_subItem_circleImage)
        ImageViewWithCircle ciMobilityTypeImage;
        @Bind(R.id.mobilityprofile_subItem_textview)
        TextView tvMobilityTypeLabel;
        @Bind(R.id.mobilityprofile_subItem_checkbox)
        MultipleStateImageButton cbMobilityTypeImageButton;

        public ItemViewHolder(ViewGroup parent) {
            super(parent, R.layout.view_mobilityprofile_subitem);
        }

        @SuppressWarnings("unused")
        @OnClick(R.id.mobilityprofile_subItem_checkbox)
        public void onClick() {
            // The button is flipped from its current on-screen state, not from the stored JSON
            // state, and the holder updates the view itself before it calls back.
            final boolean newState = !cbMobilityTypeImageButton.isChecked();
            cbMobilityTypeImageButton.setIsChecked(newState);
            // getAdapterPosition gives the row's current position; if it is negative, getKeyAt
            // returns null and the callback receives a null key.
            callback.onStateChanged(getKeyAt(getAdapterPosition()), newState);
        }
    }

    // endregion

    // region members

    private Callback callback;
    /**
     * Entries are keyed by type name, and the same key selects color, icon and label in
     * TransportationResourceMapping.
     */
    private Map<String, MobilityProfileTypeJson> profileTypesByName;
    /**
     * Maps a position to a key; its order is the iteration order of the map last passed to
     * addProfileTypes.
     */
    private List<String> orderedKeys;

    // endregion

    // region constructors

    public MobilityProfileTypeAdapter(Callback callback) {
        this.callback = callback;
        profileTypesByName = new HashMap<>();
        orderedKeys = new ArrayList<>();
    }

    // endregion

    // region abstract methods

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int i) {
        bindItemViewHolder((BaseRecyclerViewHolder) holder, i);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItemViewHolder(viewGroup, i);
    }

    public BaseRecyclerViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        return new ItemViewHolder(viewGroup);
    }

    public void bindItemViewHolder(BaseRecyclerViewHolder viewHolder, int i) {
        // Negative positions and other holder types are skipped, and a null key leaves the row as
        // it was last bound.
        if (viewHolder instanceof ItemViewHolder && i >= 0) {
            String key = getKeyAt(i);
            if (key != null) {
                ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
                MobilityProfileTypeJson profileTypeJson = getProfileTypeAt(i);

                final int color = ContextCompat.getColor(itemViewHolder.ciMobilityTypeImage.getContext(), TransportationResourceMapping.getColor(key));
                final int labelRes = TransportationResourceMapping.getLabel(key);

                itemViewHolder.ciMobilityTypeImage.setCircleColor(color);
                itemViewHolder.ciMobilityTypeImage.setImageResource(TransportationResourceMapping.getIconForType(key));
                itemViewHolder.tvMobilityTypeLabel.setText(labelRes);
                itemViewHolder.cbMobilityTypeImageButton.setColor(color);
                itemViewHolder.cbMobilityTypeImageButton.setIsChecked(profileTypeJson.state);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The row count comes from the map, not from orderedKeys.
        return profileTypesByName.size();
    }

    // endregion

    // region public methods

    public void addProfileTypes(Map<String, MobilityProfileTypeJson> profileTypesByName) {
        // Entries merge into the existing map, with a new value replacing an old one under the
        // same key, while orderedKeys is rebuilt only from the keys of the argument.
        this.profileTypesByName.putAll(profileTypesByName);
        this.orderedKeys = new ArrayList<>(profileTypesByName.keySet());
        notifyDataSetChanged();
    }

    public void clearProfileTypes() {
        this.profileTypesByName.clear();
        notifyDataSetChanged();
    }

    // endregion

    // region private methods

    private MobilityProfileTypeJson getProfileTypeAt(int position) {
        MobilityProfileTypeJson profileType = null;

        // Returns null when the position is negative or either collection is empty; otherwise the
        // key at that position selects the map entry.
        if (position >= 0 && profileTypesByName.size() > 0 && orderedKeys.size() > 0) {
            String key = getKeyAt(position);
            profileType = profileTypesByName.get(key);
        }

        return profileType;
    }

    private String getKeyAt(int position) {
        String key = null;

        if (position >= 0 && orderedKeys.size() != 0) {
            key = orderedKeys.get(position);
        }

        return key;
    }

    // endregion
}
