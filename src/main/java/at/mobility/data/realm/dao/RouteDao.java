/*
 * Turns one routing RouteJson into a persisted Route and its whole object graph in a single pass,
 * writing every object into the given Realm. fromRouteJson builds one DAO per record type over the
 * same realm. It then walks the JSON sections in order, creating a segment for each one. Each
 * segment gets its arrival and departure, an optional bookable with provider data, turn-by-turn
 * steps, intermediate stops, polyline points and a public-transport line before it is appended to
 * the route. Because every step creates or changes managed objects, the whole call must run inside
 * a Realm write transaction.
 */
package at.mobility.data.realm.dao;

import at.mobility.data.api.model.BookableJson;
import at.mobility.data.api.model.CoordinateJson;
import at.mobility.data.api.model.routing.LineRouteJson;
import at.mobility.data.api.model.routing.journey.RouteJson;
import at.mobility.data.api.model.routing.journey.SectionJson;
import at.mobility.data.api.model.routing.journey.TurnByTurnJson;
import at.mobility.data.realm.model.ArrivalDeparture;
import at.mobility.data.realm.model.BookableDao;
import at.mobility.data.realm.model.Coordinate;
import at.mobility.data.realm.model.CoordinateDao;
import at.mobility.data.realm.model.LineRoute;
import at.mobility.data.realm.model.Pricing;
import at.mobility.data.realm.model.Route;
import at.mobility.data.realm.model.RouteSegment;
import at.mobility.data.realm.model.RouteSegmentBookable;
import at.mobility.data.realm.model.RouteSegmentLine;
import at.mobility.data.realm.model.Station;
import at.mobility.util.DateUtil;
import at.mobility.util.ObjectUtil;

import io.realm.Realm;

public class RouteDao extends AbstractDao<Route> {
  public RouteDao(Realm realm) {
    super(Route.class, realm);
  }

  public static Route fromRouteJson(final io.realm.Realm realm, final RouteJson json) {
    // A null JSON returns null before any object is created; json.distance and json.sections are
    // used without checks, so otherwise they must be non-null.
    if (json == null) return null;

    final RouteDao routeDao = new RouteDao(realm);
    final ArrivalDepartureDao arrivalDepartureDao = new ArrivalDepartureDao(realm);
    final RouteSegmentDao routeSegmentDao = new RouteSegmentDao(realm);
    final TurnByTurnDao turnByTurnDao = new TurnByTurnDao(realm);
    final LineRouteDao lineRouteDao = new LineRouteDao(realm);
    final RouteSegmentLineDao routeSegmentLineDao = new RouteSegmentLineDao(realm);
    final RouteSegmentBookableDao bookableDao = new RouteSegmentBookableDao(realm);
    final RouteSegmentBookableCar2GoDataDao car2GoDataDao = new RouteSegmentBookableCar2GoDataDao(realm);
    final RouteSegmentBookableWestbahnDataDao westbahnDataDao = new RouteSegmentBookableWestbahnDataDao(realm);
    final RouteSegmentBookableTaxiDataDao taxiDataDao = new RouteSegmentBookableTaxiDataDao(realm);
    final StationDao stationDao = new StationDao(realm);
    final BookingDao bookingDao = new BookingDao(realm);

    // The route is keyed by json.id in the routeKey field through the inherited getOrCreate.
    Route route = routeDao.getOrCreate("routeKey", json.id);
    route.setDistance(json.distance.intValue());
    route.setDuration2(ObjectUtil.intOrZero(json.duration));
    route.setRouteKey(json.id);
    route.setDeparture(json.transportLabel);
    route.setNote(json.transportLabelName);
    route.setDescription(json.journeyId);

    // Pricing is optional; when it is present, a new Pricing object is created on each call and
    // set on the route.
    if (json.pricing != null) {
      Pricing pricing = realm.createObject(Pricing.class);
      pricing.setAmount(json.pricing.mPrice);
      pricing.setEstimated2(json.pricing.mEstimated);
      pricing.setCurrency(json.pricing.mInfo);
      route.setPricing3(pricing);
    }

    // Clearing first means a route imported again ends up with only this JSON's segments, not the
    // old ones plus the new.
    route.getSegments2().clear();
    for (final SectionJson section : json.sections) {
      final ArrivalDeparture departure = arrivalDepartureDao.copyFromJson(section.arrival);
      final ArrivalDeparture arrival = arrivalDepartureDao.copyFromJson(section.departure);
      final RouteSegment routeSegment = routeSegmentDao.fromSectionJson(section);

      routeSegment.assignDeparture(departure);
      routeSegment.replaceArrival(arrival);

      // At most one kind of provider data is attached: the isX checks are tried in order and the
      // first match wins. A bookable that matches none gets only its base fields and its optional
      // booking.
      if (section.bookable != null) {
        RouteSegmentBookable bookable = bookableDao.fromBookableJson(section.bookable);
        if (section.bookable.booking != null) {
          bookable.assignBooking(bookingDao.copyFromJson(section.bookable.booking));
        }

        if (section.bookable.isCar2Go()) {
          bookable.assignCar2GoData(car2GoDataDao.fromCar2GoDataJson(section.bookable.getBookableCar2GoDataJson()));
        } else if (section.bookable.isWestbahn()) {
          bookable.assignWestbahnData(westbahnDataDao.fromWestbahnDataJson(section.bookable.getBookableWestbahnDataJson()));
        } else if (section.bookable.isTaxi()) {
          bookable.assignTaxiData(taxiDataDao.fromTaxiDataJson(section.bookable.getBookableTaxiDataJson()));
        }
        routeSegment.assignBookable(bookable);
      }

      if (section.turnByTurn != null) {
        for (TurnByTurnJson turnByTurn : section.turnByTurn) {
          routeSegment.getTurnByTurns2().add(turnByTurnDao.fromTurnByTurnJson(turnByTurn));
        }
      }

      // Each stop gets a fresh coordinate, which replaces the one the station DAO set, and a new
      // LineRoute whose validFrom2 is the stop's arrival offset as a date.
      if (section.intermediateStops != null) {
        for (LineRouteJson json1 : section.intermediateStops) {
          final Coordinate coordinate = CoordinateDao.newCoordinate(realm, json1.station.coordinate.latitude, json1.station.coordinate.longitude);
          final Station station = stationDao.fromStationJson(json1.station);
          station.setCoordinate(coordinate);
          final LineRoute lineRoute = lineRouteDao.create();
          lineRoute.setValidFrom2(DateUtil.toDateFromOffset(json1.arrival));
          lineRoute.setStation2(station);
          routeSegment.getLineRoutes2().add(lineRoute);
        }
      }

      // Polyline points are stored as new coordinates in JSON order.
      if (section.polyline != null) {
        for (CoordinateJson coordinateJson : section.polyline) {
          routeSegment.getCoordinates2().add(CoordinateDao.newCoordinate(realm, coordinateJson.latitude, coordinateJson.longitude));
        }
      }

      // Only "public" transport gets a line. Putting the literal first keeps a null means from
      // throwing, but section.transport itself must be non-null.
      if ("public".equals(section.transport.means)) {
        final RouteSegmentLine line = routeSegmentLineDao.fromLineJson(section.transport.line);
        if (section.transport.line.bookable != null) {
          for (BookableJson bookableJson : section.transport.line.bookable) {
            line.getBookables3().add(BookableDao.newBookableFromJson(realm, bookableJson));
          }
        }
        routeSegment.assignLine(line);
      }

      if (section.encodedPolyLine != null) {
        routeSegment.assignNote(section.encodedPolyLine);
      }

      // The segment is appended after all its children are attached, so segments keep the order of
      // json.sections.
      route.getSegments2().add(routeSegment);
    }
    return route;
  }
}
