/*
 * Serves one fixed support notice, built from literal values, through the same contract as the
 * network-backed source. It keeps nothing itself. The shown-time calls pass the notice id straight
 * to the injected key-value store.
 */
package at.mobility.ui.support.datasource;

import at.mobility.data.api.model.ImageJson;
import at.mobility.data.api.model.support.ActionJson;
import at.mobility.data.api.model.support.SupportJson;
import at.mobility.data.realm.model.IKeyValue;

import java.util.concurrent.TimeUnit;

import org.threeten.bp.OffsetDateTime;

import rx.Observable;

public class MockRemoteSupportDataSource implements ISupportDataSource {

    private final IKeyValue keyValue;

    public MockRemoteSupportDataSource(IKeyValue keyValue) {
        this.keyValue = keyValue;
    }

    @Override
    public Observable<SupportJson> observeSupport() {
        // Emits exactly one notice and then completes; the 700 ms delay runs on RxJava's
        // computation scheduler unless the caller changes it, so the value arrives asynchronously.
        return Observable.just(new SupportJson(
                "MOCKMOCK123",
                0,
                "MOCK",
                "MOCK MOCK MOCK MOCK MOCK MOCK MOCK YEAH MOCK MOCK MOCK MOCK",
                "modal",
                false,
                new ImageJson(
                        "https://www.google.at/url?sa=i&rct=j&q=&esrc=s&source=images&cd=&cad=rja&uact=8&ved=0ahUKEwjMu9vn2NPSAhXJxxQKHbwIB7kQjRwIBw&url=https%3A%2F%2Fen.wikipedia.org%2Fwiki%2FBuddy_Christ&psig=AFQjCNHKzBR5u8DrtxebacVlivSQ9RulcQ&ust=1489501816811839",
                        150, 100),
                new ActionJson(
                        "Update",
                        "market://details?id=ch.swift.willi")))
                .delay(700L, TimeUnit.MILLISECONDS);
    }

    @Override
    public void markShown(String id) {
        // The id is handed to the store's remove2 method; getShownTime later reads a date-time
        // under the same id.
        keyValue.remove2(id);
    }

    @Override
    public OffsetDateTime getShownTime(String id) {
        // Returns whatever the store holds for this id; a null result makes the notice due in
        // SupportStateGetter.
        return keyValue.getDateTime(id);
    }
}
