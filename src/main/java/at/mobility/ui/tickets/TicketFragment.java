/*
 * Fragment that shows the ticket provider list. It builds a TicketView over the inflated layout
 * and passes the fragment's lifecycle events on to the injected presenter. The presenter must be
 * injected before onCreateView, because the view and the create call both use it.
 */
package at.mobility.ui.tickets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import at.mobility.core.MvpBaseFragment;
import at.nextstop.graz.R;

import butterknife.ButterKnife;

import javax.inject.Inject;

public class TicketFragment extends MvpBaseFragment {

    @Inject
    TicketPresenter presenter;

    TicketView ticketView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_tickets, container, false);
        ButterKnife.bind(this, view);

        // The view receives the presenter, the root view and the id of the container it works
        // inside.
        ticketView = new TicketView(presenter, view, R.id.tickets_parent);
        presenter.onCreate(ticketView);
        return view;
    }

    public TicketPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called after the view exists; the presenter fills the list on every resume.
        presenter.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }
}
