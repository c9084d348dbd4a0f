/*
 * Presenter for the tickets screen. It pushes the model's provider list to the view on every
 * resume. When a provider is tapped, it starts either the web shop activity or the stored tickets
 * activity, and sends analytics where the code calls for it. Analytics is field-injected, so it is
 * null until the injector has run.
 */
package at.mobility.ui.tickets;

import android.content.Context;
import android.content.Intent;

import at.mobility.analytics.Analytics;
import at.mobility.core.IMvpAndroidView;
import at.mobility.core.MvpAndroidPresenter;
import at.mobility.presenter.activity.TicketCardsActivity;
import at.mobility.presenter.activity.TicketWestbahnWebActivity;

import javax.inject.Inject;

public class TicketPresenter extends MvpAndroidPresenter<TicketModel, TicketModel.EventType, TicketView> {

    @Inject
    Analytics analytics;

    @Override
    public void onEvent(TicketModel.EventType eventToHandle) {
        handleEvent((TicketModel.EventType) eventToHandle);
    }

    public TicketPresenter(Context context, TicketModel model) {
        super(context, model);
    }

    @Override
    public void onCreate(IMvpAndroidView view) {
        super.onCreate(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // getTicketProviders builds a new list on each call, so every resume rebinds the adapter
        // with fresh objects.
        getView().showProviders(getModel().getTicketProviders());
    }

    public void handleEvent(TicketModel.EventType eventType) {
    }

    public void trackTicketsOpened() {
        // Requires injected analytics; it sends a screen hit named tickets.
        analytics.screen("tickets").send();
    }

    void onProviderSelected(TicketModel.TicketProvider provider) {
        // A name containing this substring starts the web shop. The other provider, the stored
        // tickets, opens every kept ticket, and no analytics event is sent.
        if (provider.getName().contains("Westbahn")) {
            // The activity is started with the root view's context rather than the presenter's own
            // context.
            TicketWestbahnWebActivity.start(getView().getRootView().getContext());
            analytics.event("ticket started")
                    .category("tickets")
                    .label("-")
                    .transportProvider("westbahn")
                    .type("ticket")
                    .screenName("tickets")
                    .send();
        } else {
            // The Intent names TicketCardsActivity and takes the same root view context.
            getView().getRootView().getContext().startActivity(
                    new Intent(getView().getRootView().getContext(), TicketCardsActivity.class));
        }
    }
}
