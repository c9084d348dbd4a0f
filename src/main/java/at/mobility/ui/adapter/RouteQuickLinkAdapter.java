/*
 * Shows quick links as icon-and-label items and reports a tapped icon through Callback. setLinks
 * replaces the list and setEnabled switches a disabled tint, and both refresh the whole list.
 * onBindViewHolder reads links and enabled each time it fills a row, so these two fields drive
 * everything shown.
 */
package at.mobility.ui.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import at.mobility.data.QuickLinkUtil;
import at.mobility.data.model.QuickLink;
import at.nextstop.graz.R;

import butterknife.Bind;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class RouteQuickLinkAdapter extends BaseRecyclerViewAdapter {
    private List<QuickLink> links;
    /**
     * Starts true; when false, the icons of links with a title are tinted in the disabled colour.
     */
    private boolean enabled;
    private Callback callback;

    public interface Callback {
        void onLinkSelected(QuickLink item);
    }

    public RouteQuickLinkAdapter(Callback callback) {
        links = new ArrayList<>();
        enabled = true;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return links.size();
    }

    /**
     * Refreshes only on a real change, so repeated calls with the same value redraw nothing.
     */
    public void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        // Guards against binding a row the current list no longer has, logging instead of
        // throwing.
        if (position >= links.size()) {
            Timber.d("Item position out of bounds: %d", position);
            return;
        }

        ItemViewHolder vh = (ItemViewHolder) holder;
        QuickLink item = links.get(position);
        Context context = holder.itemView.getContext();

        vh.tvLabel.setText(item.getDescription());

        // A link counts as active when its title is not empty, and QuickLinkUtil picks the icon
        // from that.
        boolean active = !item.isTitleEmpty();
        // mutate gives this icon its own state, so the tint below does not spread to other
        // drawables loaded from the same resource.
        Drawable icon = QuickLinkUtil.getIcon(item.getIcon(), active, context).mutate();

        if (!enabled && !item.isTitleEmpty()) {
            int disabledColor = ContextCompat.getColor(context, R.color.disabled_quicklink);

            icon.setColorFilter(disabledColor, PorterDuff.Mode.SRC_ATOP);
        } else {
            // Clears the filter in every other case, so a reused holder loses a tint from an
            // earlier bind.
            icon.clearColorFilter();
        }

        vh.ivIcon.setImageDrawable(icon);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(parent);
    }

    /**
     * Keeps the given list itself, not a copy.
     */
    public void setLinks(List<QuickLink> items) {
        this.links = items;
        notifyDataSetChanged();
    }

    public class ItemViewHolder extends BaseRecyclerViewHolder {

        @Bind(R.id.quicklink_icon) ImageView ivIcon;
        @Bind(R.id.quicklink_label) TextView tvLabel;

        public ItemViewHolder(ViewGroup parent) {
            super(parent, R.layout.view_route_quicklink);
        }

        @OnClick(R.id.quicklink_icon)
        void onQuickLinkClick() {
            int position = getAdapterPosition();

            // getAdapterPosition gives -1 while the holder has no position, and the list may have
            // shrunk since the row was bound.
            if (position < 0 || position >= links.size()) {
                Timber.d("Item position out of bounds: %d", position);
                return;
            }

            QuickLink item = links.get(position);
            callback.onLinkSelected(item);
        }
    }

}
