/*
 * Looks up a single QuickLink by its external id and returns it synchronously. executeUseCase
 * waits on the repository call, then calls onSuccess with a ResponseValues that wraps the result.
 * No error path exists here, and the result is passed on without a null check.
 */
package at.mobility.ui.quicklink.usecase;

import at.mobility.coreClean.UseCase;
import at.mobility.data.model.QuickLink;
import at.mobility.ui.quicklink.datasource.QuickLinkRepository;

public class QuickLinkGetterSingle extends UseCase<QuickLinkGetterSingle.RequestValues, QuickLinkGetterSingle.ResponseValues>
{
    private QuickLinkRepository repository;

    public QuickLinkGetterSingle(QuickLinkRepository repository)
    {
        this.repository = repository;
    }

    @Override
    public void executeUseCase(final RequestValues values, UseCaseCallback<ResponseValues> callback)
    {
        // Runs on the calling thread; no scheduler is involved.
        QuickLink link = repository.getLinkByExternalId(values.id);

        callback.onSuccess(new ResponseValues(link));
    }

    public static final class RequestValues
    {
        private String id;

        public RequestValues(String id)
        {
            this.id = id;
        }
    }

    public static final class ResponseValues
    {
        private QuickLink link;

        ResponseValues(QuickLink link)
        {
            this.link = link;
        }

        public QuickLink getLink()
        {
            return link;
        }
    }
}
