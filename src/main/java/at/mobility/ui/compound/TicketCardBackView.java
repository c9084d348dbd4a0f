/*
 * Shows the back of a ticket card. bindTicket fills in the ticket number, picks the single or
 * return title from the view model and underlines the two terms labels.
 */
package at.mobility.ui.compound;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import at.nextstop.graz.R;

import butterknife.Bind;
import butterknife.ButterKnife;

public class TicketCardBackView extends FrameLayout {
    @Bind(R.id.ticketCardBack_textView_title) TextView tvTitle;
    @Bind(R.id.ticketCardBack_textView_number) TextView tvNumber;
    @Bind(R.id.ticketCardBack_textView_agbVal) TextView tvAgbVal;
    @Bind(R.id.ticketCardBack_textView_agbMobility) TextView tvAgbMobility;

    public TicketCardBackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_ticket_card_back, this);

        // The fields are bound right after inflation, so bindTicket can be called as soon as the
        // constructor returns.
        ButterKnife.bind(this);
    }

    public void bindTicket(TicketCardViewModel viewModel) {
        tvNumber.setText(viewModel.getTicketNumber());

        // No return date means a single ticket; any non-null date selects the return title.
        if (viewModel.getReturnDate() == null) {
            tvTitle.setText(getContext().getString(R.string.ticket_card_title_single));
        } else {
            tvTitle.setText(getContext().getString(R.string.ticket_card_title_return));
        }

        // OR-ing keeps the existing paint flags, and repeated binds leave the underline set
        // without side effects.
        tvAgbVal.setPaintFlags(tvAgbVal.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tvAgbMobility.setPaintFlags(tvAgbMobility.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }
}
