/*
 * Model base that adds an Android context, a Realm handle and user-facing error messages to the
 * observable model. Callers open and close the Realm around its use, and each error kind maps to
 * one string resource shown through ErrorVisualizer with the stored context.
 */
package at.mobility.core;

import android.content.Context;
import android.os.Bundle;

import at.mobility.ErrorVisualizer;
import at.mobility.data.realm.RealmProvider;
import at.mobility.view.ErrorHandler;
import at.nextstop.graz.R;

import icepick.Icepick;

import io.realm.Realm;

/**
 * Base Model implementation containing all {@link android.content.Context} based initialisations
 */
public class MvpAndroidModel<EventT> extends MvpBaseModel<EventT> implements ErrorHandler {
    /**
     * Null until openRealm runs, and still refers to the closed instance after closeRealm.
     */
    public Realm realm;

    public Context context;
    private RealmProvider realmProvider;

    public MvpAndroidModel(Context context, RealmProvider realmProvider) {
        super();
        this.context = context;
        this.realmProvider = realmProvider;
    }

    public void restoreState(Bundle state) {
        Icepick.b(this, state);
    }

    public void saveState(Bundle state) {
        Icepick.a(this, state);
    }

    /**
     * Each call replaces the field, so pair every openRealm with one closeRealm; calling
     * closeRealm before any openRealm throws NullPointerException on the null field.
     */
    public void openRealm() {
        realm = realmProvider.openRealm();
    }

    public void closeRealm() {
        realm.close();
    }

    @Override
    public void showConnectionError() {
        showError(R.string.general_connection_error);
    }

    @Override
    public void showClientError() {
        showError(R.string.general_client_side_error);
    }

    @Override
    public void showServerError() {
        showError(R.string.general_server_side_error);
    }

    @Override
    public void showUnknownError() {
        showError(R.string.general_unknown_error);
    }

    public void showError(int resString) {
        ErrorVisualizer.showMessage(context, resString);
    }
}
