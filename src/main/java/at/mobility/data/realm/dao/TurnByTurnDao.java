/*
 * Creates one step record of a route segment's turn-by-turn list from its JSON; RouteDao appends
 * these records in JSON order.
 */
package at.mobility.data.realm.dao;

import at.mobility.data.api.model.routing.journey.TurnByTurnJson;
import at.mobility.data.realm.model.TurnByTurn;
import at.mobility.util.ObjectUtil;

import io.realm.Realm;

public class TurnByTurnDao extends AbstractDao<TurnByTurn> {
  public TurnByTurnDao(Realm realm) {
    super(TurnByTurn.class, realm);
  }

  public TurnByTurn fromTurnByTurnJson(TurnByTurnJson json) {
    // Creates a new record on each call. distance and the two polyline indexes are unboxed with
    // intValue() and must be non-null, while duration goes through ObjectUtil.intOrZero.
    TurnByTurn turnByTurn = create();
    turnByTurn.setRoadName(json.name);
    turnByTurn.setDirection(json.description);
    turnByTurn.setStepIndex(json.distance.intValue());
    turnByTurn.setBearing(ObjectUtil.intOrZero(json.duration));
    turnByTurn.setDistance(json.polylineStartIndex.intValue());
    turnByTurn.setDuration(json.polylineEndIndex.intValue());

    return turnByTurn;
  }
}
