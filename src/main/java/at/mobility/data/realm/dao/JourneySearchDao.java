/*
 * Gives JourneySearch records only the generic lookups and creation from AbstractDao.
 */
package at.mobility.data.realm.dao;

import at.mobility.data.realm.model.JourneySearch;

import io.realm.Realm;

public class JourneySearchDao extends AbstractDao<JourneySearch> {

    public JourneySearchDao(Realm realm) {
        super(JourneySearch.class, realm);
    }

}
