/*
 * Gives Departure records only the generic lookups and creation from AbstractDao.
 */
package at.mobility.data.realm.dao;

import at.mobility.data.realm.model.Departure;

import io.realm.Realm;

public class DepartureDao extends AbstractDao<Departure> {

    public DepartureDao(Realm realm) {
        super(Departure.class, realm);
    }


}
