/*
 * Fills a RecyclerView with one cell per QuickLink.IconType constant, and the cell at position p
 * shows the constant with ordinal p. Each bind asks the callback which type is selected, so
 * exactly that cell gets the selected drawable. A click on a cell hands its type back through the
 * same callback. The highlight moves only when the list is bound again.
 */
package at.mobility.ui.quicklink.edit;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import at.mobility.data.QuickLinkUtil;
import at.mobility.data.model.QuickLink;
import at.mobility.ui.adapter.BaseRecyclerViewAdapter;
import at.mobility.ui.adapter.BaseRecyclerViewHolder;
import at.nextstop.graz.R;

import butterknife.Bind;
import butterknife.OnClick;

import timber.log.Timber;

class EditQuickLinkIconAdapter extends BaseRecyclerViewAdapter {

	private Callback callback;

	@Override
	public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
		bindItemViewHolder((BaseRecyclerViewHolder) holder, position);
	}

	@Override
	public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createItemViewHolder(parent, viewType);
	}

	public interface Callback {
		void onIconSelected(QuickLink.IconType iconType);

		QuickLink.IconType getSelectedIconType();
	}

	EditQuickLinkIconAdapter(Callback callback) {
		this.callback = callback;
	}

	@Override
	public int getItemCount() {
		return QuickLink.IconType.values().length;
	}

	public void bindItemViewHolder(BaseRecyclerViewHolder holder, int position) {
		// Positions past the enum size are logged and left unbound, which keeps the array index
		// below in range.
		if (position >= getItemCount()) {
			Timber.d("Invalid position");
		} else {
			ItemViewHolder iconViewHolder = (ItemViewHolder) holder;
			final Context context = holder.itemView.getContext();
			boolean selected = false;

			// Example: if the selected type has ordinal 2, only the cell at position 2 is drawn
			// selected.
			if (position == callback.getSelectedIconType().ordinal()) {
				selected = true;
			}
			Drawable icon = QuickLinkUtil.getIcon(QuickLink.IconType.values()[position], selected, context);

			iconViewHolder.ivIcon.setImageDrawable(icon);
		}
	}

	public BaseRecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
		return new ItemViewHolder(parent);
	}

	public class ItemViewHolder extends BaseRecyclerViewHolder {

		@Bind(R.id.quicklink_icon)
		ImageView ivIcon;

		public ItemViewHolder(ViewGroup parent) {
			super(parent, R.layout.view_quicklink_edit_item);
		}

		@SuppressWarnings("unused")
		@OnClick(R.id.quicklink_icon)
		void onQuickLinkClick() {
			// The adapter position indexes the enum directly, the same position-to-ordinal mapping
			// used when binding.
			QuickLink.IconType iconType = QuickLink.IconType.values()[getAdapterPosition()];
			callback.onIconSelected(iconType);
		}
	}
}
