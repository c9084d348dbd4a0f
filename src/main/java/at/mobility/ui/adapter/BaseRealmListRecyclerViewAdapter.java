/*
 * Holds a list of models for a RecyclerView and derives the row count and stable ids from it; a
 * nonzero view type from the base class collapses the list to one placeholder row.
 */
package at.mobility.ui.adapter;

import at.mobility.data.realm.model.AbstractModel;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Adapter for Android recycler views backed by realm classes.
 */
public abstract class BaseRealmListRecyclerViewAdapter<T extends AbstractModel> extends BaseRecyclerViewAdapter {

    protected List<T> items;

    public BaseRealmListRecyclerViewAdapter() {
        this.items = new ArrayList<>();
        this.viewType = 0;
        this.setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        // With view type 0 and 5 items this gives 5; any other view type gives 1, whatever the
        // list holds.
        return this.isSpecialViewType() ? 1 : this.items != null ? this.items.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        T item = getItem(position);
        // The key must be a UUID string, or fromString throws; only its low 64 bits become the id,
        // and a missing item gets id 0.
        return item == null ? 0 : UUID.fromString(item.getKey()).getLeastSignificantBits();
    }

    public void setItems(List<T> items) {
        if (items != null) {
            this.items = items;
            notifyDataSetChanged();
        }
    }

    public void clear() {
        this.setItems(new ArrayList<T>());
    }

    protected T getItem(int position) {
        // A negative position, such as RecyclerView.NO_POSITION, or an empty list gives null
        // instead of an item.
        return position >= 0 && this.items != null && this.items.size() != 0 ? this.items.get(position) : null;
    }
}
