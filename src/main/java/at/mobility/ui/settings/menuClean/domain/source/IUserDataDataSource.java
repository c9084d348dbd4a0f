/*
 * Declares access to user state: a login flag, a stored token string that can be read and saved, a
 * reactive user fetch and a reactive logout.
 */
package at.mobility.ui.settings.menuClean.domain.source;

import at.mobility.data.api.model.StatusJson;
import at.mobility.data.model.User;

import rx.Observable;

public interface IUserDataDataSource {

    boolean isLoggedIn();
    String getToken();
    void saveToken(String token);

    Observable<User> getUser();

    Observable<StatusJson> logout();
}
