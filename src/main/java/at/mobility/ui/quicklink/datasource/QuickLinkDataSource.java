/*
 * Save, delete and update operations shared by the local, remote and combined quick link stores,
 * each returning an Observable.
 */
package at.mobility.ui.quicklink.datasource;

import at.mobility.data.model.QuickLink;

import rx.Observable;

public interface QuickLinkDataSource {
    Observable<QuickLink> saveLink(QuickLink quickLink);

    Observable<Integer> deleteLink(QuickLink quickLink);

    Observable<Integer> updateLink(QuickLink quickLink);
}
