/*
 * Inflates a row layout for its parent, binds the subclass's annotated views and keeps the row's
 * context for later resource lookups.
 */
package at.mobility.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Abstract view holder for manage generic types of RecyclerViewHolders.
 *
 */
public abstract class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {

    public Context context;

    public BaseRecyclerViewHolder(ViewGroup parent, int layout) {
        super(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
        // Bound fields in subclasses must have no initializers, because those run after this
        // constructor and would overwrite the views bound here.
        ButterKnife.bind(this, this.itemView);

        this.context = this.itemView.getContext();
    }
}
