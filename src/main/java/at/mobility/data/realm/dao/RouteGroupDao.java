/*
 * Realm DAO for RouteGroup records that adds nothing to the inherited AbstractDao operations.
 */
package at.mobility.data.realm.dao;

import at.mobility.data.realm.model.RouteGroup;

import io.realm.Realm;

public class RouteGroupDao extends AbstractDao<RouteGroup> {
  public RouteGroupDao(Realm realm) {
    super(RouteGroup.class, realm);
  }
}
