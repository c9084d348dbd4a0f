package at.mobility.data.realm.model;

import io.realm.RealmModel;

import java.util.Date;

/**
 * Base interface for the Realm models.
 */
public interface AbstractModel extends RealmModel {
    String getKey();

    /**
     * ArrivalDeparture keeps this value as createdAt; the other models here store it in a date
     * field.
     */
    void setDate2(Date date2);

    /**
     * Handles the child elements first where the model has any, then passes the model itself to
     * {@code RealmObject.a}.
     *
     * @return {@code false} if the model was left untouched, else {@code true}.
     */
    boolean save();
}
