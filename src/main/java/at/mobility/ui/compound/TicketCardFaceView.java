/*
 * Renders the front of a ticket card from a TicketCardViewModel. bindModel fills in the number and
 * price and hands the traveller names to a vertical list. It picks a single or return layout by
 * whether a return date exists, and fills one or two trip-detail views with place labels derived
 * from the model. It then passes the model on to the scrolling security text. A pre-draw listener
 * registered in the constructor sizes the traveller container once real heights are known.
 */
package at.mobility.ui.compound;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import at.mobility.ui.adapter.TicketCardTravelerAdapter;
import at.mobility.ui.util.CurrencyFormats;
import at.nextstop.graz.R;

import butterknife.Bind;
import butterknife.ButterKnife;

public class TicketCardFaceView extends FrameLayout implements ViewTreeObserver.OnPreDrawListener
{
    @Bind(R.id.ticketCardFace_textView_title) TextView tvTitle;
    @Bind(R.id.ticketCardFace_textView_number) TextView tvNumber;
    @Bind(R.id.ticketCardFace_tripDetail_single) TicketCardFaceTripDetailView TripDetailViewSingle;
    @Bind(R.id.ticketCardFace_tripDetail_return) TicketCardFaceTripDetailView TripDetailViewReturn;
    @Bind(R.id.ticketCardFace_textView_security) TicketCardScrollingTextView tvSecurity;
    @Bind(R.id.ticketCardFace_recyclerView) RecyclerView recyclerView;
    @Bind(R.id.ticketCardFace_textView_price) TextView tvPrice;
    @Bind(R.id.ticketCardFace_imageView_aztec) ImageView ivAztec;
    @Bind(R.id.ticketCardFace_container_travelers) ViewGroup vgTravelers;
    @Bind(R.id.ticketCardFace_container_price) ViewGroup vgPrice;

    public TicketCardFaceView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        inflate(context, R.layout.view_ticket_card_face, this);
        ButterKnife.bind(this);

        // The listener stays registered, so onPreDraw runs before every frame; its own zero check
        // keeps the height from being recomputed.
        getViewTreeObserver().addOnPreDrawListener(this);
    }

    public void bindModel(TicketCardViewModel model)
    {
        tvNumber.setText(model.getTicketNumber());
        tvPrice.setText(CurrencyFormats.formatPrice(model.getPrice()));
        recyclerView.setAdapter(new TicketCardTravelerAdapter(model.getTravelers()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // A null return date means a single ticket. The outward view gets direction 0, so its
        // direction label is hidden, and the return view is hidden as well.
        if (model.getReturnDate() == null)
        {
            tvTitle.setText(getContext().getString(R.string.ticket_card_title_single));
            TripDetailViewSingle.setTripDetails(0, getPlaceLabel(model.getFrom()), getPlaceLabel(model.getTo()), model.getDepartDate(), model.getAdults(), model.getChildren());
            TripDetailViewReturn.setVisibility(GONE);
        }
        else
        {
            tvTitle.setText(getContext().getString(R.string.ticket_card_title_return));
            TripDetailViewSingle.setTripDetails(1, getPlaceLabel(model.getFrom()), getPlaceLabel(model.getTo()), model.getDepartDate(), model.getAdults(), model.getChildren());
            // The return leg swaps from and to, so an airport-to-city ticket shows city to airport
            // on its return view.
            TripDetailViewReturn.setTripDetails(2, getPlaceLabel(model.getTo()), getPlaceLabel(model.getFrom()), model.getReturnDate(), model.getAdults(), model.getChildren());
            TripDetailViewReturn.setVisibility(VISIBLE);
        }
        tvSecurity.bindModel(model);
    }

    /**
     * Only the exact string "airport" gives the airport label; any other value, including null,
     * gives the city label.
     */
    private String getPlaceLabel(String place)
    {
        return "airport".equals(place) ? getContext().getString(R.string.ticket_step1_airport) :
                                         getContext().getString(R.string.ticket_step1_city);
    }

    public boolean isFaceVisible()
    {
        return (getVisibility() == View.VISIBLE);
    }

    // Once laid out, give the travelers container a minimum height of the aztec image height
    // minus the price container height, so the containers keep their sizes.

    @Override
    public boolean onPreDraw()
    {
        // Example: an aztec image 300 px tall and a price container 80 px tall give a minimum of
        // 220 px. A result of exactly zero leaves this check true, so the height is computed again
        // on the next frame.
        if (vgTravelers.getMinimumHeight() == 0)
        {
            vgTravelers.setMinimumHeight(ivAztec.getHeight() - vgPrice.getHeight());
        }
        // Returning true lets the current frame draw.
        return true;
    }
}
