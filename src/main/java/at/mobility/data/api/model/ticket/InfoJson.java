/*
 * Journey details for a ticket: dates as LocalDate with no time or zone, traveller names in list
 * order, and departure and destination as plain strings. The same type is sent inside
 * BuyRequestJson and comes back inside TicketResponseJson, so both sides share one shape for these
 * details.
 */
package at.mobility.data.api.model.ticket;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.threeten.bp.LocalDate;

public class InfoJson {
    @SerializedName("journey_date")
    public final LocalDate journeyDate;

    @SerializedName("return_date")
    public final LocalDate returnDate;

    @SerializedName("traveler_names")
    public final List<String> travelerNames;

    @SerializedName("departure")
    public final String departure;

    @SerializedName("destination")
    public final String destination;

    public InfoJson(LocalDate journeyDate, LocalDate returnDate, List<String> travelerNames, String departure, String destination) {
        this.journeyDate = journeyDate;
        this.returnDate = returnDate;
        this.travelerNames = travelerNames;
        this.departure = departure;
        this.destination = destination;
    }
}
