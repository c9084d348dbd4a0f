/*
 * Holds the state of a multi-step ticket purchase: the line name, the origin and destination
 * stations and their types, travel and return dates, a round-trip flag, the travelers, optional
 * via and backup stations, and the fetched offer. Screens read and write it through plain getters
 * and setters, and the helper methods derive counts and per-person prices from the travelers and
 * the offer. The price helpers dereference the offer, so setOffer must be called before them. The
 * class implements Serializable, so Java serialization of an instance also has to serialize the
 * Traveler list and the offer object.
 */
package at.mobility.ui.compound;

import at.mobility.data.api.model.ticket.OfferResponseJson;
import at.mobility.util.DateUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDate;

public class TicketStepsViewModel implements Serializable {

    /**
     * There is no setter, so every instance reports this initial value.
     */
    private String lineName = "Vienna Airport Lines";

    private String destinationStation;
    private String destinationType;
    private String originStation;
    private String originType;

    /**
     * Defaults to the result of DateUtil.today() at the moment the model is constructed.
     */
    private LocalDate travelDate = DateUtil.today();
    /**
     * Stays null until set, and it is not tied to roundTrip: changing the flag neither clears nor
     * requires this date.
     */
    private LocalDate returnDate;
    private boolean roundTrip;

    /**
     * There is no setter, so callers add and remove travelers through the live list that
     * getTravelers returns.
     */
    private ArrayList<Traveler> travelers = new ArrayList<>();
    /**
     * Null until setOffer is called and again after clearOffer, so the per-traveler price getters
     * fail while it is null.
     */
    private OfferResponseJson offer;

    private String viaStation;
    private String backupStation;

    public String getLineName() {
        return lineName;
    }

    public LocalDate getTravelDate() {
        return travelDate;
    }

    public void setTravelDate(LocalDate travelDate) {
        this.travelDate = travelDate;
    }

    public boolean getRoundTrip() {
        return roundTrip;
    }

    public void setRoundTrip(boolean roundTrip) {
        this.roundTrip = roundTrip;
    }

    public LocalDate getReturnDate() {
        return returnDate;
    }

    public void setReturnDate(LocalDate returnDate) {
        this.returnDate = returnDate;
    }

    public ArrayList<Traveler> getTravelers() {
        return travelers;
    }

    public String getOriginStation() {
        return originStation;
    }

    public void setOriginStation(String originStation) {
        this.originStation = originStation;
    }

    public String getDestinationStation() {
        return destinationStation;
    }

    public void setDestinationStation(String destinationStation) {
        this.destinationStation = destinationStation;
    }

    public String getViaStation() {
        return viaStation;
    }

    public void setViaStation(String viaStation) {
        this.viaStation = viaStation;
    }

    public String getBackupStation() {
        return backupStation;
    }

    public void setBackupStation(String backupStation) {
        this.backupStation = backupStation;
    }

    public String getOriginType() {
        return originType;
    }

    public void setOriginType(String originType) {
        this.originType = originType;
    }

    public String getDestinationType() {
        return destinationType;
    }

    public void setDestinationType(String destinationType) {
        this.destinationType = destinationType;
    }

    public OfferResponseJson getOffer() {
        return offer;
    }

    public void setOffer(OfferResponseJson offer) {
        this.offer = offer;
    }

    public void clearOffer() {
        offer = null;
    }

    // helpers --------------------------------------------------------------------------------------

    public int countFullTravelers() {
        // Counts travelers of type 0, while countReducedTravelers counts type 1; a traveler of any
        // other type falls into neither count.
        int count = 0;
        for (Traveler traveler : travelers) {
            count = traveler.getType() == 0 ? count + 1 : count;
        }
        return count;
    }

    public int countReducedTravelers() {
        int count = 0;
        for (Traveler traveler : travelers) {
            count = traveler.getType() == 1 ? count + 1 : count;
        }
        return count;
    }

    public List<String> getTravelerNames() {
        // Keeps list order and includes null for travelers whose name was never set.
        List<String> list = new ArrayList<>();
        for (Traveler traveler : travelers) {
            list.add(traveler.getName());
        }
        return list;
    }

    public int getFullPricePerTraveler() {
        // Integer division truncates, so a full price of 50 with 3 full travelers gives 16. With
        // no type-0 traveler the divisor is 0 and this throws ArithmeticException.
        return offer.price.full.intValue() / countFullTravelers();
    }

    public int getReducedPricePerTraveler() {
        int reducedCount = countReducedTravelers();
        // With no reduced travelers this returns 0 instead of dividing, so this getter is usable
        // even when only full travelers exist.
        return (reducedCount == 0) ? 0 : offer.price.reduced.intValue() / reducedCount;
    }

    public void swapStationTypes() {
        // Only the types are swapped, not the station names. Any value other than "city",
        // including null, leads to the else branch, giving origin "city" and destination
        // "airport".
        if ("city".equals(originType)) {
            originType = "airport";
            destinationType = "city";
        } else {
            originType = "city";
            destinationType = "airport";
        }
    }

    /**
     * The type is fixed at construction, and the name can be set later. countFullTravelers and
     * countReducedTravelers read the type as 0 or 1.
     */
    public static class Traveler implements Serializable {

        private String name;
        private int type;

        public Traveler(int type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }
    }
}
