/*
 * Combines the remote and local sources: saves and updates go to the server and are mirrored into
 * Realm on success, while a delete marks the row locally at once. Reads return the Realm copy and,
 * until a remote fetch has been stored, follow it with the server list. saveLink, updateLink and
 * invalidateLinks clear the linksLoaded flag so the next getLinks fetches again.
 */
package at.mobility.ui.quicklink.datasource;

import at.mobility.data.model.QuickLink;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class QuickLinkRepository implements QuickLinkDataSource {
    private QuickLinkDataSourceRemote remoteSource;
    private QuickLinkDataSourceLocal localSource;

    /**
     * Becomes true only inside the getLinks chain, after a fetched list has been written to Realm.
     */
    private boolean linksLoaded = false;

    public QuickLinkRepository(QuickLinkDataSourceRemote remoteSource, QuickLinkDataSourceLocal localSource) {
        this.remoteSource = remoteSource;
        this.localSource = localSource;
    }

    @Override
    public Observable<QuickLink> saveLink(QuickLink quickLink) {
        linksLoaded = false;
        return remoteSource.saveLink(quickLink).map(new Func1<QuickLink, QuickLink>() {
            @Override
            public QuickLink call(QuickLink quickLink) {
                // The local save does its Realm work during this call, so its returned Observable
                // needs no subscriber.
                localSource.saveLink(quickLink);
                return quickLink;
            }
        });
    }

    @Override
    public Observable<Integer> deleteLink(QuickLink quickLink) {
        Observable<Integer> remove = remoteSource.deleteLink(quickLink);
        // removeLinkById marks the row right here, when deleteLink is called; concat then emits
        // the local 200 before whatever the remote delete emits.
        Observable<Integer> localObservable = localSource.removeLinkById(quickLink);
        return Observable.concat(localObservable, remove);
    }

    public QuickLink getLinkByExternalId(String externalId) {
        return localSource.getLinkByExternalId(externalId);
    }

    public Observable<List<QuickLink>> getLinks() {
        if (linksLoaded) {
            return localSource.getAllLinks();
        } else {
            return Observable.concat(
                    localSource.getAllLinks(),
                    remoteSource.fetchLinks()
                            .map(new Func1<List<QuickLink>, List<QuickLink>>() {
                                @Override
                                public List<QuickLink> call(List<QuickLink> quickLinks) {
                                    // Example: the server returns A, B, C and B is marked for
                                    // delete locally; B is dropped, Realm is cleared and refilled
                                    // with A and C, and A, C is emitted. removeAll matches using
                                    // QuickLink equality.
                                    quickLinks.removeAll(localSource.getCachedLinks());
                                    localSource.clearLinks();
                                    localSource.saveLinks(quickLinks);
                                    return quickLinks;
                                }
                            })
                            .map(new Func1<List<QuickLink>, List<QuickLink>>() {
                                @Override
                                public List<QuickLink> call(List<QuickLink> quickLinks) {
                                    // Set only after the list is stored, so a failed fetch leaves
                                    // the flag false and the next getLinks tries the server again.
                                    linksLoaded = true;
                                    return quickLinks;
                                }
                            }));
        }
    }

    public void invalidateLinks() {
        linksLoaded = false;
    }

    @Override
    public Observable<Integer> updateLink(final QuickLink quickLink) {
        invalidateLinks();
        return remoteSource.updateLink(quickLink).map(new Func1<Integer, Integer>() {
            @Override
            public Integer call(Integer integer) {
                localSource.updateLink(quickLink);
                return integer;
            }
        });
    }
}
