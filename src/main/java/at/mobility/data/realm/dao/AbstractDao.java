package at.mobility.data.realm.dao;

import at.mobility.data.realm.model.AbstractModel;
import at.mobility.util.Strings;

import io.realm.Realm;

import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * The AbstractDAO is to store and provide basic DAO functions for Realm and should be extended to
 * provide other functions.
 * <p>
 * The most common operations are being documented here, but usually should be extend by methods
 * with more specific domain naming, for example
 * <pre>{@code
 * public Account findByUrl(String url) {
 *     return findBy("url", url);
 * }
 * }</pre>
 * <p>
 * Functions
 *
 * @see AbstractDao#create() Create a new model of type
 * @see AbstractDao#findById(String) Search by id
 * @see AbstractDao#findBy(String id, String value) Search by arbitrary property name
 * @see AbstractDao#findAll() Return all objects of the model in Realm
 * @see AbstractDao#getOrCreate(String, String) Get or create an object based on value of a field
 */
public class AbstractDao<T extends AbstractModel> {

    protected Class<T> modelClass;
    protected Realm realm;
    /** The model's field that setDate2 writes. */
    protected String createdAtField = "createdAt";

    public AbstractDao(Class<T> modelClass, Realm realm) {
        this.modelClass = modelClass;
        this.realm = realm;
    }

    /**
     * Must run inside a write transaction. Each object gets a random UUID string as primary key,
     * and setDate2 receives the current time.
     */
    public T create() {
        T model = realm.createObject(modelClass, UUID.randomUUID().toString());
        model.setDate2(new Date());
        return model;
    }

    /**
     * A null or empty findValue never matches, so that case always creates a new object.
     */
    public T getOrCreate(String findProperty, String findValue) {
        T model = findBy(findProperty, findValue);
        return model == null ? create() : model;
    }

    /**
     * Find an instance of a model by its primary key field.
     *
     * @param id id value
     * @return {@link AbstractModel} subclass
     */
    public T findById(String id) {
        // A null or empty id returns null without running a query.
        return (T) (Strings.isNotEmpty(id) ?
                realm.where(modelClass).equalTo(realm.getSchema().get(modelClass.getSimpleName()).getPrimaryKey(), id).findFirst() : null);
    }

    public T findBy(String findProperty, String findValue) {
        return (T) (Strings.isNotEmpty(findValue) ?
                realm.where(modelClass).equalTo(findProperty, findValue).findFirst() : null);
    }

    public List<T> findAll() {
        return realm.where(modelClass).findAll();
    }

    /**
     * Null when no object has a createdAt value, including an empty table.
     */
    public Date getLastCreatedAt() {
        return realm.where(modelClass).maximumDate(createdAtField);
    }

    /**
     * With no createdAt values this returns every object. Otherwise the query is narrowed against
     * the latest createdAt.
     */
    public List<T> findAllSinceLastCreated() {
        Date latest = getLastCreatedAt();

        List<T> result;
        if (getLastCreatedAt() == null) {
            result = findAll();
        } else {
            result = realm.where(modelClass).equalTo(createdAtField, latest).findAll();
        }

        return result;
    }

}
