/*
 * Holds a stored transit station with its lines, departures, coordinate and status flags. Its
 * typed getters and setters forward to short proxy-interface accessors, which read and write the
 * fields directly. Those accessors are overloaded by parameter type, so the argument passed picks
 * the field written. setRegion also drives the favorite flag, and two queries narrow the line and
 * departure lists. save deletes the station and its coordinate only when it is neither favorite
 * nor hidden and the helper accepts its departures, and it returns whether it did so.
 */
package at.mobility.data.realm.model;

import at.mobility.data.realm.RealmHelper;
import at.mobility.util.Strings;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.StationRealmProxyInterface;

import java.util.Date;

public class Station implements AbstractModel, StationRealmProxyInterface {
    private String externalId;
    private String name;
    private boolean favorite;
    private String shortName;
    private String address;
    private Date createdAt;
    private RealmList<Line> lines;
    private RealmList<Departure> departures;
    private Coordinate coordinate;
    private int distance;
    private String region;
    private boolean updating;
    private Date fetchedAt;
    private Date expiresAt;
    private boolean hidden;

    @Override
    public String getKey() {
        // The key is externalId, read through p().
        return p();
    }

    @Override
    public void setDate2(Date date) {
        // e(Date) is the overload that stores fetchedAt; e(String) writes name and e(boolean)
        // writes updating.
        e(date);
    }

    public String getName() {
        return q();
    }

    public void setName(String name) {
        e(name);
    }

    public boolean isFavorite() {
        return r();
    }

    public void setFavorite(boolean favorite) {
        d(favorite);
    }

    public String getShortName() {
        return s();
    }

    public void setShortName(String shortName) {
        f(shortName);
    }

    public RealmList<Departure> getDepartures() {
        return w();
    }

    public void setAddress(String address) {
        g(address);
    }

    public void setCreatedAt(Date createdAt) {
        // d(Date) writes createdAt, whereas the d(boolean) overload used by setFavorite writes
        // favorite.
        d(createdAt);
    }

    public Coordinate getCoordinate() {
        return x();
    }

    public void setCoordinate(Coordinate coordinate) {
        b(coordinate);
    }

    public int getDistance() {
        return y();
    }

    public void setDistance(int distance) {
        b(distance);
    }

    public String getRegion() {
        return z();
    }

    public void setRegion(String region) {
        // Favorite follows the region: a non-empty region marks the station favorite and an empty
        // one clears the flag, so a setFavorite call made earlier in the same update is
        // overwritten.
        d(Strings.isNotEmpty(region));
        h(region);
    }

    public RealmResults<Departure> getActiveDepartures() {
        // Queries the managed departures list by the field names "delayed" and "time", which must
        // match Departure's stored fields; the result keeps only non-delayed departures, earliest
        // time first.
        return w().where().equalTo("delayed", false).findAllSorted("time", Sort.ASCENDING);
    }

    public boolean isUpdating() {
        return A();
    }

    public void setUpdating(boolean updating) {
        e(updating);
    }

    public Date getExpiresAt() {
        return C();
    }

    public void setExpiresAt(Date expiresAt) {
        f(expiresAt);
    }

    public void reset() {
        setFavorite(false);
        // Runs after setFavorite(false) and rewrites favorite from Strings.isNotEmpty applied to
        // null, so this call decides the final flag.
        setRegion((String) null);
    }

    public RealmList<Line> getLines() {
        return v();
    }

    public RealmResults<Line> getFavoriteLines() {
        // Keeps only lines whose "description" field is set, matched by field name.
        return v().where().isNotNull("description").findAll();
    }

    public void setHidden(boolean hidden) {
        f(hidden);
    }

    // <editor-fold desc="Getters ...">
    @Override
    public String p() {
        return this.externalId;
    }

    @Override
    public String q() {
        return this.name;
    }

    @Override
    public boolean r() {
        return this.favorite;
    }

    @Override
    public String s() {
        return this.shortName;
    }

    @Override
    public String t() {
        return this.address;
    }

    @Override
    public Date u() {
        return this.createdAt;
    }

    @Override
    public RealmList v() {
        return this.lines;
    }

    @Override
    public RealmList w() {
        return this.departures;
    }

    @Override
    public Coordinate x() {
        return this.coordinate;
    }

    @Override
    public int y() {
        return this.distance;
    }

    @Override
    public String z() {
        return this.region;
    }

    @Override
    public boolean A() {
        return this.updating;
    }

    @Override
    public Date B() {
        return this.fetchedAt;
    }

    @Override
    public Date C() {
        return this.expiresAt;
    }

    @Override
    public boolean D() {
        return this.hidden;
    }
    // </editor-fold>

    // <editor-fold desc="Setters ...">
    @Override
    public void b(int distance) {
        this.distance = distance;
    }

    @Override
    public void b(Coordinate coordinate) {
        this.coordinate = coordinate;
    }

    @Override
    public void d(Date createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void d(boolean favorite) {
        this.favorite = favorite;
    }

    @Override
    public void e(String name) {
        this.name = name;
    }

    @Override
    public void e(Date fetchedAt) {
        this.fetchedAt = fetchedAt;
    }

    @Override
    public void e(boolean updating) {
        this.updating = updating;
    }

    @Override
    public void f(String shortName) {
        this.shortName = shortName;
    }

    @Override
    public void f(Date expiresAt) {
        this.expiresAt = expiresAt;
    }

    @Override
    public void f(boolean hidden) {
        this.hidden = hidden;
    }

    @Override
    public void g(String address) {
        this.address = address;
    }

    @Override
    public void h(String region) {
        this.region = region;
    }
    // </editor-fold>

    @Override
    public boolean save() {
        boolean valid;
        // Favorite or hidden stations are kept, and false is returned without calling the helper;
        // otherwise RealmHelper.andAllValid, seeded with true, decides from the departures.
        if (!r() && !D()) {
            valid = RealmHelper.andAllValid(true, w());
            if (valid) {
                // The coordinate is fetched and deleted while the station is still stored, since
                // after deleteFromRealm(this) the station's fields can no longer be read.
                if (x() != null)
                    x().deleteFromRealm();
                RealmObject.deleteFromRealm(this);
            }
        } else {
            valid = false;
        }
        return valid;
    }

}
