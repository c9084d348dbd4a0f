/*
 * Stores a named search together with the stations it returned, and deletes that search record on
 * save when the helper accepts its result list.
 */
package at.mobility.data.realm.model;

import at.mobility.data.realm.RealmHelper;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.StationSearchRealmProxyInterface;

import java.util.Date;

/**
 * Saved search keyed by title. setDate2 writes searchedAt.
 */
public class StationSearch implements AbstractModel, StationSearchRealmProxyInterface {
    private String title;
    private RealmList<Station> results;
    private Date searchedAt;

    public RealmList<Station> getResults() {
        return e();
    }

    @Override
    public String getKey() {
        return d();
    }

    @Override
    public void setDate2(Date date) {
        b(date);
    }

    // <editor-fold desc="Getters ...">
    @Override
    public String d() {
        return this.title;
    }

    @Override
    public RealmList e() {
        return this.results;
    }

    @Override
    public Date f() {
        return this.searchedAt;
    }
    // </editor-fold>

    // <editor-fold desc="Setters ...">
    @Override
    public void b(Date searchedAt) {
        this.searchedAt = searchedAt;
    }
    // </editor-fold>

    @Override
    public boolean save() {
        // Only this search is deleted, never the stations in it; if RealmHelper.andAllValid
        // rejects the results, nothing is removed and false is returned.
        boolean valid = RealmHelper.andAllValid(true, e());
        if (valid) {
            RealmObject.deleteFromRealm(this);
        }
        return valid;
    }

}
