/*
 * Reads cached station searches; the date field used by the inherited operations is searchedAt.
 */
package at.mobility.data.realm.dao;

import at.mobility.data.realm.model.Station;
import at.mobility.data.realm.model.StationSearch;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class StationSearchDao extends AbstractDao<StationSearch> {
  public StationSearchDao(Realm realm) {
    super(StationSearch.class, realm);
    createdAtField = "searchedAt";
  }

  public List<String> getStationNames(String searchString) {
    final List<String> names = new ArrayList<>();
    // The search string is the id, and findById must find a record because its result is used
    // unchecked. Names come back in the stored result order.
    final StationSearch stationSearch = findById(searchString);
    for (Station station : stationSearch.getResults()) {
      names.add(station.getName());
    }
    return names;
  }
}
