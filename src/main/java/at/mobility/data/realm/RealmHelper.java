/*
 * Merges the boolean results of save() calls into a running validity flag. A null model counts as
 * passing.
 */
package at.mobility.data.realm;

import at.mobility.data.realm.model.AbstractModel;

import io.realm.RealmList;

public class RealmHelper {

    public static final boolean andModelValid(boolean valid, AbstractModel model) {
        return model == null || model.save() ? valid : false;
    }

    public static final boolean andAllValid(boolean valid, RealmList<? extends AbstractModel> list) {
        // An empty list returns valid unchanged. Otherwise the loop walks from the last index down
        // and stops at the first failed save.
        for (int index = list.size() - 1; index >= 0; index--) {
            if (!list.get(index).save()) {
                return false;
            }
        }
        return valid;
    }

}
