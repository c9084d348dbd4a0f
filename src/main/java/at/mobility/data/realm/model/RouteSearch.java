/*
 * Keeps a saved route search in Realm: its query text, the route groups found for it, and a
 * last-used date, looked up by its key. The one-letter interface methods read and write these
 * fields directly, and the named methods wrap them.
 */
package at.mobility.data.realm.model;

import at.mobility.data.realm.RealmHelper;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RouteSearchRealmProxyInterface;

import java.util.Date;

public class RouteSearch implements AbstractModel, RouteSearchRealmProxyInterface {

    private String key;

    private String query;
    private RealmList<RouteGroup> routeGroups;
    private Date lastUsed;


    @Override public String getKey() {
        return d();
    }

    /**
     * The date passed in is stored as lastUsed.
     */
    @Override public void setDate2(Date date) {
        b(date);
    }

    public void setSearchQuery(String query) {
        b(query);
    }

    public RealmList<RouteGroup> getRouteGroupList() {
        return f();
    }

    /**
     * The route group list is passed to RealmHelper.andAllValid with a starting flag of true. Only
     * when that combined result is true is this search deleted from Realm, and the same result is
     * returned either way.
     */
    @Override public boolean save() {
        boolean valid = RealmHelper.andAllValid(true, f());
        if (valid) {
            RealmObject.deleteFromRealm(this);
        }
        return valid;
    }

    @Override public void b(String query) {
        this.query = query;
    }

    @Override public void b(Date lastUsed) {
        this.lastUsed = lastUsed;
    }

    @Override public String d() {
        return key;
    }

    @Override public String e() {
        return query;
    }

    @Override public RealmList f() {
        return routeGroups;
    }

    @Override public Date g() {
        return lastUsed;
    }

}
