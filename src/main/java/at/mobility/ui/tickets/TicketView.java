/*
 * Displays ticket providers in a vertical RecyclerView and passes taps from the adapter to the
 * presenter. The adapter is created with this view as its callback. showProviders swaps its data.
 */
package at.mobility.ui.tickets;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import at.mobility.core.MvpAndroidView;
import at.mobility.ui.adapter.TicketAdapter;
import at.nextstop.graz.R;

import butterknife.Bind;

import java.util.List;

public class TicketView extends MvpAndroidView<TicketPresenter> implements TicketAdapter.Callback {

    @Bind(R.id.tickets_recyclerView)
    RecyclerView recyclerView;

    /**
     * The field initializer runs after the super constructor returns, so the adapter exists before
     * the constructor body uses it.
     */
    private TicketAdapter adapter = new TicketAdapter(this);

    public TicketView(TicketPresenter typedPresenter, View rootView, int rootId) {
        super(typedPresenter, rootView, rootId);
        // recyclerView must already be bound here; nothing in this constructor assigns it, so a
        // null field throws at this line.
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
    }

    public void showProviders(List<TicketModel.TicketProvider> ticketProviderList){
        // Replaces the adapter's data; called from the presenter on each resume.
        adapter.setProviders(ticketProviderList);
    }

    @Override
    public void onProviderSelected(TicketModel.TicketProvider provider) {
        // Forwards the tapped provider unchanged; the presenter picks the destination by its name.
        getTypedPresenter().onProviderSelected(provider);
    }
}
