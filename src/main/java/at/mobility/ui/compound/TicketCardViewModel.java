/*
 * Holds the display data of one ticket card as plain fields with getters and setters, and checks
 * none of them. The card views read it: a null return date makes a single ticket, the from and to
 * strings choose place labels, and the counts and names fill the traveller texts.
 */
package at.mobility.ui.compound;

import java.io.Serializable;
import java.util.List;

import org.threeten.bp.LocalDate;

public class TicketCardViewModel implements Serializable
{
    private LocalDate departDate;
    /**
     * Null for a single ticket; when set, the card shows a return leg with from and to swapped.
     */
    private LocalDate returnDate;
    private String from;
    private String to;
    /**
     * The ticket's Aztec code (Base64), kept in Ticket.status; AztecCodeDialog draws it.
     */
    private String extraInfo;
    private String ticketNumber;
    /**
     * Passed unchanged to CurrencyFormats.formatPrice for the price text.
     */
    private int price;
    private int adults;
    /**
     * A value of zero leaves the children part out of the trip-detail text.
     */
    private int children;
    /**
     * The getter returns this reference, which is handed to the traveller list adapter.
     */
    private List<String> travelers;

    public LocalDate getDepartDate()
    {
        return departDate;
    }

    public void setDepartDate(LocalDate departDate)
    {
        this.departDate = departDate;
    }

    public LocalDate getReturnDate()
    {
        return returnDate;
    }

    public void setReturnDate(LocalDate returnDate)
    {
        this.returnDate = returnDate;
    }

    public String getFrom()
    {
        return from;
    }

    public void setFrom(String from)
    {
        this.from = from;
    }

    public String getTo()
    {
        return to;
    }

    public void setTo(String to)
    {
        this.to = to;
    }

    public String getExtraInfo()
    {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo)
    {
        this.extraInfo = extraInfo;
    }

    public int getPrice()
    {
        return price;
    }

    public void setPrice(int price)
    {
        this.price = price;
    }

    public int getAdults()
    {
        return adults;
    }

    public void setAdults(int adults)
    {
        this.adults = adults;
    }

    public int getChildren()
    {
        return children;
    }

    public void setChildren(int children)
    {
        this.children = children;
    }

    public List<String> getTravelers()
    {
        return travelers;
    }

    public void setTravelers(List<String> travelers)
    {
        this.travelers = travelers;
    }

    public String getTicketNumber()
    {
        return ticketNumber;
    }

    public void setTicketNumber(String ticketNumber)
    {
        this.ticketNumber = ticketNumber;
    }
}
