/*
 * Shows a list of memberships under a toolbar with back navigation. Each call to showMemberships
 * sets the toolbar title and builds a new MembershipAdapter with this view as its callback, then
 * fills it with the given list. The adapter reports a picked membership, and this view forwards it
 * to its own Callback. clearMemberships works on the adapter from the most recent showMemberships
 * call, so it must come after one.
 */
package at.mobility.ui.compound;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import at.mobility.data.realm.model.Membership;
import at.mobility.ui.BaseView;
import at.mobility.ui.BaseViewCallback;
import at.mobility.ui.adapter.MembershipAdapter;
import at.nextstop.graz.R;

import butterknife.Bind;
import butterknife.BindString;

import java.util.List;

public class MyMembershipsView extends BaseView<MyMembershipsView.Callback> implements MembershipAdapter.Callback
{
    @Bind(R.id.myMemberships_toolbar)
    Toolbar toolbar;

    @Bind(R.id.myMemberships_recyclerview)
    RecyclerView recyclerView;

    @BindString(R.string.membership_title)
    String title;

    private MembershipAdapter adapter;

    public MyMembershipsView(Context context)
    {
        super(context);
        inflate(context, R.layout.view_my_memberships, this);
    }

    @Override
    public void onAttach()
    {
        super.onAttach();
        // Tapping the toolbar's navigation icon reports a back press to the callback; the listener
        // is installed on attach.
        toolbar.setNavigationOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                callback.onBackPressedByView();
            }
        });
    }

    public void showMemberships(List<Membership> memberships)
    {
        toolbar.setTitle(title);
        // A new adapter replaces any earlier one on each call, so state held by the previous
        // adapter does not carry over.
        adapter = new MembershipAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Items are set after the adapter is attached to the recycler view.
        adapter.setItems(memberships);
    }

    public void clearMemberships()
    {
        // Only calls enableSelection on the current adapter; the items already shown are not
        // removed.
        adapter.enableSelection();
    }

    @Override
    public void onMembershipSelected(Membership membership)
    {
        // Relays the adapter's selection unchanged.
        callback.onMembershipClick(membership);
    }

    public interface Callback extends BaseViewCallback
    {
        /**
         * Called with the membership the adapter reported as selected.
         */
        void onMembershipClick(Membership productJson);
    }
}
