/*
 * Stores stations in Realm and manages their favourite state. Stations are keyed by the external
 * id kept in their "name" field. They are created or updated from routing JSON, from plain Station
 * models or from a Location, and each import creates a new coordinate. A "favorite" flag selects
 * the favourites, and expiresAt holds the time a favourite was last marked or touched, which
 * getFavoritesSortedByLastUsed sorts on. Methods that set fields need an open Realm write
 * transaction from the caller.
 */
package at.mobility.data.realm.dao;

import at.mobility.data.api.model.CoordinateJson;
import at.mobility.data.api.model.StationJson;
import at.mobility.data.mapper.StationMapper;
import at.mobility.data.model.Location;
import at.mobility.data.realm.model.Coordinate;
import at.mobility.data.realm.model.Station;
import at.mobility.util.Strings;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StationDao extends AbstractDao<Station> {
  public StationDao(Realm realm) {
    super(Station.class, realm);
  }

  public Station fromStationJson(StationJson json) {
    CoordinateJson coordinateJson = json.coordinate;
    // A new coordinate is created on every call, even when the station already exists.
    Coordinate coordinate = realm.createObject(Coordinate.class);
    coordinate.setLatitude2(coordinateJson.latitude);
    coordinate.setLongitude2(coordinateJson.longitude);

    Station station = getOrCreate("name", json.id);
    station.setName(json.id);
    station.setShortName(json.name);
    station.setAddress(json.name);
    station.setCoordinate(coordinate);
    station.setRegion(json.favoriteId);
    // Only this JSON path stamps createdAt; fromStation leaves it unchanged.
    station.setCreatedAt(new Date());

    return station;
  }

  public Station fromStation(at.mobility.data.model.Station stationJson) {
    Coordinate coordinate = realm.createObject(Coordinate.class);
    coordinate.setLatitude2(stationJson.getCoordinate().latitude);
    coordinate.setLongitude2(stationJson.getCoordinate().longitude);

    Station station = getOrCreate("name", stationJson.getId());
    station.setName(stationJson.getId());
    station.setShortName(stationJson.getName());
    station.setAddress(stationJson.getName());
    station.setCoordinate(coordinate);
    station.setRegion(stationJson.getFavoriteId());

    // The plain model's rank is stored in distance, which getFavoritesSortedByDistance sorts on
    // first.
    station.setDistance(stationJson.getRank());

    return station;
  }

  /**
   * Creates or updates a station from a Location and returns nothing. When the location has no
   * coordinate, the station keeps whatever coordinate it already had.
   */
  public void getFavoritesNear(final Location location) {
    final Coordinate coordinate;
    if (location.getCoordinate() != null) {
      coordinate = realm.createObject(Coordinate.class);
      coordinate.setLatitude2(location.getCoordinate().latitude);
      coordinate.setLongitude2(location.getCoordinate().longitude);
    } else {
      coordinate = null;
    }

    Station station = getOrCreate("name", location.getId());
    station.setName(location.getId());
    station.setShortName(location.getName());
    station.setAddress(location.getName());

    if (coordinate != null) {
      station.setCoordinate(coordinate);
    }
  }

  public static List<Station> findFavorites(final Realm realm) {
    return realm.where(Station.class).equalTo("favorite", true).findAll();
  }

  public Station findByExternalId(String externalId) {
    // An empty id returns null without running a query.
    if (Strings.isNotEmpty(externalId)) {
      return realm.where(Station.class).equalTo("name", externalId).findFirst();
    }
    return null;
  }

  public List<at.mobility.data.model.Station> getFavoriteStations(final android.location.Location userLocation) {
    List<Station> realmStations = realm.where(Station.class).equalTo("favorite", true).findAll();
    List<at.mobility.data.model.Station> stations = new ArrayList<>();
    for (Station s : realmStations) {
      stations.add(StationMapper.toStation(s, userLocation));
    }
    return stations;
  }

  /**
   * Sorts by ascending distance, with shortName breaking ties: distances 2, 2 and 5 with names B,
   * A and C come out as A, B, C.
   */
  public static List<Station> getFavoritesSortedByDistance(final Realm realm) {
    String[] fields = new String[] {"distance", "shortName"};
    Sort[] sort = new Sort[] {Sort.ASCENDING, Sort.ASCENDING};

    return realm.where(Station.class).equalTo("favorite", true).findAllSorted(fields, sort);
  }

  public static List<Station> getFavoritesSortedByLastUsed(final Realm realm) {
    // Newest expiresAt comes first, which is when toggleFavorite or touchLastUsed last stamped the
    // favourite.
    String[] fields = new String[] {"expiresAt", "shortName"};
    Sort[] sort = new Sort[] {Sort.DESCENDING, Sort.ASCENDING};

    return realm.where(Station.class).equalTo("favorite", true).findAllSorted(fields, sort);
  }

  public static void toggleFavorite(final Station station) {
    station.setFavorite(!station.isFavorite());
    // Only a station that becomes a favourite is stamped; un-favouriting keeps the old expiresAt.
    if (station.isFavorite()) {
      station.setExpiresAt(new Date());
    }
  }

  public void clearFavorites() {
    // Only favourites with a non-null region are reset; the others keep their state.
    for (Station station : queryFavorites().where().isNotNull("region").findAll()) {
      station.reset();
    }
  }

  public RealmResults<Station> queryFavorites() {
    return realm.where(Station.class).equalTo("favorite", true).findAll();
  }

  public void touchLastUsed(String externalId) {
    Station station = findBy("name", externalId);
    // A non-favourite or unknown station is left unchanged.
    if (station != null && station.isFavorite()) {
      station.setExpiresAt(new Date());
    }
  }

  public void unfavoriteAll() {
    final RealmResults<Station> results = realm.where(Station.class).equalTo("favorite", true).findAll();
    // Clears the flag on every favourite, without the region filter or the reset() that
    // clearFavorites uses.
    for(Station s : results) {
      s.setFavorite(false);
    }
  }
}
