/*
 * Stores bookings from BookingJson and queries them by the confirmed flag. Unconfirmed bookings
 * are the active ones; confirmed ones are what findDeleted returns and what RealmProvider's
 * cleanup re-saves. copyFromJson upserts by booking code and resets confirmed to false, while
 * markAllViewed sets it to true on every booking. groupByRouteStart files the upcoming active
 * bookings under the BOOKINGS group.
 */
package at.mobility.data.realm.dao;

import at.mobility.data.api.model.me.bookings.BookingJson;
import at.mobility.data.realm.model.AbstractModel;
import at.mobility.data.realm.model.AbstractSortableModel;
import at.mobility.data.realm.model.Booking;
import at.mobility.ui.adapter.RouteStartViewGroupAdapter;
import at.mobility.util.DateUtil;

import io.realm.Realm;

import java.util.List;

import org.apache.commons.collections4.map.MultiValueMap;

public class BookingDao extends AbstractSortableDao<Booking> {

    public BookingDao(Realm realm) {
        super(Booking.class, realm);
    }

    @Override
    protected List<Booking> findActive() {
        return realm.where(modelClass).equalTo("confirmed", false).findAll();
    }

    public List<Booking> findDeleted() {
        return realm.where(modelClass).equalTo("confirmed", true).findAll();
    }

    /**
     * MultiValueMap.put appends to the key's collection, so the result has at most the single key
     * BOOKINGS, holding each upcoming active booking. The map is empty when there are none.
     */
    public MultiValueMap<RouteStartViewGroupAdapter.Groups, List<AbstractModel>> groupByRouteStart() {
        MultiValueMap<RouteStartViewGroupAdapter.Groups, List<AbstractModel>> map
                = new MultiValueMap<>();

        List<Booking> bookings = findActive();

        for (AbstractSortableModel model : bookings) {
            if (model.isUpcoming()) {
                map.put(RouteStartViewGroupAdapter.Groups.BOOKINGS, model);
            }
        }

        return map;
    }

    public void markAllViewed() {
        for (Booking booking : findAll()) {
            booking.setConfirmed(true);
        }
    }


    public Booking copyFromJson(BookingJson booking) {
        // Matches bookingCode against the json id. findBy returns null for an empty or null id, so
        // such a booking is always created as a new record.
        Booking bookingModel = getOrCreate("bookingCode", booking.id);
        bookingModel.setBookingCode(booking.id);
        bookingModel.setStartTime(DateUtil.toDateFromOffset(booking.start));
        bookingModel.setEndTime(DateUtil.toDateFromOffset(booking.expires));
        bookingModel.setProduct(booking.provider);
        bookingModel.setToStation(booking.location.name);
        bookingModel.setFromStation(booking.routeId);
        bookingModel.setReference(booking.tripId);
        // A re-imported booking counts as active again, even after markAllViewed had confirmed it.
        bookingModel.setConfirmed(false);

        return bookingModel;
    }

}
