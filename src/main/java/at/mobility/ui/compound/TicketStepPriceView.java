/*
 * Displays a titled price panel. The constructor inflates its layout, onFinishInflate binds the
 * three text views when the panel is inflated from XML, and the setters then fill the title and
 * subtitle, a formatted price, or a placeholder.
 */
package at.mobility.ui.compound;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import at.mobility.ui.util.CurrencyFormats;
import at.nextstop.graz.R;

import butterknife.Bind;
import butterknife.ButterKnife;

public class TicketStepPriceView extends RelativeLayout {

    @Bind(R.id.ticketPrice_textView_title)
    TextView tvTitle;

    @Bind(R.id.ticketPrice_textView_subtitle)
    TextView tvSubtitle;

    @Bind(R.id.ticketPrice_textView_price)
    TextView tvPrice;

    public TicketStepPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_ticket_step_price, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setTitleAndSubtitle(String title, String subtitle) {
        tvTitle.setText(title);
        tvSubtitle.setText(subtitle);
    }

    /**
     * The amount is in cents and is formatted by CurrencyFormats.formatPrice.
     */
    public void setPrice(int cents) {
        tvPrice.setText(CurrencyFormats.formatPrice(cents));
    }

    /**
     * A dash stands in for the price until setPrice is called again.
     */
    public void resetPrice() {
        tvPrice.setText("-");
    }
}
