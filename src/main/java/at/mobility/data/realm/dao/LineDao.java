/*
 * Stores lines from LineJson, matched by displayName against the json id, and tracks favorites
 * through the enabled flag. copyFromJson rebuilds the line's bookables on every import: it clears
 * the list, then adds one new Bookable per BookableJson. findFavorites returns enabled lines, one
 * per displayName, and deleteAll calls reset on those with a displayName.
 */
package at.mobility.data.realm.dao;

import at.mobility.data.api.model.BookableJson;
import at.mobility.data.api.model.LineJson;
import at.mobility.data.realm.model.Bookable;
import at.mobility.data.realm.model.BookableDao;
import at.mobility.data.realm.model.Line;
import at.mobility.data.realm.model.TransportationTypeDao;

import io.realm.Realm;
import io.realm.RealmResults;

public class LineDao extends AbstractDao<Line> {

    public LineDao(Realm realm) {
        super(Line.class, realm);
    }

    public static void setFavorite(boolean isFavorite, Line line) {
        if (line != null) { line.setEnabled(isFavorite); }
    }

    /**
     * distinct keeps one line per displayName; where() then queries those results for enabled
     * lines.
     */
    public RealmResults<Line> findFavorites() {
        return realm.where(Line.class)
                .distinct("displayName")
                .where()
                .equalTo("enabled", true)
                .findAll();
    }

    public Line copyFromJson(LineJson json) {
        Line line = getOrCreate("displayName", json.id);
        line.setDisplayName(json.id);
        line.setLineNumber2(json.name);

        line.setTransportationType2(TransportationTypeDao.findOrCreate(realm, json.transportType));
        // Clearing only unlinks the previous bookables from this list, so each import appends
        // freshly created ones instead of accumulating them.
        line.getBookables2().clear();
        line.updateDescription(json.favoriteId);

        if (json.bookable != null) {

            for (BookableJson bookableJson : json.bookable) {
                Bookable bookable = BookableDao.newBookable(realm);

                // A bookable without a direction gets "airport".
                if (bookableJson.direction == null) {
                    bookable.setDirection2("airport");
                } else {
                    bookable.setDirection2(bookableJson.direction);
                }

                bookable.setProvider2(bookableJson.provider);

                line.getBookables2().add(bookable);
            }
        }

        return line;
    }

    public void deleteAll() {
        // Narrows the favorites further to lines with a non-null displayName before resetting each
        // one.
        for (Line line : findFavorites().where().isNotNull("displayName").findAll()) {
            line.reset();
        }
    }

}
