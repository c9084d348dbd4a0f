/*
 * Adds one check to the Realm model contract: whether the model still lies ahead.
 */
package at.mobility.data.realm.model;

public interface AbstractSortableModel extends AbstractModel {
    boolean isUpcoming();
}
