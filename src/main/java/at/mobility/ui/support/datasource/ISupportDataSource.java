/*
 * Contract for a support notice source: a stream of notices, plus per-id calls recorded and read
 * back when one is shown.
 */
package at.mobility.ui.support.datasource;

import at.mobility.data.api.model.support.SupportJson;

import org.threeten.bp.OffsetDateTime;

import rx.Observable;

public interface ISupportDataSource {


    public Observable<SupportJson> observeSupport();

    public void markShown(String supportid);

    public OffsetDateTime getShownTime(String supportid);

}
