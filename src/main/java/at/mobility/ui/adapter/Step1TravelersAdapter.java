/*
 * Lists the travelers of ticket step one, followed by one trailing row with a drop-down that adds
 * an adult or a child. Each data row shows a category label and an editable name whose edits are
 * written back into the traveler. A right-hand icon on the name removes the traveler. The adapter
 * and its holders change the list passed in, then call notifyDataSetChanged and notify the
 * Callback, so the caller's list always reflects the screen.
 */
package at.mobility.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import at.mobility.ui.compound.TicketStepsViewModel;
import at.mobility.ui.widget.DrawableLeftRightTouchListener;
import at.mobility.util.KeyboardUtil;
import at.nextstop.graz.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import java.util.List;

public class Step1TravelersAdapter extends RecyclerView.Adapter
{
	private Context context;
	private List<TicketStepsViewModel.Traveler> travelers;
	private Callback callback;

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

	/**
	 * The caller's list is kept, not copied, and an empty list gets one type-0 traveler added to
	 * it, so the screen starts with a row to fill in.
	 */
	public Step1TravelersAdapter(Context context, Callback callback, List<TicketStepsViewModel.Traveler> travelers)
	{
		// add one empty traveler if the list is empty
		if (travelers.size() == 0)
		{
			travelers.add(new TicketStepsViewModel.Traveler(0));
		}

		this.callback = callback;
		this.context = context;
		this.travelers = travelers;
		this.setHasStableIds(true);
	}

	/**
	 * Data rows show the name container and hide the drop-down. Type 1 is labelled child and
	 * always gets the delete icon. Any other type is labelled adult and gets the icon only while
	 * at least two type-0 travelers exist, so a lone adult row shows no icon.
	 */
	public void bindItem(TravelerItem holder, int position)
	{
		TicketStepsViewModel.Traveler traveler = getTraveler(position);
		if (traveler != null)
		{
			holder.containerName.setVisibility(View.VISIBLE);
			holder.dropDown.setVisibility(View.GONE);

			holder.etName.setText(traveler.getName());
			if (traveler.getType() == 1)
			{
				holder.tvCategory.setText(context.getString(R.string.ticket_step1_child));
				holder.etName.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_ticketcreation_delete_pax), null);
			}
			else
			{
				holder.tvCategory.setText(context.getString(R.string.ticket_step1_adult));
				if (hasMultipleAdults())
				{
					holder.etName.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_ticketcreation_delete_pax), null);
				}
				else
				{
					holder.etName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
				}
			}
		}
		else
		{
			// The add row offers the drop-down only while five or fewer travelers exist, the same
			// limit addTraveler checks.
			if (travelers.size() <= 5)
			{
				holder.dropDown.setVisibility(View.VISIBLE);
			}
			else
			{
				holder.dropDown.setVisibility(View.GONE);
			}

			holder.containerName.setVisibility(View.GONE);
		}
	}

	public TravelerItem createItemViewHolder(ViewGroup parent, int viewType)
	{
		View view = LayoutInflater
				.from(parent.getContext())
				.inflate(R.layout.view_ticket_step_1_traveler_item, parent, false);
		return new TravelerItem(view);
	}

	// one extra row for the drop-down that adds a traveler
	@Override
	public int getItemCount()
	{
		// With three travelers there are four rows, and position 3 is the add row.
		return travelers.size() + 1;
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	public TicketStepsViewModel.Traveler getTraveler(int position)
	{
		// Gives null for the last position, the add row. With two travelers, positions 0 and 1 map
		// to the list and position 2 gives null.
		return position >= getItemCount() - 1 ? null : travelers.get(position);
	}

	public void addTraveler(int type)
	{
		// Adds only while five or fewer travelers exist, so the list can reach six. The refresh
		// runs even when nothing was added.
		if (travelers.size() <= 5)
		{
			travelers.add(new TicketStepsViewModel.Traveler(type));
		}

		notifyDataSetChanged();
	}

	/**
	 * Counts only type 0 and stops at the second match. For example, types [1, 0, 0] return true
	 * at the third element.
	 */
	private boolean hasMultipleAdults()
	{
		int adultCount = 0;
		for (TicketStepsViewModel.Traveler traveler : travelers)
		{
			if (traveler.getType() == 0)
			{
				adultCount++;
				if (adultCount >= 2)
				{
					return true;
				}
			}
		}

		return false;
	}

	public List<TicketStepsViewModel.Traveler> getTravelers()
	{
		return travelers;
	}

	public class TravelerItem extends RecyclerView.ViewHolder
	{
		@Bind(R.id.ticketStep1Traveler_textView_category) public TextView tvCategory;
		@Bind(R.id.ticketStep1Traveler_editText_name) public EditText etName;
		@Bind(R.id.ticketStep1Traveler_dropdown) public AutoCompleteTextView dropDown;
		@Bind(R.id.ticketStep1Traveler_container_name) public ViewGroup containerName;

		public TravelerItem(View itemView)
		{
			super(itemView);
			ButterKnife.bind(this, itemView);
			setupDropDown();
			setupDeleteTouch();
		}

		@OnTextChanged(value = R.id.ticketStep1Traveler_editText_name, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
		void onAfterTextChanged(CharSequence text)
		{
			// Uses the holder's position at edit time, so the name goes to whichever traveler the
			// row shows now. The add row yields null and is ignored.
			TicketStepsViewModel.Traveler traveler = getTraveler(getAdapterPosition());
			if (traveler != null)
			{
				traveler.setName(text.toString());
			}
		}

		private void setupDropDown()
		{
			String[] items = new String[]{
					context.getString(R.string.ticket_step1_adult_item),
					context.getString(R.string.ticket_step1_child_item)
			};

			ArrayAdapter<String> dropDownAdapter = new ArrayAdapter<String>(context,
					android.R.layout.simple_spinner_dropdown_item, items);
			dropDown.setAdapter(dropDownAdapter);
			dropDown.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					dropDown.showDropDown();
				}
			});
			dropDown.setOnItemClickListener(new AdapterView.OnItemClickListener()
			{
				@Override
				public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
				{
					// Indexes 0 and 1 follow the items array built above, adult string first and
					// child second, and become types 0 and 1.
					if (i == 0)
					{
						addTraveler(0);
					}
					else if (i == 1)
					{
						addTraveler(1);
					}
					// After the add, this holder's drop-down is swapped for the focused name
					// field. The keyboard call is posted so it runs after the current click
					// handling ends.
					etName.setVisibility(View.VISIBLE);
					etName.requestFocus();
					etName.post(new Runnable()
					{
						@Override
						public void run()
						{
							KeyboardUtil.showKeyboard(context, etName);
						}
					});
					dropDown.setVisibility(View.GONE);
					dropDown.setText(null);

					callback.onTravelerTypeSelected();
				}
			});
		}

		private void setupDeleteTouch()
		{
			etName.setOnTouchListener(new DrawableLeftRightTouchListener()
			{
				@Override
				public void onRightTouch(View v)
				{
					// A holder no longer tied to a position ignores the touch, so a stale row
					// cannot remove a traveler.
					int position = getAdapterPosition();
					if (position == RecyclerView.NO_POSITION)
					{
						return;
					}
					// Removes from the shared list and redraws every row, because the positions of
					// all later rows shift down by one.
					travelers.remove(position);
					notifyDataSetChanged();
					callback.onTravelerRemoved();
				}
			});
		}
	}

	public interface Callback
	{
		void onTravelerTypeSelected();

		void onTravelerRemoved();
	}
}
