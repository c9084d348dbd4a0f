/*
 * Hosts the nearby-stations list screen. onCreateView inflates the layout, wraps it in an
 * MvpStationListView that shares the injected presenter, and hands that wrapper to the presenter.
 * onResume, onPause and onDestroy each run the base class first and then forward to the presenter.
 * The presenter must be injected before onCreateView runs, because both the wrapper and the
 * presenter call use it.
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

public class MvpStationListFragment extends MvpBaseFragment {
    /**
     * This is the presenter-facing view wrapper, not an Android View. initListView sets it, and
     * the presenter receives it in onCreate.
     */
    MvpStationListView view;
    @Inject
    MvpStationListPresenter presenter;

    public MvpStationListPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Timber.i("MvpStationListFragment.onCreate");
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Timber.i("MvpStationListFragment.onCreateView");
        View view = inflater.inflate(R.layout.fragment_mvp_stationlist, container, false);
        ButterKnife.bind(this, view);
        initListView(view);
        // Must come after initListView, or the presenter would receive a null view.
        presenter.onCreate(this.view);
        return view;
    }

    private void initListView(View view) {
        this.view = new MvpStationListView(presenter, view, R.id.mvp_stationlist_parent);
    }

    @Override
    public void onDestroy() {
        Timber.i("MvpStationListFragment.onDestroy");
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void onPause() {
        Timber.i("MvpStationListFragment.onPause");
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onResume() {
        Timber.i("MvpStationListFragment.onResume");
        super.onResume();
        presenter.onResume();
    }

}
