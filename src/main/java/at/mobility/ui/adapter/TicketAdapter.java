/*
 * Shows ticket providers under a fixed header row. Position 0 is the header view type, and each
 * later position is a provider row mapped to providers at position minus one. setProviders
 * replaces the list and redraws everything. A click on a provider row looks up its provider and
 * hands it to the Callback.
 */
package at.mobility.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import at.mobility.ui.tickets.TicketModel;
import at.nextstop.graz.R;

import butterknife.Bind;
import butterknife.OnClick;

import java.util.List;

public class TicketAdapter extends BaseRecyclerViewAdapter
{
	private List<TicketModel.TicketProvider> providers;
	private Callback callback;

	@Override
	public void onBindViewHolder(BaseRecyclerViewHolder holder, int position)
	{
		bindItem((BaseRecyclerViewHolder) holder, position);
	}

	@Override
	public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		return createItemViewHolder(parent, viewType);
	}

	public TicketAdapter(Callback callback)
	{
		this.callback = callback;
	}

	public BaseRecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType)
	{
		// 101 is the type getItemViewType returns for position 0; any other type builds a provider
		// row.
		if (viewType == 101)
		{
			return new HeaderViewHolder(parent);
		}

		return new ItemViewHolder(parent);
	}

	public void bindItem(BaseRecyclerViewHolder holder, int position)
	{
		if (holder instanceof ItemViewHolder)
		{
			ItemViewHolder itemViewHolder = (ItemViewHolder)holder;

			if (providers != null)
			{
				// Skips the header: position 1 reads providers.get(0), and position 3 reads
				// providers.get(2).
				TicketModel.TicketProvider provider = providers.get(position - 1);
				if (itemViewHolder != null)
				{
					itemViewHolder.tvProvider.setText(provider.getName());
					itemViewHolder.igLogo.setImageResource(provider.getIconRes());
				}
			}
		}
	}

	// one extra row for the header
	@Override
	public int getItemCount()
	{
		// A null list shows only the header, and three providers give four rows.
		return providers == null ? 1 : providers.size() + 1;
	}

	public void setProviders(List<TicketModel.TicketProvider> providers)
	{
		this.providers = providers;
		this.notifyDataSetChanged();
	}

	@Override
	public int getItemViewType(int position)
	{
		if (position == 0)
		{
			return 101;
		}
		return 102;
	}

	public TicketModel.TicketProvider getProvider(int position)
	{
		return providers.get(position - 1);
	}

	public interface Callback
	{
		void onProviderSelected(TicketModel.TicketProvider provider);
	}

	public class ItemViewHolder extends BaseRecyclerViewHolder
	{
		@Bind(R.id.ticket_tab_item_textView) TextView tvProvider;
		@Bind(R.id.ticket_tab_item_imageView) ImageView igLogo;

		public ItemViewHolder(ViewGroup parent)
		{
			super(parent, R.layout.ticket_tab_item_view);
		}

		@OnClick(R.id.ticket_tab_item_container)
		void onItemClick()
		{
			// A removed holder has no position, so the click is dropped rather than reading a
			// wrong provider.
			int position = getAdapterPosition();
			if (position == RecyclerView.NO_POSITION)
			{
				return;
			}
			TicketModel.TicketProvider provider = getProvider(position);
			if (provider != null)
			{
				callback.onProviderSelected(provider);
			}
		}
	}

	public class HeaderViewHolder extends BaseRecyclerViewHolder
	{
		public HeaderViewHolder(ViewGroup parent)
		{
			super(parent, R.layout.ticket_tab_header_view);
		}
	}
}
