/*
 * Orders departures by when they actually leave, which is the scheduled time shifted by the delay
 * in minutes, so a late departure sorts after an on-time one scheduled slightly later.
 */
package at.mobility.ui.util;

import at.mobility.data.realm.model.Departure;

import java.util.Comparator;
import java.util.Date;

public class DepartureComparator implements Comparator {

    @Override
    public int compare(Object lhs, Object rhs) {
        // This is a raw Comparator, so anything other than a Departure fails the cast.
        return compareDepartures((Departure) lhs, (Departure) rhs);
    }

    public int compareDepartures(Departure departureA, Departure departureB) {
        final Date departureDateA = new Date(departureA.getTime().getTime() + departureA.getDelay() * 60000L);
        final Date departureDateB = new Date(departureB.getTime().getTime() + departureB.getDelay() * 60000L);

        return departureDateA.compareTo(departureDateB);
    }

}
