/*
 * Shows mobility profile groups as rows with a colored label, a three-state button and a nested
 * list of the group's types. setGroups copies the map's keys into groupKeys in the map's iteration
 * order, and every lookup goes from adapter position to key to group json. One view type holds for
 * all rows: 0 shows a single loading row and 2 shows group rows. Expanded groups are remembered by
 * key so a rebind restores them. Button changes go out through Callback with group and type keys
 * and are not written into the json.
 */
package at.mobility.ui.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import at.mobility.data.TransportationGroupResourceMapping;
import at.mobility.data.api.model.mobilityprofile.MobilityProfileGroupJson;
import at.mobility.data.api.model.mobilityprofile.MobilityProfileTypeJson;
import at.mobility.ui.widget.MultipleStateImageButton;
import at.mobility.util.Strings;
import at.nextstop.graz.R;

import butterknife.Bind;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class MobilityProfileAdapter extends BaseRecyclerViewAdapter {

  /**
   * Starts as an empty TreeMap and is afterwards the very map passed to setGroups.
   */
  private Map<String, MobilityProfileGroupJson> groups;
  /**
   * Positions index into this list. It stays null until setGroups runs, so the key lookups expect
   * setGroups to have been called.
   */
  private List<String> groupKeys;
  /**
   * Keyed by group key rather than by position, so expansion survives rebinding.
   */
  private Set<String> expandedGroups;
  private Callback callback;

  // 0 = loading state, 2 = group items
  private int viewType;

  public interface Callback {
    void onGroupStateChanged(String key, boolean newState);

    void onTypeStateChanged(String groupKey, String typeKey, boolean newState);
  }

  public MobilityProfileAdapter(Callback callback) {
    this.callback = callback;
    this.expandedGroups = new HashSet<>();
    this.groups = new TreeMap<>();
  }

  @Override
  public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    BaseRecyclerViewHolder viewHolder;
    // Any view type other than 0 or 2 throws, so setViewType must only be given those values.
    switch (viewType) {
      case 2:
        viewHolder = new MobilityGroupViewHolder(parent);
        break;
      case 0:
        viewHolder = new LoadingStateViewHolder(parent);
        break;
      default:
        throw new RuntimeException("This state is not supported!");
    }
    return viewHolder;
  }

  @Override
  public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
    int viewType = getItemViewType(position);
    // Loading rows need no data, so only group rows are bound.
    if (viewType == 2) {
      bindGroupViewHolder((MobilityGroupViewHolder) holder, position);
    }
  }

  //region private methods

  private void bindGroupViewHolder(final MobilityGroupViewHolder holder, int position) {
    if (position < 0) {
      return;
    }

    //region bind basic info
    String groupKey = getGroupKey(position);
    if (groupKey == null) {
      return;
    }
    MobilityProfileGroupJson groupJson = getGroupJson(position);
    if (groupJson == null) {
      return;
    }

    // The label text, its color and the button color all come from the group key.
    int groupColor = ContextCompat.getColor(holder.tvMobilityLabel.getContext(), TransportationGroupResourceMapping.getColorRes(groupKey));
    int groupNameResId = TransportationGroupResourceMapping.getLabelRes(groupKey);
    holder.tvMobilityLabel.setText(groupNameResId);
    holder.tvMobilityLabel.setTextColor(groupColor);
    holder.ibMobilityGroupImageButton.setColor(groupColor);
    //endregion

    //region init recycler view

    //init type adapter with current holder as a callback
    MobilityProfileTypeAdapter typeAdapter = new MobilityProfileTypeAdapter(holder);
    //set adapter
    holder.recyclerView.setAdapter(typeAdapter);

    //init sub states
    bindTypeStates(holder, groupJson);
    //endregion

    //region init is expanded layout

    if (expandedGroups.contains(groupKey)) {
      // expand and collapse work on the type adapter that was just set on the nested list, so they
      // must run after setAdapter. A new adapter is created on every bind, so an expanded group's
      // type list is filled again here.
      holder.expand();
    } else {
      holder.collapse();
    }
    //endregion
  }

  /**
   * Iterate through the group types and initialize the group icon state
   */
  private void bindTypeStates(MobilityGroupViewHolder holder, MobilityProfileGroupJson groupJson) {
    // The button state sums up the group's types. The loop stops as soon as both an on and an off
    // type have been seen.
    if (groupJson.hasTypes()) {
      holder.ivMobilityGroupAvailable.setVisibility(View.VISIBLE);

      boolean hasTrue = false;
      boolean hasFalse = false;
      for (MobilityProfileTypeJson typeJson : groupJson.types.values()) {
        if (typeJson.state) {
          hasTrue = true;
        } else {
          hasFalse = true;
        }

        if (hasTrue && hasFalse) {
          break;
        }
      }

      // States {on, on} leave hasFalse false and check the button. {on, off} set both flags and
      // show the middle state. {off, off} leave hasTrue false and uncheck it.
      if (!hasFalse) {
        holder.ibMobilityGroupImageButton.setIsChecked(true);
      } else if (hasTrue) {
        holder.ibMobilityGroupImageButton.setIsMiddle(true);
      } else {
        holder.ibMobilityGroupImageButton.setIsChecked(false);
      }
    } else {
      //there are no types -> hide the expand icon
      holder.ivMobilityGroupAvailable.setVisibility(View.INVISIBLE);
      //set the correct state
      holder.ibMobilityGroupImageButton.setIsChecked(groupJson.state);
    }
  }

  //endregion

  //region public methods

  public void setGroups(Map<String, MobilityProfileGroupJson> groups) {
    // A null map is ignored. An empty map replaces the groups, clears the key list and shows the
    // loading row.
    if (groups == null) {
      return;
    }

    this.groups = groups;

    if (groups.size() > 0) {
      this.viewType = 2;
      // Key order follows the map's iteration order, which for a TreeMap is sorted by key;
      // position 0 maps to the first key.
      this.groupKeys = new ArrayList<>(groups.keySet());
    } else {
      this.viewType = 0;
      this.groupKeys = new ArrayList<>();
    }

    this.notifyDataSetChanged();
  }
  //endregion

  private MobilityProfileGroupJson getGroupJson(int position) {
    MobilityProfileGroupJson groupJson;
    // Returns null for a negative position or when no groups exist. Otherwise the position must be
    // below the number of keys, since ArrayList.get rejects larger indexes.
    if (position < 0 || groups.size() == 0 && groupKeys.size() == 0) {
      groupJson = null;
    } else {
      String key = getGroupKey(position);
      groupJson = groups.get(key);
    }

    return groupJson;
  }

  private String getGroupKey(int position) {
    String groupKey;

    if (position < 0 || groupKeys.size() == 0) {
      groupKey = null;
    } else {
      groupKey = groupKeys.get(position);
    }

    return groupKey;
  }

  @Override
  public int getItemCount() {
    // There is always at least one row: no groups give a count of 1 for the loading row, and three
    // groups give 3.
    return groups == null || groups.size() == 0 ? 1 : groups.size();
  }

  @Override
  public int getItemViewType(int position) {
    // The same type is returned for every position.
    return viewType;
  }

  @Override
  public void setViewType(int viewType) {
    // If this is set to 2 after an empty setGroups, the single row binds nothing, because the key
    // lookup returns null.
    this.viewType = viewType;
    notifyDataSetChanged();
  }

  // region view holders

  public class MobilityGroupViewHolder extends BaseRecyclerViewHolder implements MobilityProfileTypeAdapter.Callback {

    @Bind(R.id.mobilityprofile_item_icon_expand)
    ImageView ivMobilityGroupAvailable;
    @Bind(R.id.mobilityprofile_item_textview)
    TextView tvMobilityLabel;
    @Bind(R.id.mobilityprofile_item_recyclerview)
    RecyclerView recyclerView;
    @Bind(R.id.mobilityprofile_item_imagebutton)
    MultipleStateImageButton ibMobilityGroupImageButton;

    public MobilityGroupViewHolder(ViewGroup parent) {
      super(parent, R.layout.view_mobilityprofile_item);

      // The nested list lays types out vertically and has nested scrolling turned off, leaving
      // scrolling to the outer list.
      recyclerView.setItemAnimator(new DefaultItemAnimator());
      recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
      recyclerView.setNestedScrollingEnabled(false);
    }

    //region uI callbacks

    @OnClick(R.id.mobilityprofile_item_container)
    void onContainerClick() {
      MobilityProfileGroupJson groupJson = getGroupJson(getAdapterPosition());

      // A group without types cannot be expanded.
      if (groupJson == null || !groupJson.hasTypes()) {
        return;
      }

      String groupKey = getGroupKey(getAdapterPosition());
      if (groupKey != null) {
        // The key is toggled in expandedGroups together with filling or clearing the type list, so
        // later rebinds restore the same state.
        if (expandedGroups.contains(groupKey)) {
          expandedGroups.remove(groupKey);
          collapse();
        } else {
          expandedGroups.add(groupKey);
          expand();
        }
      }
    }

    //endregion

    //region private methods

    void expand() {
      MobilityProfileGroupJson groupJson = getGroupJson(getAdapterPosition());
      // Loads the types of the group at the holder's current position into the nested list;
      // collapse empties that list.
      getTypeAdapter().addProfileTypes(groupJson.types);
    }

    void collapse() {
      MobilityProfileTypeAdapter adapter = getTypeAdapter();
      adapter.clearProfileTypes();
    }

    private MobilityProfileTypeAdapter getTypeAdapter() {
      return (MobilityProfileTypeAdapter) recyclerView.getAdapter();
    }

    //endregion

    @OnClick(R.id.mobilityprofile_item_imagebutton)
    void onTransportGroupIconClick() {
      //invert state based on current state
      boolean newState = !ibMobilityGroupImageButton.isChecked();

      //update UI
      ibMobilityGroupImageButton.setIsChecked(newState);

      // The new state is shown on the button and reported with the group key only. Neither the
      // group json nor the type rows are updated here.
      callback.onGroupStateChanged(getGroupKey(getAdapterPosition()), newState);
    }

    /**
     * Called by the nested type adapter. The change is forwarded only when both the type key and
     * the holder's group key are non-empty.
     */
    @Override
    public void onStateChanged(String typeJsonKey, boolean state) {
      //send event to super adapter with typeJsonKey and group key
      if (Strings.isNotEmpty(typeJsonKey) && Strings.isNotEmpty(getGroupKey(getAdapterPosition()))) {
        callback.onTypeStateChanged(getGroupKey(getAdapterPosition()), typeJsonKey, state);
      }
    }
  }

  public class LoadingStateViewHolder extends BaseRecyclerViewHolder {
    public LoadingStateViewHolder(ViewGroup parent) {
      // Holds only the loading layout; nothing is bound to it.
      super(parent, R.layout.view_mobilityprofile_loading_item);
    }
  }

  //endregion
}
