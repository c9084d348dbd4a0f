/*
 * Use case that runs logout on an io thread and reports on the main thread, keeping the
 * subscription so that cancel can stop delivery. Each emitted status leads to onSuccess with null,
 * and an error leads to onFinished.
 */
package at.mobility.ui.settings.menuClean.domain.usecase;

import at.mobility.coreClean.UseCase;
import at.mobility.data.api.model.StatusJson;
import at.mobility.ui.settings.menuClean.domain.source.IUserDataDataSource;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserLogout extends UseCase<UserLogout.RequestValues, UserLogout.ResponseValues> {
    private final IUserDataDataSource dataSource;
    private Subscription subscription;

    public UserLogout(IUserDataDataSource dataSource) {
        this.dataSource = dataSource;
    }


    @Override
    public void execute(RequestValues requestValues, final UseCaseCallback<ResponseValues> callback) {
        // Each execute overwrites this field, so cancel affects only the most recent run.
        subscription = dataSource.logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<StatusJson>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onFinished();
                    }

                    @Override
                    public void onNext(StatusJson statusJson) {
                        handleStatus(statusJson);
                    }

                    private void handleStatus(StatusJson status) {
                        // The status content is not inspected; any emitted status counts as
                        // success.
                        callback.onSuccess(null);
                    }
                });
    }

    @Override
    public void cancel() {
        // Guards against cancel being called before execute and against unsubscribing twice.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    public static final class RequestValues {
    }

    public static final class ResponseValues {

    }
}
