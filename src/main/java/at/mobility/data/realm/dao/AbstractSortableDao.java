/*
 * Base DAO for sortable models. It adds updateAll, which calls save on every stored record of the
 * type inside the caller's transaction, and requires each subclass to supply its own findActive
 * query.
 */
package at.mobility.data.realm.dao;

import at.mobility.data.realm.model.AbstractSortableModel;

import io.realm.Realm;

import java.util.List;

public abstract class AbstractSortableDao<T extends AbstractSortableModel> extends AbstractDao<T> {

    public AbstractSortableDao(Class<T> modelClass, Realm realm) {
        super(modelClass, realm);
    }

    public void updateAll() {
        for (T model : findAll()) {
            model.save();
        }
    }

    protected abstract List<T> findActive();

}
