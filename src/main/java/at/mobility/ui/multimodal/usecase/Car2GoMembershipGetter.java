/*
 * Looks up the user's membership with ID "car2go" in a membership source and reports it, or null
 * if there is none, through the use-case callback on the Android main thread. Each execute first
 * cancels the previous subscription, so only the latest request can still deliver. Errors are
 * logged and reported through onFinished instead of onSuccess.
 */
package at.mobility.ui.multimodal.usecase;

import at.mobility.coreClean.UseCase;
import at.mobility.data.model.Membership;
import at.mobility.ui.multimodal.datasource.IMembershipDataSource;

import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Gets the user's Car2Go membership.
 */
public class Car2GoMembershipGetter extends UseCase<Car2GoMembershipGetter.RequestValues, Car2GoMembershipGetter.ResponseValues> {

    private final IMembershipDataSource membershipSource;
    private Subscription subscription;

    public Car2GoMembershipGetter(IMembershipDataSource membershipSource) {
        this.membershipSource = membershipSource;
    }

    @Override
    public void execute(RequestValues requestValues, final UseCaseCallback<ResponseValues> callback) {

        // Drops any earlier pending lookup so an older result cannot arrive after a newer request
        // starts.
        cancel();

        // subscribeOn moves only the subscription work to a new thread. Anything getMemberships
        // does while building the Observable, such as the Realm read in MembershipLocalDataSource,
        // still runs on the caller's thread.
        subscription = membershipSource.getMemberships()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Membership>>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "Something with Memberships failed");
                        callback.onFinished();
                    }

                    @Override
                    public void onNext(List<Membership> memberships) {
                        findCar2goMembership(memberships);
                    }

                    private void findCar2goMembership(List<Membership> memberships) {
                        // The first membership whose ID equals "car2go" wins. A null list or no
                        // match still calls onSuccess with a null membership, so callers must
                        // check for null.
                        if (memberships != null) {
                            for (Membership membership : memberships) {
                                if ("car2go".equals(membership.getId())) {
                                    ResponseValues responseValues = new ResponseValues(membership);
                                    callback.onSuccess(responseValues);
                                    return;
                                }
                            }
                        }
                        ResponseValues responseValues = new ResponseValues(null);
                        callback.onSuccess(responseValues);
                    }
                });
    }

    @Override
    public void cancel() {
        // Only unsubscribes a subscription that is still active; calling it before execute does
        // nothing.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    public static final class RequestValues {}

    public static final class ResponseValues {

        private final Membership membership;

        public ResponseValues(Membership membership) {
            this.membership = membership;
        }

        public Membership getMembership() {
            return membership;
        }
    }
}
