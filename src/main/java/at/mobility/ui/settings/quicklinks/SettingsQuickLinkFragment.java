/*
 * Shows the user's quick links as a list on the settings screen and passes user actions to a
 * presenter. The presenter must be set before the fragment resumes, because onResume and onPause
 * call start and stop on it. Adding or editing a link opens the edit activity for a result, and
 * the request code of that result decides whether the presenter reloads the links or clears
 * pending work. The adapter reports taps and swipe removals back to this fragment, and the
 * presenter's view callbacks feed link lists and errors into the adapter.
 */
package at.mobility.ui.settings.quicklinks;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import at.mobility.ErrorVisualizer;
import at.mobility.coreClean.IBasePresenter;
import at.mobility.data.model.QuickLink;
import at.mobility.ui.quicklink.edit.EditQuickLinkActivity;
import at.nextstop.graz.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

/**
 * Quicklink fragment for settings
 */
public class SettingsQuickLinkFragment extends Fragment implements SettingsQuickLinkAdapter.Callback, SettingsQuickLinkContract.View {

    @Bind(R.id.settings_quicklink_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.route_recyclerViewQuickLinks)
    RecyclerView mRecyclerViewQuickLinks;

    /**
     * Set through setPresenter or setQuickLinkPresenter. It is used without a null check in
     * onResume, onPause, onActivityResult and onLinkRemoved.
     */
    private SettingsQuickLinkContract.Presenter presenter;
    /**
     * Created in initRecyclerView during onCreateView. The view callbacks below rely on that
     * having happened.
     */
    private SettingsQuickLinkAdapter adapter;

    @Override
    public void setPresenter(SettingsQuickLinkContract.Presenter presenter) {
        // The cast is to the type the parameter already has, so this call only forwards to
        // setQuickLinkPresenter.
        setQuickLinkPresenter((SettingsQuickLinkContract.Presenter) presenter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_settings_quicklinks, container, false);
        // Binding must come before the toolbar and the list are used below. Until it runs,
        // mToolbar and mRecyclerViewQuickLinks are null.
        ButterKnife.bind(this, view);

        mToolbar.setTitle(R.string.settings_tab_quick_links);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigation pops the back stack of the child fragment manager that belongs to the
                // fragment in R.id.settings_fragment. This screen therefore has to be shown inside
                // that container fragment.
                getActivity().getSupportFragmentManager()
                        .findFragmentById(R.id.settings_fragment)
                        .getChildFragmentManager()
                        .popBackStack();
            }
        });

        initRecyclerView();

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the code passed in onAddQuickLink, so the list reloads after a new
        // link comes back from the edit screen. The result code is not checked.
        if (requestCode == 0) {
            presenter.loadLinks();
        }

        // Request code 1 is the code passed in onLinkSelected, so this branch runs after an
        // existing link comes back from the edit screen.
        if(requestCode == 1) {
            presenter.clearPending();
        }
    }

    @OnClick(R.id.settings_quicklink_fab_add)
    public void onAddQuickLink() {
        // The new link starts with two empty strings, the PLACE icon type and two null values, and
        // is handed to the edit screen.
        QuickLink newLink = new QuickLink("",
                QuickLink.IconType.PLACE,
                "",
                null,
                null);

        EditQuickLinkActivity.startForResult(this, newLink, 0);
    }

    @Override
    public void onPause() {
        super.onPause();
        // This call pairs with start in onResume, so the presenter is stopped whenever the screen
        // leaves the foreground.
        presenter.stop();
    }

    @Override
    public void onLinkSelected(QuickLink quickLink) {
        EditQuickLinkActivity.startForResult(this, quickLink, 1);
    }

    @Override
    public void onLinkRemoved(QuickLink quickLink) {
        presenter.deleteLink(quickLink);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
    }

    void initRecyclerView() {
        // The adapter receives this fragment as its callback for selection and removal. The swipe
        // helper that the adapter creates is attached to the list so that swipes reach
        // onLinkRemoved.
        adapter = new SettingsQuickLinkAdapter(getContext(), this);
        adapter.createSwipeHelper().attachToRecyclerView(mRecyclerViewQuickLinks);
        RecyclerView.ItemDecoration decoration = adapter.createDecoration();

        mRecyclerViewQuickLinks.addItemDecoration(decoration);
        mRecyclerViewQuickLinks.setAdapter(adapter);
        // Items are laid out in a single vertical column that is not reversed.
        mRecyclerViewQuickLinks.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }

    public void setQuickLinkPresenter(SettingsQuickLinkContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showQuickLinks(List<QuickLink> links) {
        adapter.setLinks(links);
    }

    @Override
    public void showLoading() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {
        adapter.clearPending();
    }

    @Override
    public void showError(int errorResId) {
        // errorResId is a string resource id that is passed on to ErrorVisualizer together with
        // the current context.
        ErrorVisualizer.showMessage(getContext(), errorResId);
    }
}
