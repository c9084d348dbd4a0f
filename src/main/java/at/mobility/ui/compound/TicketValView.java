/*
 * Shows a ticket price with a next button under a toolbar and forwards user actions to its
 * Callback. The constructor inflates the layout. onShow starts the header tutorial and wires the
 * toolbar's navigation icon to onBackPressedByView. The next button reaches onNextClicked through
 * the generated binder. showPrice is the only place that enables the next button, and the tint
 * methods change the toolbar's navigation icon colour.
 */
package at.mobility.ui.compound;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import at.mobility.ui.BaseView;
import at.mobility.ui.BaseViewCallback;
import at.mobility.ui.util.CurrencyFormats;
import at.nextstop.graz.R;

import butterknife.Bind;
import butterknife.OnClick;

public class TicketValView extends BaseView<TicketValView.Callback> {

    @Bind(R.id.ticketVal_toolbar) Toolbar toolbar;
    @Bind(R.id.ticketVal_textView_price) TextView tvPrice;
    @Bind(R.id.ticketVal_ticketHeader) TicketStepHeaderView ticketHeader;
    @Bind(R.id.ticketVal_button_next) Button btnNext;

    public TicketValView(Context context) {
        super(context);
        inflate(context, R.layout.view_ticket_val, this);
    }

    @Override
    public void onShow() {
        super.onShow();
        ticketHeader.showTutorial();
        // The navigation listener is set again on every show and replaces the previous one, so
        // repeated shows do not stack listeners.
        setUpNavigation();
    }

    @OnClick(R.id.ticketVal_button_next)
    void onButtonClick() {
        callback.onNextClicked();
    }

    public void showPrice(int price) {
        // CurrencyFormats.formatPrice formats the amount, and an exclamation mark is appended to
        // the displayed text.
        tvPrice.setText(CurrencyFormats.formatPrice(price) + "!");
        // Nothing in this class disables the button again, so it stays enabled once any price has
        // been shown.
        btnNext.setEnabled(true);
    }

    public void clearNavIconTint() {
        // Toolbar.getNavigationIcon returns null when no navigation icon is set, so this call
        // needs an icon to be present.
        toolbar.getNavigationIcon().clearColorFilter();
    }

    public void tintNavIcon() {
        int color = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        // SRC_ATOP paints the primary colour over only the icon's opaque pixels, keeping its
        // shape; clearNavIconTint removes the filter.
        toolbar.getNavigationIcon().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    private void setUpNavigation() {
        toolbar.setNavigationOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onBackPressedByView();
            }
        });
    }

    /**
     * Back presses go through onBackPressedByView from BaseViewCallback.
     */
    public interface Callback extends BaseViewCallback {
        void onNextClicked();
    }
}
