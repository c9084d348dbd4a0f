package at.mobility.data.realm.dao;

import at.mobility.data.realm.model.RouteSearch;

import io.realm.Realm;

/**
 * DAO for RouteSearch; it adds only the name of its date field to the inherited operations.
 */
public class RouteSearchDao extends AbstractDao<RouteSearch> {
  public RouteSearchDao(Realm realm) {
    super(RouteSearch.class, realm);
    createdAtField = "lastUsed";
  }
}
