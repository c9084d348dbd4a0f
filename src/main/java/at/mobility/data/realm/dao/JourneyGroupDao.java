/*
 * Gives JourneyGroup records only the generic lookups and creation from AbstractDao.
 */
package at.mobility.data.realm.dao;

import at.mobility.data.realm.model.JourneyGroup;

import io.realm.Realm;

public class JourneyGroupDao extends AbstractDao<JourneyGroup> {

    public JourneyGroupDao(Realm realm) {
        super(JourneyGroup.class, realm);
    }

}
