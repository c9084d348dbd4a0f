/*
 * Gives LineRoute records only the generic lookups and creation from AbstractDao.
 */
package at.mobility.data.realm.dao;

import at.mobility.data.realm.model.LineRoute;

import io.realm.Realm;

public class LineRouteDao extends AbstractDao<LineRoute> {

    public LineRouteDao(Realm realm) {
        super(LineRoute.class, realm);
    }


}
