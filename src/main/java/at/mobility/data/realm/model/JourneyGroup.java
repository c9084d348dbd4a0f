/*
 * Realm model grouping journeys under a key, name and summary, with a date. Accessors forward to
 * proxy methods. save hands the journey list to RealmHelper first and deletes the group only if
 * that returns true.
 */
package at.mobility.data.realm.model;

import at.mobility.data.realm.RealmHelper;

import io.realm.JourneyGroupRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Date;

/**
 * Groups journeys together
 */
public class JourneyGroup implements AbstractModel, JourneyGroupRealmProxyInterface {
    private String key;
    private String name;
    private String summary;

    private RealmList<Journey> journeys;
    private Date date;

    @Override
    public String getKey() {
        return f();
    }

    @Override
    public void setDate2(Date date2) {
        b(date2);
    }

    public RealmList<Journey> getJourneys2() {
        // Returns the list held in the journeys field as is; i() declares it as a raw RealmList.
        return i();
    }

    public String getName() {
        return g();
    }

    public void setName(String name) {
        // c(String) writes name; d(String) writes summary.
        c(name);
    }

    public String getSummary() {
        return h();
    }

    public void setSummary(String summary) {
        d(summary);
    }

    @Override
    public boolean save() {
        // Starts from true with the list from i(); the helper's result decides deletion and is
        // returned to the caller.
        boolean da = RealmHelper.andAllValid(true, i());

        if (da)
            RealmObject.deleteFromRealm(this);

        return da;
    }

    @Override
    public void b(Date date) {
        this.date = date;
    }

    @Override
    public void c(String name) {
        this.name = name;
    }

    @Override
    public void d(String summary) {
        this.summary = summary;
    }

    @Override
    public String f() {
        return key;
    }

    @Override
    public String g() {
        return name;
    }

    @Override
    public String h() {
        return summary;
    }

    @Override
    public RealmList i() {
        return journeys;
    }

    @Override
    public Date j() {
        return date;
    }
}
