/*
 * Shows one text row per traveler name from the list given at construction, which is kept without
 * copying. Every row uses the same holder type.
 */
package at.mobility.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import at.nextstop.graz.R;

import butterknife.Bind;

import java.util.List;

public class TicketCardTravelerAdapter extends BaseRecyclerViewAdapter
{
	private List<String> travelerNames;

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

	public TicketCardTravelerAdapter(List<String> travelerNames)
	{
		this.travelerNames = travelerNames;
	}

	/**
	 * A null name leaves the row's previous text in place, and holders of any other type are
	 * skipped.
	 */
	public void bindItem(BaseRecyclerViewHolder holder, int position)
	{
		String name = travelerNames.get(position);
		if (name != null)
		{
			if (holder instanceof TravelerItem)
			{
				((TravelerItem)holder).tvName.setText(name);
			}
		}
	}

	public BaseRecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType)
	{
		return new TravelerItem(parent);
	}

	@Override
	public int getItemCount()
	{
		// Null names still count as rows.
		return travelerNames.size();
	}

	public class TravelerItem extends BaseRecyclerViewHolder
	{
		@Bind(R.id.ticketCardTraveler_textView_name) public TextView tvName;

		public TravelerItem(ViewGroup parent)
		{
			super(parent, R.layout.view_ticket_card_face_traveler_item);
		}
	}

}
