/*
 * Stores a transit line used by a route leg in Realm: display name, direction, operator, a list of
 * bookables and a last-updated date, keyed by the line number. save removes the bookables before
 * deleting the line.
 */
package at.mobility.data.realm.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RouteSegmentLineRealmProxyInterface;

import java.util.Date;

public class RouteSegmentLine implements AbstractModel, RouteSegmentLineRealmProxyInterface {

    // region Realm

    private String lineNumber;

    private String lineDisplayName;
    private String direction;
    private String operator;
    private RealmList<Bookable> bookables;
    private Date lastUpdated;

    // endregion

    @Override public String getKey() {
        // The key is the line number, read through the no-argument f().
        return f();
    }

    @Override public void setDate2(Date date) {
        b(date);
    }

    // region Alias getters/setters

    public void assignLineDisplayName(String s) {
        d(s);
    }

    public String getDirectionText() {
        return h();
    }

    public void assignDirection(String s) {
        e(s);
    }

    public String getOperatorName() {
        return i();
    }

    public void assignOperator(String s) {
        // Because of the String argument, this resolves to f(String), which writes operator, even
        // though f() with no argument returns the line number.
        f(s);
    }

    public RealmList<Bookable> getBookables3() {
        return j();
    }

    // endregion

    @Override public boolean save() {
        // Each bookable is deleted from the last index down to 0, so deleting one never shifts an
        // index still to be visited. The line itself is deleted afterwards, and the method reports
        // success.
        for (int i = j().size() - 1; i >= 0; i--) {
            ((Bookable) j().get(i)).deleteFromRealm();
        }
        RealmObject.deleteFromRealm(this);
        return true;
    }

    @Override public void b(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    @Override public void d(String lineDisplayName) {
        this.lineDisplayName = lineDisplayName;
    }

    @Override public void e(String direction) {
        this.direction = direction;
    }

    @Override public String f() {
        return lineNumber;
    }

    @Override public void f(String operator) {
        this.operator = operator;
    }

    @Override public String g() {
        return lineDisplayName;
    }

    @Override public String h() {
        return direction;
    }

    @Override public String i() {
        return operator;
    }

    @Override public RealmList j() {
        return bookables;
    }

    @Override public Date k() {
        return lastUpdated;
    }

}
