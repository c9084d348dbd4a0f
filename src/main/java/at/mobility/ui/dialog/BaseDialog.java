/*
 * Base for the app's dialog fragments. It injects the analytics field on the first attach and
 * saves and restores state through Icepick. It also owns a CompositeSubscription that subclasses
 * fill with Rx work. When the view is destroyed, those subscriptions are cancelled and replaced by
 * a fresh set, so a recreated view can add new ones.
 */
package at.mobility.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import at.mobility.IMobilityApp;
import at.mobility.analytics.Analytics;

import butterknife.ButterKnife;

import icepick.Icepick;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public class BaseDialog extends DialogFragment {

    @Inject protected Analytics analytics;

    protected CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Prevents a second injection when the same instance is attached again.
     */
    private boolean needsInjection = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Icepick.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (needsInjection) {
            IMobilityApp.getApp(activity).inject(this);
            needsInjection = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        subscriptions.unsubscribe();
        // An unsubscribed CompositeSubscription at once unsubscribes anything added later, so it
        // has to be replaced.
        subscriptions = new CompositeSubscription();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }
}
