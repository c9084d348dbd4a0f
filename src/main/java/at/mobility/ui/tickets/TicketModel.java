/*
 * Supplies the fixed list of ticket providers shown on the tickets screen, each a display name
 * from string resources and an icon resource. It defines no event types, so the presenter's event
 * handling has no values to receive.
 */
package at.mobility.ui.tickets;

import android.content.Context;

import at.mobility.core.MvpAndroidModel;
import at.mobility.data.realm.RealmProvider;
import at.nextstop.graz.R;

import java.util.ArrayList;
import java.util.List;

public class TicketModel extends MvpAndroidModel<TicketModel.EventType> {

    enum EventType {

    }

    public TicketModel(Context context, RealmProvider realmProvider) {
        super(context, realmProvider);
    }

    /**
     * Builds a new list on every call: the rail web shop, then the stored tickets.
     */
    public List<TicketProvider> getTicketProviders(){
        List<TicketProvider> list = new ArrayList<>();
        // The presenter picks the web shop by checking whether this localized name contains a
        // fixed substring, so a translation that drops it sends the tap to the stored tickets
        // instead.
        list.add(new TicketProvider(context.getString(R.string.ticket_tab_westbahn), R.drawable.ic_logo_westbahn));
        list.add(new TicketProvider(context.getString(R.string.ticket_tab_my_tickets), R.drawable.ic_ticketcreation_step3_set));
        return list;
    }

    /**
     * A non-static inner class, so each provider keeps a reference to the model that made it.
     */
    public class TicketProvider{
        private String name;
        private int iconRes;

        public TicketProvider(String name, int iconRes) {
            this.name = name;
            this.iconRes = iconRes;
        }

        public String getName() {
            return name;
        }

        public int getIconRes() {
            return iconRes;
        }
    }
}
