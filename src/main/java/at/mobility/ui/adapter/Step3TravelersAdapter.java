/*
 * Shows each traveler of ticket step three as a row with the traveler's name and a price. The
 * price is chosen by type from the two prices given at construction. Rows match the list one to
 * one, the list is kept without copying, and item ids are the positions.
 */
package at.mobility.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import at.mobility.ui.compound.TicketStepsViewModel;
import at.mobility.ui.util.CurrencyFormats;
import at.nextstop.graz.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.List;

public class Step3TravelersAdapter extends RecyclerView.Adapter
{
	private List<TicketStepsViewModel.Traveler> travelers;

	/**
	 * Both prices are kept as given and only passed to CurrencyFormats.formatPrice.
	 */
	private int adultPrice;

	private int childPrice;

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		bindItem((TravelerItem) holder, position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		return createItemViewHolder(parent, viewType);
	}

	public Step3TravelersAdapter(List<TicketStepsViewModel.Traveler> travelers, int adultPrice, int childPrice)
	{
		this.travelers = travelers;
		this.adultPrice = adultPrice;
		this.childPrice = childPrice;
		this.setHasStableIds(true);
	}

	public void bindItem(TravelerItem holder, int position)
	{
		TicketStepsViewModel.Traveler traveler = getTraveler(position);

		if (traveler != null)
		{
			holder.tvName.setText(traveler.getName());

			// Type 1 is priced as a child, and every other type gets the adult price.
			if (traveler.getType() == 1)
			{
				holder.tvPrice.setText(CurrencyFormats.formatPrice(childPrice));
			}
			else
			{
				holder.tvPrice.setText(CurrencyFormats.formatPrice(adultPrice));
			}
		}
	}

	public TravelerItem createItemViewHolder(ViewGroup parent, int viewType)
	{
		View view = LayoutInflater
				.from(parent.getContext())
				.inflate(R.layout.view_ticket_step_3_traveler_item, parent, false);
		return new TravelerItem(view);
	}

	@Override
	public int getItemCount()
	{
		return travelers.size();
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	public TicketStepsViewModel.Traveler getTraveler(int position)
	{
		// Gives null for a negative position or an empty list, and bindItem then leaves that row's
		// texts unchanged.
		return position >= 0 && travelers.size() != 0 ? travelers.get(position) : null;
	}

	public class TravelerItem extends RecyclerView.ViewHolder
	{
		@Bind(R.id.ticketStep3Traveler_textView_name)
		public TextView tvName;

		@Bind(R.id.ticketStep3Traveler_textView_price)
		public TextView tvPrice;

		public TravelerItem(View itemView)
		{
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
