/*
 * Shows the mobility profile screen: a toolbar with back navigation above a vertical list of
 * profile groups, backed by a MobilityProfileAdapter. The view passes itself to the adapter as its
 * callback. It relays the adapter's type-selection and group-collapse events unchanged to its own
 * Callback, with the group and type identifiers. setupViews creates the adapter, so it must run
 * before collapseAll or showProfiles, both of which use that adapter.
 */
package at.mobility.ui.compound;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import at.mobility.data.api.model.mobilityprofile.MobilityProfileGroupJson;
import at.mobility.ui.BaseView;
import at.mobility.ui.BaseViewCallback;
import at.mobility.ui.adapter.MobilityProfileAdapter;
import at.nextstop.graz.R;

import butterknife.Bind;
import butterknife.BindString;

import java.util.Map;

public class MobilityProfileView extends BaseView<MobilityProfileView.Callback> implements MobilityProfileAdapter.Callback
{
    @Bind(R.id.mobilityprofile_toolbar)
    Toolbar toolbar;

    @Bind(R.id.mobilityprofile_recylerview)
    RecyclerView recyclerView;

    private MobilityProfileAdapter adapter;

    @BindString(R.string.userprofile_mobilityProfile_toolbarTitle)
    String stringToolbarTitle;

    public MobilityProfileView(Context context)
    {
        super(context);
        inflate(context, R.layout.view_mobilityprofile, this);
    }

    @Override
    public void onAttach()
    {
        super.onAttach();
        // The listener is installed on attach rather than in the constructor. Tapping the
        // toolbar's navigation icon reports a back press to the view's callback.
        toolbar.setNavigationOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                callback.onBackPressedByView();
            }
        });
    }

    public void setupViews()
    {
        toolbar.setTitle(stringToolbarTitle);
        // The adapter exists only from this call on; collapseAll and showProfiles rely on it.
        // Calling setupViews again replaces the adapter, so any groups shown earlier must be
        // passed again through showProfiles.
        adapter = new MobilityProfileAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        RecyclerView.ItemAnimator animator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(animator);
    }

    public void collapseAll()
    {
        // Passes view type 0 to the adapter created in setupViews.
        adapter.setViewType(0);
    }

    public void showProfiles(Map<String, MobilityProfileGroupJson> groups)
    {
        // The map is handed to the adapter as is, keyed by string.
        adapter.setGroups(groups);
    }

    @Override
    public void onTypeStateChanged(String groupIdentifier, String typeIdentifier, boolean selected)
    {
        // Forwards a type toggle from the adapter unchanged, so the identifiers the callback
        // receives are the adapter's own.
        callback.onProfileItemClick(groupIdentifier, typeIdentifier, selected);
    }

    @Override
    public void onGroupStateChanged(String groupIdentifier, boolean itemsCollapsed)
    {
        // Forwards a group's collapsed state from the adapter unchanged.
        callback.onProfileToggled(groupIdentifier, itemsCollapsed);
    }

    /**
     * Implemented by the owner of this view; it adds the profile item and group toggle events to
     * the base callback, which provides the back press used by the toolbar.
     */
    public interface Callback extends BaseViewCallback
    {
        void onProfileItemClick(String groupIdentifier, String typeIdentifier, boolean selected);

        void onProfileToggled(String groupIdentifier, boolean itemsCollapsed);
    }
}
