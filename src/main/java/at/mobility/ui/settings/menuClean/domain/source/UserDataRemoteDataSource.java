/*
 * Reads user state from the server through RxLovelyUser. Only getUser and logout reach it;
 * isLoggedIn returns the constant false, getToken returns null and saveToken does nothing.
 */
package at.mobility.ui.settings.menuClean.domain.source;

import at.mobility.data.api.model.GetUserJson;
import at.mobility.data.api.model.StatusJson;
import at.mobility.data.model.User;
import at.mobility.data.rx.RxLovelyUser;

import rx.Observable;
import rx.functions.Func1;

public class UserDataRemoteDataSource implements IUserDataDataSource {

    private final RxLovelyUser rxLovelyUser;

    public UserDataRemoteDataSource(RxLovelyUser rxLovelyUser) {
        this.rxLovelyUser = rxLovelyUser;
    }


    @Override
    public boolean isLoggedIn() {
        return false;
    }

    @Override
    public String getToken() {
        return null;
    }

    @Override
    public void saveToken(String token) {

    }

    @Override
    public Observable<User> getUser() {
        // Each server response is turned into a User with User.fromJson, and errors pass through
        // unchanged.
        return rxLovelyUser.getUser()
                .map(new Func1<GetUserJson, User>() {
                    @Override
                    public User call(GetUserJson userJson) {
                        return User.fromJson(userJson);
                    }
                });
    }

    @Override
    public Observable<StatusJson> logout() {
        // Logout forwards the status Observable from checkStatus.
        return rxLovelyUser.checkStatus();
    }
}
