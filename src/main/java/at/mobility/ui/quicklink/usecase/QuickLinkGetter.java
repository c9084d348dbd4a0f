/*
 * Loads all QuickLinks from the repository on the IO scheduler, sorts them in reverse of
 * QuickLink.compare and appends placeholder entries before delivering the list on the main thread.
 * The request's refresh flag decides whether the repository's links are invalidated first, and its
 * mode decides which placeholders are added. Each emitted list produces its own onSuccess call.
 * Completion only logs, and an error calls onFinished. cancel stops the stored subscription.
 */
package at.mobility.ui.quicklink.usecase;

import android.content.Context;

import at.mobility.coreClean.UseCase;
import at.mobility.data.model.QuickLink;
import at.mobility.ui.quicklink.datasource.QuickLinkRepository;
import at.nextstop.graz.R;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Use case to retrieve all QuickLinks from the database.
 */
public class QuickLinkGetter extends UseCase<QuickLinkGetter.RequestValues, QuickLinkGetter.ResponseValues>
{
    private QuickLinkRepository repository;

    private Context context;

    private Subscription subscription;

    public QuickLinkGetter(Context context, QuickLinkRepository repository)
    {
        this.context = context;
        this.repository = repository;
    }

    /**
     * Builds a placeholder link that has only a description, read from the given string resource
     * through the context, and an icon, then appends it to the list.
     */
    private void addLink(List<QuickLink> links, int nameRes, QuickLink.IconType iconType)
    {
        QuickLink link = new QuickLink();
        link.setDescription(context.getResources().getString(nameRes));
        link.setIcon(iconType);
        links.add(link);
    }

    /**
     * MODE_NO_PLACEHOLDER adds nothing. Otherwise HOME and WORK placeholders are added only when
     * the list is empty, since every existing link sets one of the three flags. MODE_ROUTE always
     * adds the PLACE placeholder; any other mode, including null, adds it only together with the
     * other two. Example: route mode with one HOME link gives [HOME, PLACE placeholder], and
     * settings mode with no links gives HOME, WORK and PLACE placeholders.
     */
    private void addPlaceholders(List<QuickLink> links, RequestValues.Mode mode)
    {
        boolean placeholdersRequired = false;
        boolean placePlaceholderRequired = true;

        // Only a null mode can reach this log, since the enum has exactly these three values; a
        // null mode then follows the MODE_SETTINGS path.
        if (mode != RequestValues.Mode.MODE_ROUTE && mode != RequestValues.Mode.MODE_SETTINGS
                && mode != RequestValues.Mode.MODE_NO_PLACEHOLDER)
        {
            Timber.d("Unknown mode");
        }

        if (mode == RequestValues.Mode.MODE_NO_PLACEHOLDER)
        {
            placePlaceholderRequired = false;
        }
        else
        {
            boolean homeAdded = false;
            boolean workAdded = false;
            boolean favoritePlaceAdded = false;
            for (QuickLink link : links)
            {
                // Any icon other than HOME or WORK, including PLACE, counts as a favorite place.
                if (link.getIcon().equals(QuickLink.IconType.HOME))
                {
                    homeAdded = true;
                }
                else if (link.getIcon().equals(QuickLink.IconType.WORK))
                {
                    workAdded = true;
                }
                else
                {
                    favoritePlaceAdded = true;
                }
            }

            // Default placeholders required if no QuickLink exist yet.
            if (!homeAdded && !workAdded && !favoritePlaceAdded)
            {
                placeholdersRequired = true;
            }

            // Outside of route mode the place placeholder is only added together with the default ones.
            if (mode != RequestValues.Mode.MODE_ROUTE)
            {
                placePlaceholderRequired = placeholdersRequired;
            }
        }

        if (placeholdersRequired)
        {
            addLink(links, R.string.quicklink_name_home, QuickLink.IconType.HOME);
            addLink(links, R.string.quicklink_name_work, QuickLink.IconType.WORK);
        }

        if (placePlaceholderRequired)
        {
            addLink(links, R.string.quicklink_name_place, QuickLink.IconType.PLACE);
        }
    }

    @Override
    public void executeUseCase(final RequestValues values, UseCaseCallback<ResponseValues> callback)
    {
        Observer<List<QuickLink>> observer = new Observer<List<QuickLink>>()
        {
            @Override
            public void onNext(final List<QuickLink> links)
            {
                handleLinks(links);
            }

            @Override
            public void onCompleted()
            {
                Timber.d("Got QuickLinks");
            }

            @Override
            public void onError(Throwable e)
            {
                Timber.i("Could not get QuickLinks");
                callback.onFinished();
            }

            // Sorting runs before the placeholders are appended, so the placeholders always end up
            // after the stored links. The emitted list is changed in place and must therefore be
            // modifiable.
            public void handleLinks(List<QuickLink> links)
            {
                sortLinks(links);
                addPlaceholders(links, values.mode);
                callback.onSuccess(new ResponseValues(links));
            }
        };

        // When refresh is false, the repository's links are invalidated before getLinks is called;
        // when it is true, getLinks is called directly.
        if (!values.refresh)
        {
            repository.invalidateLinks();
        }
        subscription = repository.getLinks().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void cancel()
    {
        // The isUnsubscribed check lets cancel be called repeatedly without unsubscribing twice.
        if (subscription != null && !subscription.isUnsubscribed())
        {
            subscription.unsubscribe();
        }
    }

    private void sortLinks(List<QuickLink> links)
    {
        Collections.sort(links, new Comparator<QuickLink>()
        {
            @Override
            public int compare(QuickLink quickLink1, QuickLink quickLink2)
            {
                // Arguments swapped for reverse order.
                return QuickLink.compare(quickLink2, quickLink1);
            }
        });
    }

    public static final class RequestValues
    {
        boolean refresh;

        Mode mode;

        public enum Mode
        {
            MODE_ROUTE,
            MODE_SETTINGS,
            MODE_NO_PLACEHOLDER
        }

        public RequestValues(Mode mode, boolean refresh)
        {
            this.mode = mode;
            this.refresh = refresh;
        }
    }

    public static final class ResponseValues
    {
        private List<QuickLink> links;

        ResponseValues(List<QuickLink> links)
        {
            this.links = links;
        }

        public List<QuickLink> getLinks()
        {
            return links;
        }
    }
}
