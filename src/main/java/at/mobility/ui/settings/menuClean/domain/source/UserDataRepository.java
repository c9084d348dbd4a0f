/*
 * Combines a local and a remote user source. The login flag and the token come from the local
 * source. User fetch and logout go to the remote source, and each emitted item then updates local
 * state as a side effect. These local writes happen only when the remote Observable emits, and on
 * whatever thread it emits on.
 */
package at.mobility.ui.settings.menuClean.domain.source;

import at.mobility.data.api.model.StatusJson;
import at.mobility.data.model.User;

import rx.Observable;
import rx.functions.Func1;

public class UserDataRepository implements IUserDataDataSource {

    private final IUserDataDataSource localSource;
    private final IUserDataDataSource remoteSource;

    public UserDataRepository(IUserDataDataSource localSource, IUserDataDataSource remoteSource) {
        this.localSource = localSource;
        this.remoteSource = remoteSource;
    }

    @Override
    public boolean isLoggedIn() {
        return localSource.isLoggedIn();
    }

    @Override
    public String getToken() {
        return localSource.getToken();
    }

    @Override
    public void saveToken(String token) {

    }

    @Override
    public Observable<User> getUser() {
        return remoteSource.getUser()
                .map(new Func1<User, User>() {
                    @Override
                    public User call(User user) {
                        // The user's name is saved as the local token, so a later getToken returns
                        // it without a network call.
                        localSource.saveToken(user.getName());
                        return user;
                    }
                });
    }

    @Override
    public Observable<StatusJson> logout() {
        return remoteSource.logout()
                .map(new Func1<StatusJson, StatusJson>() {
                    @Override
                    public StatusJson call(StatusJson statusJson) {
                        // Local data is cleared only after the remote call emits a status. The
                        // local Observable is not subscribed, because the local logout does its
                        // work as soon as it is called.
                        localSource.logout();
                        return statusJson;
                    }
                });
    }
}
