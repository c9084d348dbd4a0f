/*
 * Deletes one QuickLink through the data source and reports back on the Android main thread.
 * Emitted Integer values do not reach the callback. Completion calls onSuccess with a null
 * response, and an error calls onFinished. The last subscription is stored so that cancel can
 * unsubscribe it.
 */
package at.mobility.ui.quicklink.usecase;

import at.mobility.coreClean.UseCase;
import at.mobility.data.model.QuickLink;
import at.mobility.ui.quicklink.datasource.QuickLinkDataSource;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class QuickLinkDeleter extends UseCase<QuickLinkDeleter.RequestValues, QuickLinkDeleter.ResponseValues>
{
    private QuickLinkDataSource dataSource;

    private Subscription subscription;

    public QuickLinkDeleter(QuickLinkDataSource dataSource)
    {
        this.dataSource = dataSource;
    }

    @Override
    public void executeUseCase(final RequestValues values, UseCaseCallback<ResponseValues> callback)
    {
        // observeOn moves onCompleted and onError to the main thread, so callback code runs there;
        // the thread the deletion itself runs on is left to the data source.
        subscription = dataSource.deleteLink(values.quickLink).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>()
        {
            @Override
            public void onNext(final Integer id)
            {
                onDeleted(id);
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

            public void onDeleted(Integer id)
            {
            }
        });
    }

    public void cancel()
    {
        // Calling cancel before executeUseCase does nothing, because the field is still null.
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
