/*
 * A read-only trip summary card. The constructor inflates the layout into the frame,
 * onFinishInflate binds the child views, and showTrip then writes the title, stations, formatted
 * date and passenger counts into them. The line for children is hidden when there are none.
 */
package at.mobility.ui.compound;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import at.mobility.ui.util.DateTimeFormatterUtil;
import at.nextstop.graz.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import org.threeten.bp.LocalDate;

public class TicketStep3TripDetailView extends FrameLayout {

    @Bind(R.id.ticketStep3TripDetail_textView_title)
    TextView tvTitle;
    @Bind(R.id.ticketStep3TripDetail_textView_from)
    TextView tvFrom;
    @Bind(R.id.ticketStep3TripDetail_textView_to)
    TextView tvTo;
    @Bind(R.id.ticketStep3TripDetail_textView_date)
    TextView tvDate;
    @Bind(R.id.ticketStep3TripDetail_textView_countOfAdults)
    TextView tvCountOfAdults;
    @Bind(R.id.ticketStep3TripDetail_textView_countOfChilds)
    TextView tvCountOfChilds;
    @Bind(R.id.ticketStep3TripDetail_imageView_edit)
    ImageView imEdit;

    public TicketStep3TripDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_ticket_step_3_trip_detail, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding waits until inflation has finished, when the children added by the constructor's
        // inflate call exist.
        ButterKnife.bind(this);
    }

    public void showTrip(String title, String from, String to, LocalDate date, int countAdults, int countChildren) {
        tvTitle.setText(title);
        tvFrom.setText(from);
        tvTo.setText(to);
        tvDate.setText(DateTimeFormatterUtil.dateFormatter.format(date));
        // The adult count is always shown, even when it is zero.
        tvCountOfAdults.setText(getContext().getString(R.string.ticket_step3_adults_count, countAdults));

        // Visibility is set in both branches, so the card shows correctly when a trip without
        // children is followed by one with children.
        if (countChildren == 0) {
            tvCountOfChilds.setVisibility(GONE);
        } else {
            tvCountOfChilds.setVisibility(VISIBLE);
            tvCountOfChilds.setText(getContext().getString(R.string.ticket_step3_childs_count, countChildren));
        }
    }
}
