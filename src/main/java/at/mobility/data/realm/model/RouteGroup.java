/*
 * Realm entity for a titled group of routes with a key and an update time. Public wrappers
 * delegate to the proxy methods e through h, and save checks the contained routes before removing
 * the group.
 */
package at.mobility.data.realm.model;

import at.mobility.data.realm.RealmHelper;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RouteGroupRealmProxyInterface;

import java.util.Date;

/**
 * An entity to wrap a group of routes.
 *
 */
public class RouteGroup implements AbstractModel, RouteGroupRealmProxyInterface {

    private String groupKey;

    private String title;

    private RealmList<Route> routes;

    private Date updatedAt;

    /**
     * groupKey serves as the model key.
     */
    @Override
    public String getKey() {
        return e();
    }

    @Override
    public void setDate2(Date date) {
        b(date);
    }

    public String getTitle2() {
        return f();
    }

    public void setTitle(String title) {
        b(title);
    }

    public RealmList<Route> getRoutes3() {
        return g();
    }

    @Override
    public boolean save() {
        // As in Route.save, the initial true makes the && a no-op. The group is deleted only when
        // RealmHelper.andAllValid approves the routes list, and that same flag is returned.
        boolean valid = true;
        valid = valid && RealmHelper.andAllValid(valid, g());
        if (valid) {
            RealmObject.deleteFromRealm(this);
        }
        return valid;
    }

    @Override
    public void b(String title) {
        this.title = title;
    }

    @Override
    public void b(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public String e() {
        return groupKey;
    }

    @Override
    public String f() {
        return title;
    }

    @Override
    public RealmList g() {
        return routes;
    }

    @Override
    public Date h() {
        return updatedAt;
    }
}
