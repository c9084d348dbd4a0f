/*
 * Decides whether the user is logged in and which token string to report. A logged-out user gets
 * (false, null) at once. A logged-in user with a stored token gets that token at once. Otherwise
 * the user is fetched on an io thread and the name is delivered on the main thread. The callback
 * therefore fires either synchronously or later, depending on local state.
 */
package at.mobility.ui.settings.menuClean.domain.usecase;

import at.mobility.coreClean.UseCase;
import at.mobility.data.model.User;
import at.mobility.ui.settings.menuClean.domain.source.IUserDataDataSource;
import at.mobility.util.Strings;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserLoginStateGetter extends UseCase<UserLoginStateGetter.RequestValues, UserLoginStateGetter.ResponseValues> {

    private final IUserDataDataSource dataSource;

    public UserLoginStateGetter(IUserDataDataSource dataSource) {

        this.dataSource = dataSource;
    }

    @Override
    public void execute(RequestValues requestValues, final UseCaseCallback<ResponseValues> callback) {
        if (dataSource.isLoggedIn()) {
            // Strings.anyEmpty on the stored token decides whether a fetch is needed. With the
            // repository as the data source, a successful fetch also stores the name, so the next
            // call takes the else branch.
            if (Strings.anyEmpty(dataSource.getToken())) {
                dataSource.getUser()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<User>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failed fetch calls only onFinished, so the caller gets no
                                // login state in that case.
                                callback.onFinished();
                            }

                            @Override
                            public void onNext(User user) {
                                // Runs once per emitted user. The login flag is true because
                                // isLoggedIn held before the fetch began.
                                handleUser(user);
                            }

                            private void handleUser(User user) {

                                callback.onSuccess(new ResponseValues(true, user.getName()));
                            }
                        });
            } else {
                callback.onSuccess(new ResponseValues(true, dataSource.getToken()));
            }
        } else {
            // A logged-out user is reported without a token.
            callback.onSuccess(new ResponseValues(false, null));
        }
    }

    @Override
    public void cancel() {

    }

    public static final class RequestValues {
    }

    public static final class ResponseValues {
        private final boolean loggedIn;
        private final String token;

        public ResponseValues(boolean loggedIn, String token) {
            this.loggedIn = loggedIn;
            this.token = token;
        }

        public boolean isLoggedIn() {
            return loggedIn;
        }

        public String getToken() {
            return token;
        }
    }
}
