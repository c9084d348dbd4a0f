/*
 * Hosts the station detail screen. onCreateView inflates the layout, wraps it in an
 * MvpStationDetailsView tied to the static presenter, and hands that view to the presenter. Pause,
 * resume and destroy are logged and forwarded to the presenter after the superclass call. Because
 * the presenter is injected statically, it must be in place before onCreateView runs.
 */
package at.mobility.ui.monitor.stations;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import at.mobility.core.MvpBaseFragment;
import at.nextstop.graz.R;

import butterknife.ButterKnife;

import javax.inject.Inject;

import timber.log.Timber;

public class MvpStationDetailFragment extends MvpBaseFragment {

    public static MvpStationDetailsPresenter getPresenter() {
        return presenter;
    }

    /**
     * Static, so every fragment instance and every MvpStationDetailsView share one presenter.
     * getPresenter exposes it to code that holds no fragment reference.
     */
    @Inject
    static MvpStationDetailsPresenter presenter;
    MvpStationDetailsView view;

    public MvpStationDetailFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        Timber.i("MvpStationDetailFragment.onCreateView");

        View fragmentView = inflater.inflate(R.layout.fragment_mvp_stationdetail, container, false);
        ButterKnife.bind(this, fragmentView);
        // The view is built before presenter.onCreate because onCreate reads this view's root to
        // find the station header.
        view = new MvpStationDetailsView(presenter, fragmentView, R.id.stationDetail_parent);
        presenter.onCreate(view);

        return fragmentView;
    }

    @Override
    public void onDestroy() {
        Timber.i("MvpStationDetailFragment.onDestroy");
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void onPause() {
        Timber.i("MvpStationDetailFragment.onPause");
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        Timber.i("MvpStationDetailFragment.onViewCreated");
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        Timber.i("MvpStationDetailFragment.onResume");
        super.onResume();
        presenter.onResume();
    }
}
