/*
 * Turns tickets into card view models and pages through them, one TicketCardFragment per card.
 * Both constructors build the whole card list up front, and the single-ticket one wraps its ticket
 * in a one-element list. getItem then makes a new fragment from the card at the asked position
 * each time the pager calls it.
 */
package at.mobility.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import at.mobility.data.realm.model.Ticket;
import at.mobility.data.realm.model.Traveler;
import at.mobility.presenter.fragment.TicketCardFragment;
import at.mobility.ui.compound.TicketCardViewModel;
import at.mobility.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class TicketCardsAdapter extends FragmentStatePagerAdapter
{
	private List<TicketCardViewModel> cards;

	public TicketCardsAdapter(FragmentManager fm, Ticket ticket)
	{
		super(fm);
		List<Ticket> tickets = new ArrayList<>();
		tickets.add(ticket);
		cards = buildCards(tickets);
	}

	public TicketCardsAdapter(FragmentManager fm, List<Ticket> tickets)
	{
		super(fm);
		cards = buildCards(tickets);
	}

	@Override
	public Fragment getItem(int position)
	{
		// Returns null instead of indexing an empty card list.
		if (getCount() == 0)
		{
			return null;
		}
		return TicketCardFragment.newInstance(cards.get(position));
	}

	@Override
	public int getCount()
	{
		return cards.size();
	}

	private List<TicketCardViewModel> buildCards(List<Ticket> tickets)
	{
		// Also assigns the field, so the constructors' later assignment stores this same list.
		cards = new ArrayList<>();
		for (Ticket ticket : tickets)
		{
			TicketCardViewModel card = new TicketCardViewModel();
			card.setPrice(ticket.getQuantity());
			card.setExtraInfo(ticket.getStatus());
			// The validity start and end instants become local dates in DateUtil.VIENNA_ZONE.
			card.setDepartDate(DateUtil.toLocalDate(ticket.getValidFrom(), DateUtil.VIENNA_ZONE));
			card.setReturnDate(DateUtil.toLocalDate(ticket.getValidUntil(), DateUtil.VIENNA_ZONE));
			card.setFrom(ticket.getType());
			card.setTo(ticket.getCategory());
			card.setAdults(ticket.getSeats());
			card.setChildren(ticket.getReductionCount());
			card.setTicketNumber(ticket.getCurrency());

			List<String> travelerNames = new ArrayList<>();
			// Only the travelers' names are kept, in ticket order, for the card's traveler list.
			for (Traveler traveler : ticket.getTravelers())
			{
				travelerNames.add(traveler.getName());
			}
			card.setTravelers(travelerNames);
			cards.add(card);
		}
		return cards;
	}
}
