/*
 * Sends quick link requests to the user API through RxLovelyUser, converting between the plain
 * QuickLink model and the JSON request and envelope types. Save and update send the same three
 * fields, while fetching gathers every returned link into one sorted list. Nothing here touches
 * local storage.
 */
package at.mobility.ui.quicklink.datasource;

import at.mobility.data.api.model.user.QuickLinkEnvelopeJson;
import at.mobility.data.api.model.user.QuickLinkUnresolvedJson;
import at.mobility.data.model.QuickLink;
import at.mobility.data.rx.RxLovelyUser;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

public class QuickLinkDataSourceRemote implements QuickLinkDataSource {
    private RxLovelyUser user;

    public QuickLinkDataSourceRemote(RxLovelyUser user) {
        this.user = user;
    }

    @Override
    public Observable<QuickLink> saveLink(QuickLink quickLink) {
        // Only description, location id and icon key are sent; the title is not, and getLocation
        // and getIcon must not return null here.
        QuickLinkUnresolvedJson envelope = new QuickLinkUnresolvedJson(quickLink.getDescription(), quickLink.getLocation().getId(), quickLink.getIcon().getKey());
        return user.createQuickLink(envelope).map(new Func1<QuickLinkEnvelopeJson, QuickLink>() {
            @Override
            public QuickLink call(QuickLinkEnvelopeJson envelope) {
                // The result comes from the response envelope's mData, so values set by the server
                // reach the caller.
                return envelope.mData.toPlainObject();
            }
        });
    }

    @Override
    public Observable<Integer> deleteLink(QuickLink quickLink) {
        return user.refreshIfNeeded(quickLink.getTitle());
    }

    public Observable<List<QuickLink>> fetchLinks() {
        // toSortedList waits for getQuickLinks to complete and emits one list; the swapped
        // arguments give the reverse of QuickLink.compare's order.
        return user.getQuickLinks().toSortedList(new Func2<QuickLink, QuickLink, Integer>() {
            @Override
            public Integer call(QuickLink o, QuickLink o2) {
                return QuickLink.compare(o2, o);
            }
        });
    }

    @Override
    public Observable<Integer> updateLink(QuickLink quickLink) {
        QuickLinkUnresolvedJson envelope = new QuickLinkUnresolvedJson(quickLink.getDescription(), quickLink.getLocation().getId(), quickLink.getIcon().getKey());
        return user.updateQuickLink(quickLink.getTitle(), envelope);
    }
}
