/*
 * Saves one QuickLink through the data source and reports the outcome through the use-case
 * callback. Each emitted saved link has its title copied onto the link held in the request.
 * Completion calls onSuccess with a null response, and an error calls only onFinished. There is no
 * observeOn, so the observer runs on whatever thread the data source emits on.
 */
package at.mobility.ui.quicklink.usecase;

import at.mobility.coreClean.UseCase;
import at.mobility.data.model.QuickLink;
import at.mobility.ui.quicklink.datasource.QuickLinkDataSource;

import rx.Observer;
import rx.Subscription;

public class QuickLinkCreator extends UseCase<QuickLinkCreator.RequestValues, QuickLinkCreator.ResponseValues>
{
    private QuickLinkDataSource dataSource;

    private Subscription subscription;

    public QuickLinkCreator(QuickLinkDataSource dataSource)
    {
        this.dataSource = dataSource;
    }

    @Override
    public void executeUseCase(final RequestValues values, UseCaseCallback<ResponseValues> callback)
    {
        // Each call overwrites the stored subscription, so cancel only reaches the most recent
        // save; an earlier save that is still running is no longer tracked.
        subscription = dataSource.saveLink(values.quickLink).subscribe(new Observer<QuickLink>()
        {
            @Override
            public void onNext(final QuickLink link)
            {
                handleLink(link);
            }

            @Override
            public void onCompleted()
            {
                // Success carries no ResponseValues, so callers read the updated title from the
                // link they passed in.
                callback.onSuccess(null);
            }

            @Override
            public void onError(Throwable e)
            {
                callback.onFinished();
            }

            // Copies the title of the saved link back onto the requested link.
            public void handleLink(final QuickLink link)
            {
                values.quickLink.setTitle(link.getTitle());
            }
        });
    }

    public void cancel()
    {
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
