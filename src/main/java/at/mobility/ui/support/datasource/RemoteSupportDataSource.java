/*
 * Serves support notices from the user API stream and records shown times in a key-value store,
 * keyed by notice id. The notice stream and the shown-time bookkeeping touch separate
 * dependencies.
 */
package at.mobility.ui.support.datasource;

import at.mobility.data.api.model.support.SupportJson;
import at.mobility.data.realm.model.IKeyValue;
import at.mobility.data.rx.RxLovelyUser;

import org.threeten.bp.OffsetDateTime;

import rx.Observable;

public class RemoteSupportDataSource implements ISupportDataSource {

    private final RxLovelyUser user;
    private final IKeyValue keyValue;

    public RemoteSupportDataSource(RxLovelyUser user, IKeyValue keyValue) {
        this.user = user;
        this.keyValue = keyValue;
    }

    @Override
    public Observable<SupportJson> observeSupport() {
        // Returns the user object's stream as is, so threading and error behaviour are those of
        // getSupport.
        return user.getSupport();
    }

    @Override
    public void markShown(String id) {
        keyValue.remove2(id);
    }

    @Override
    public OffsetDateTime getShownTime(String id) {
        return keyValue.getDateTime(id);
    }
}
