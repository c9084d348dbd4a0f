/*
 * Shows one leg of a ticket's trip: the start and end place, the date, the traveller counts and an
 * optional direction label. The caller passes ready-made labels and counts to setTripDetails,
 * which writes them into the text views bound during construction.
 */
package at.mobility.ui.compound;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import at.mobility.ui.util.DateTimeFormatterUtil;
import at.nextstop.graz.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import org.threeten.bp.LocalDate;

public class TicketCardFaceTripDetailView extends RelativeLayout
{
    @Bind(R.id.ticketCardFaceTripDetail_textView_direction) TextView tvDirection;
    @Bind(R.id.ticketCardFaceTripDetail_textView_from) TextView tvFrom;
    @Bind(R.id.ticketCardFaceTripDetail_textView_to) TextView tvTo;
    @Bind(R.id.ticketCardFaceTripDetail_textView_datum) TextView tvDatum;
    @Bind(R.id.ticketCardFaceTripDetail_textView_travelers) TextView tvTravelers;

    public TicketCardFaceTripDetailView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // The layout must be inflated into this view before ButterKnife.bind runs, because binding
        // looks up the text views among its children.
        inflate(context, R.layout.view_ticket_card_face_trip_detail, this);
        ButterKnife.bind(this);
    }

    /**
     * A direction of 1 labels the outward leg and 2 the return leg; any other value hides the
     * label. A single ticket, for example, passes 0.
     */
    public void setTripDetails(int direction, String from, String to, LocalDate date, int adults, int children)
    {
        tvFrom.setText(from);
        tvTo.setText(to);
        tvDatum.setText(DateTimeFormatterUtil.dateFormatter.format(date));

        // Only an exact zero drops the children part. Example: 2 adults and 0 children give just
        // the adults string, while 2 and 1 give both strings joined by ", ".
        if (children == 0)
        {
            tvTravelers.setText(getContext().getString(R.string.ticket_step3_adults_count, adults));
        }
        else
        {
            tvTravelers.setText(
                    getContext().getString(R.string.ticket_step3_adults_count, adults) + ", " +
                    getContext().getString(R.string.ticket_step3_childs_count, children));
        }

        switch (direction)
        {
            case 1:
                tvDirection.setVisibility(VISIBLE);
                tvDirection.setText(getContext().getString(R.string.ticket_card_detail_outward_trip));
                break;
            case 2:
                tvDirection.setVisibility(VISIBLE);
                tvDirection.setText(getContext().getString(R.string.ticket_card_detail_return_trip));
                break;
            default:
                tvDirection.setVisibility(GONE);
        }
    }
}
