/*
 * Base RecyclerView adapter whose single viewType value applies to every row: 0 means normal
 * items, and any other value marks a special state for subclasses to render. Empty and loading
 * holders are provided for those states.
 */
package at.mobility.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import at.nextstop.graz.R;

import butterknife.Bind;

/**
 * Abstract adapter for manage generic types of RecyclerViews.
 *
 */
public abstract class BaseRecyclerViewAdapter extends RecyclerView.Adapter<BaseRecyclerViewHolder> {

    protected int viewType;
    protected int anchorPosition;

    @Override
    public int getItemViewType(int position) {
        // The position is ignored, because all rows share one type.
        return this.viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        // Changing the type affects every row at once, so the whole set is redrawn, and
        // anchorPosition is reset on each change.
        this.anchorPosition = -1;
        notifyDataSetChanged();
    }

    public boolean isSpecialViewType() {
        return this.viewType != 0;
    }

    protected static class EmptyViewHolder extends BaseRecyclerViewHolder {

        @Bind(R.id.viewType_textView_empty)
        public TextView textView;

        public EmptyViewHolder(ViewGroup parent) {
            super(parent, R.layout.view_view_type_empty);
        }
    }

    protected static class LoadingViewHolder extends BaseRecyclerViewHolder {

        @Bind(R.id.viewType_textView_loading)
        public TextView textView;

        public LoadingViewHolder(ViewGroup parent) {
            super(parent, R.layout.view_view_type_loading);
        }
    }

}
