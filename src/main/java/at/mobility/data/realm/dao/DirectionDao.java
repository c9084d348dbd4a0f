/*
 * Stores directions identified by a pair of place ids and selects favorites among them. startLabel
 * holds the from id and startCode the to id; both getOrCreate forms find by that pair or create a
 * record, and a found record gets its favorite flag reset to false. The field named favorite acts
 * as a deleted marker, which markAllDeleted sets to true. The enabled field marks a favorite,
 * which toggleFavorite flips.
 */
package at.mobility.data.realm.dao;

import at.mobility.data.realm.model.AbstractModel;
import at.mobility.data.realm.model.Direction;
import at.mobility.ui.adapter.RouteStartViewGroupAdapter;

import io.realm.Realm;

import java.util.List;

import org.apache.commons.collections4.map.MultiValueMap;

/**
 * DAO for Direction.
 */
public class DirectionDao extends AbstractDao<Direction> {

    /**
     * Replaces the inherited property-and-value lookup, so any caller of getOrCreate through
     * AbstractDao gets the place-pair behaviour with no coordinates.
     */
    @Override
    public Direction getOrCreate(String fromPlaceId, String toPlaceId) {
        return findOrCreateByPlaces(fromPlaceId, toPlaceId);
    }

    public DirectionDao(Realm realm) {
        super(Direction.class, realm);
        // Assigned after super, so it replaces the default "createdAt" that getLastCreatedAt and
        // findAllSinceLastCreated compare on.
        createdAtField = "date";
    }


    public Direction getOrCreate(String fromPlaceId, Double startLatitude,
                                 Double startLongitude, String toPlaceId,
                                 Double endLatitude, Double endLongitude) {
        Direction direction = findByPlaces(fromPlaceId, toPlaceId);

        if (direction == null) {
            direction = createDirection(fromPlaceId, startLatitude, startLongitude,
                    toPlaceId, endLatitude, endLongitude);
        } else {
            // An existing direction keeps its stored coordinates; only the deleted marker is
            // cleared.
            direction.setFavorite(false);
        }

        return direction;
    }

    public Direction findOrCreateByPlaces(String fromPlaceId, String toPlaceId) {
        return getOrCreate(fromPlaceId, null, null, toPlaceId, null, null);
    }

    public Direction createDirection(String fromPlaceId, Double startLatitude,
                                     Double startLongitude, String toPlaceId,
                                     Double endLatitude, Double endLongitude) {
        // Goes through AbstractDao.create for a random UUID key and date2, so it needs an open
        // write transaction. Null coordinates are left at the stored default.
        Direction direction = (Direction) super.create();
        direction.setStartLabel(fromPlaceId);
        direction.setStartCode(toPlaceId);

        if (startLatitude != null) {
            // Narrowing to float keeps about seven significant digits, so 16.3738189 is stored as
            // roughly 16.373819.
            direction.setStartLatitude(startLatitude.floatValue());
        }
        if (startLongitude != null) {
            direction.setStartLongitude(startLongitude.floatValue());
        }
        if (endLatitude != null) {
            direction.setEndLatitude(endLatitude.floatValue());
        }
        if (endLongitude != null) {
            direction.setEndLongitude(endLongitude.floatValue());
        }

        return direction;
    }

    /**
     * Every direction that findAllFavorites returns goes under the single key FAVORITE_ROUTES.
     */
    public MultiValueMap<RouteStartViewGroupAdapter.Groups, List<AbstractModel>> groupFavorites() {
        MultiValueMap<RouteStartViewGroupAdapter.Groups, List<AbstractModel>> map
                = new MultiValueMap<>();

        for (AbstractModel model : findAllFavorites(realm)) {
            map.put(RouteStartViewGroupAdapter.Groups.FAVORITE_ROUTES, model);
        }

        return map;
    }

    public Direction findByPlaces(String fromPlaceId, String toPlaceId) {
        // Matches with the same field mapping createDirection writes: the to id against startCode
        // and the from id against startLabel.
        return realm.where(Direction.class)
                .equalTo("startCode", toPlaceId)
                .equalTo("startLabel", fromPlaceId)
                .findFirst();
    }

    public static void toggleFavorite(Direction direction) {
        direction.setEnabled(!direction.isEnabled());
    }

    public void markAllDeleted() {
        for (Direction direction : (List<Direction>) findAll()) {
            direction.setFavorite(true);
        }
    }

    /**
     * Requires enabled true and an unset endCode; unlike findAllFavorites, it does not look at the
     * favorite field.
     */
    public List<Direction> findFavorites() {
        return realm.where(Direction.class)
                .equalTo("enabled", true)
                .isNull("endCode")
                .findAll();
    }

    /**
     * Static so callers can query without a DirectionDao. It requires enabled true and favorite
     * (the deleted flag) false.
     */
    public static List<Direction> findAllFavorites(Realm realm) {
        return realm.where(Direction.class)
                .equalTo("enabled", true)
                .equalTo("favorite", false)
                .findAll();
    }
}
