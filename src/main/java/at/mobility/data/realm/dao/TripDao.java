/*
 * Persists trips from routing API JSON and uses the "cancelled" flag to split active from deleted
 * trips. It also groups active upcoming trips under a RouteStartViewGroupAdapter group key.
 */
package at.mobility.data.realm.dao;

import at.mobility.data.api.model.routing.trips.TripJson;
import at.mobility.data.realm.model.AbstractModel;
import at.mobility.data.realm.model.AbstractSortableModel;
import at.mobility.data.realm.model.Trip;
import at.mobility.ui.adapter.RouteStartViewGroupAdapter;
import at.mobility.util.DateUtil;
import at.mobility.util.ObjectUtil;

import io.realm.Realm;

import java.util.List;

import org.apache.commons.collections4.map.MultiValueMap;

public class TripDao extends AbstractSortableDao<Trip> {
  public TripDao(Realm realm) {
    super(Trip.class, realm);
  }

  @Override
  public List<Trip> findActive() {
    return realm.where(modelClass).equalTo("cancelled", false).findAll();
  }

  public List<Trip> getDeleted() {
    return realm.where(modelClass).equalTo("cancelled", true).findAll();
  }

  /**
   * Only active trips whose isUpcoming is true are added, each under the TRIPS key. No other key
   * is filled, and with no upcoming trips the map is empty.
   */
  public MultiValueMap<RouteStartViewGroupAdapter.Groups, List<AbstractModel>> groupByRouteStart() {
    MultiValueMap<RouteStartViewGroupAdapter.Groups, List<AbstractModel>> multiMap =
        new MultiValueMap<>();
    for (AbstractSortableModel item : findActive()) {
      if (item.isUpcoming()) {
        multiMap.put(RouteStartViewGroupAdapter.Groups.TRIPS, item);
      }
    }
    return multiMap;
  }

  /**
   * As with tickets, a later fromTripJson clears the flag again, so after marking all and then
   * importing, only trips missing from the import stay deleted.
   */
  public void markAllAsDeleted() {
    for (Trip t : findAll()) {
      t.setCancelled(true);
    }
  }

  public Trip fromTripJson(final TripJson json) {
    // Keyed by json.id in the origin field; json.route, with its start and destination, must be
    // non-null.
    Trip trip = getOrCreate("origin", json.id);
    trip.setOrigin(json.id);
    trip.setDestination(json.route.start.name);
    trip.setDepartureTime(DateUtil.toDateFromOffset(json.route.start.dateTime));
    trip.setPlatform(json.route.destination.name);
    trip.setArrivalTime(DateUtil.toDateFromOffset(json.route.destination.dateTime));
    trip.setLineName(json.journeyId);
    trip.setTransport(json.route.label);
    trip.setDelayMinutes(ObjectUtil.intOrZero(Integer.valueOf(json.duration)));
    trip.setCancelled(false);
    return trip;
  }
}
