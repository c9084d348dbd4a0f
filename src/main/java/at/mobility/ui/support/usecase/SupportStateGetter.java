/*
 * Runs the support notice check once per execute call. It subscribes to the data source, keeps
 * only notices that are due under their backoff interval, marks each passing notice as shown and
 * then hands it to the callback. It keeps the subscription so that cancel can stop a check that is
 * still running.
 */
package at.mobility.ui.support.usecase;

import at.mobility.coreClean.UseCase;
import at.mobility.data.api.model.support.SupportJson;
import at.mobility.ui.support.datasource.ISupportDataSource;
import at.mobility.util.DateUtil;

import java.util.concurrent.TimeUnit;

import org.threeten.bp.OffsetDateTime;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SupportStateGetter extends UseCase<SupportStateGetter.RequestValues, SupportStateGetter.ResponseValues> {


    private final ISupportDataSource dataSource;

    /**
     * Overwritten by every execute call, so cancel stops only the most recent subscription.
     */
    private Subscription subscription;

    public SupportStateGetter(ISupportDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void execute(RequestValues requestValues, final UseCaseCallback<ResponseValues> callback) {
        // Work starts on the io scheduler but moves to the main thread before the filter, so the
        // shown-time lookup and all callbacks run on the main thread.
        subscription = dataSource.observeSupport()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<SupportJson, Boolean>() {
                    @Override
                    public Boolean call(SupportJson supportJson) {
                        return isDue(supportJson);
                    }

                    // Due when never shown or when the backoff interval (in minutes) has passed
                    Boolean isDue(SupportJson supportJson) {
                        // The lookup uses the notice id; the same key is written by markShown
                        // below.
                        OffsetDateTime lastShown = dataSource.getShownTime(supportJson.id);

                        if (lastShown == null) {
                            return true;
                        }

                        long minutesSinceLastShow = DateUtil.getDurationBetweenDates(lastShown, OffsetDateTime.now(), TimeUnit.MINUTES);

                        // Due once at least backoffInterval minutes have passed: shown 10 minutes
                        // ago with an interval of 15 gives 10 < 15, so the notice is dropped; at
                        // 15 minutes it passes. An interval of 0 or below lets it pass every time.
                        return !(minutesSinceLastShow < supportJson.backoffInterval);

                    }
                })
                .subscribe(new Observer<SupportJson>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only errors report onFinished; a normal completion, with or without a
                        // notice, calls nothing.
                        callback.onFinished();
                    }

                    @Override
                    public void onNext(SupportJson supportJson) {
                        onSupport(supportJson);
                    }

                    void onSupport(SupportJson supportJson) {
                        // The notice is marked before the callback, so a check that starts during
                        // onSuccess already sees the new record.
                        dataSource.markShown(supportJson.id);
                        callback.onSuccess(new ResponseValues(supportJson));
                    }
                });
    }

    @Override
    public void cancel() {
        // Safe to call before execute or twice; it does nothing when there is no live
        // subscription.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    public static final class RequestValues {
        public RequestValues() {

        }
    }

    public static final class ResponseValues {

        private final SupportJson supportJson;

        public ResponseValues(SupportJson supportJson) {
            this.supportJson = supportJson;
        }

        public SupportJson getSupportJson() {
            return supportJson;
        }
    }
}
