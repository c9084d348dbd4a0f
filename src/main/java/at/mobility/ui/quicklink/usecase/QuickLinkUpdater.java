/*
 * Writes changes to one QuickLink through the data source and reports completion through the
 * callback. Emitted Integer values are not forwarded. Completion calls onSuccess with a null
 * response, and an error calls only onFinished. There is no observeOn, so these callbacks run on
 * the thread the data source emits on.
 */
package at.mobility.ui.quicklink.usecase;

import at.mobility.coreClean.UseCase;
import at.mobility.data.model.QuickLink;
import at.mobility.ui.quicklink.datasource.QuickLinkDataSource;

import rx.Observer;
import rx.Subscription;

public class QuickLinkUpdater extends UseCase<QuickLinkUpdater.RequestValues, QuickLinkUpdater.ResponseValues>
{
    private QuickLinkDataSource dataSource;

    private Subscription subscription;

    public QuickLinkUpdater(QuickLinkDataSource dataSource)
    {
        this.dataSource = dataSource;
    }

    @Override
    public void executeUseCase(final RequestValues values, UseCaseCallback<ResponseValues> callback)
    {
        // The stored subscription is overwritten on every call, so cancel stops only the latest
        // update.
        subscription = dataSource.updateLink(values.quickLink).subscribe(new Observer<Integer>()
        {
            @Override
            public void onNext(final Integer id)
            {
                onUpdated(id);
            }

            @Override
            public void onCompleted()
            {
                callback.onSuccess(null);
            }

            @Override
            public void onError(Throwable e)
            {
                callback.onFinished();
            }

            public void onUpdated(Integer id)
            {
            }
        });
    }

    public void cancel()
    {
        // Before any execute call the field is null, and cancel does nothing.
        if (subscription != null)
        {
            subscription.unsubscribe();
        }
    }

    public static class RequestValues
    {
        private QuickLink quickLink;

        public RequestValues(QuickLink quickLink)
        {
            this.quickLink = quickLink;
        }
    }

    public static class ResponseValues
    {
    }
}
