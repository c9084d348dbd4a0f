/*
 * Fragment base that injects its dependencies on the first onCreate and owns two subscription
 * groups: pauseSubscriptions is emptied on every onPause and destroySubscriptions on onDestroy.
 * The four error callbacks each map to one string resource shown through ErrorVisualizer with the
 * fragment's context.
 */
package at.mobility.core;

import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.v4.app.Fragment;

import at.mobility.ErrorVisualizer;
import at.mobility.IMobilityApp;
import at.mobility.view.ErrorHandler;
import at.nextstop.graz.R;

import rx.subscriptions.CompositeSubscription;

/**
 * Fragment base implementation stores {@link rx.Subscription} and {@link rx.subscriptions.CompositeSubscription} and
 * ensuring their release.
 * <br />
 * Also ensures that injections are done.
 */
@SuppressWarnings("ALL")
public class MvpBaseFragment extends Fragment implements ErrorHandler {
    protected CompositeSubscription destroySubscriptions = new CompositeSubscription();
    protected CompositeSubscription pauseSubscriptions = new CompositeSubscription();

    /**
     * Makes injection happen once per fragment instance, even if onCreate runs again on it.
     */
    private boolean needsRegistration = true;

    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (needsRegistration) {
            IMobilityApp.getApp(getContext()).inject(this);
            needsRegistration = false;
        }
    }

    @CallSuper
    @Override
    public void onPause() {
        super.onPause();
        // clear unsubscribes everything but leaves the composite usable for subscriptions added on
        // the next resume, whereas unsubscribe would make every later addition unsubscribe
        // immediately.
        pauseSubscriptions.clear();
    }

    @CallSuper
    @Override
    public void onDestroy() {
        super.onDestroy();
        destroySubscriptions.clear();
        IMobilityApp.getRefWatcher(getActivity()).watch(this);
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
        ErrorVisualizer.showMessage(getContext(), resString);
    }
}
