/*
 * Shows the third, summary step of buying a ticket: the outward and optional return trip, the
 * total price, the travelers, and an acceptance checkbox whose text contains three clickable legal
 * links. bindModel fills the widgets from a TicketStepsViewModel, and onViewAttached builds the
 * link text. User actions leave through the inherited callback: the edit icons forward directly,
 * while buy first checks the checkbox and then disables itself until enableBuyButton is called.
 * Each show…Error method displays one long toast for a condition the caller reports.
 */
package at.mobility.ui.compound;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import at.mobility.ui.BaseView;
import at.mobility.ui.BaseViewCallback;
import at.mobility.ui.adapter.Step3TravelersAdapter;
import at.mobility.ui.util.CurrencyFormats;
import at.mobility.ui.util.SpanFormatter;
import at.nextstop.graz.R;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.OnClick;

public class TicketStep3View extends BaseView<TicketStep3View.Callback> {
    @Bind(R.id.ticketStep3_tripDetailView_single)
    TicketStep3TripDetailView tripDetailViewSingle;

    @Bind(R.id.ticketStep3_tripDetailView_return)
    TicketStep3TripDetailView tripDetailViewReturn;

    @Bind(R.id.ticketStep3_textView_price)
    TextView tvPriceAgain;

    @Bind(R.id.ticketStep3_textView_email)
    TextView tvEmail;

    @Bind(R.id.ticketStep3_textView_cc)
    TextView tvCreditCard;

    @Bind(R.id.ticketStep3_checkBox_accept)
    CheckBox cbAccept;

    @Bind(R.id.ticketStep3_textView_accept)
    TextView tvAccept;

    @Bind(R.id.ticketStep3_textView_trCompany)
    TextView tvTrCompany;

    @Bind(R.id.ticketStep3_recyclerView_travalers)
    RecyclerView rvTravelers;

    @Bind(R.id.ticketStep3_button_buy)
    Button btBuy;

    /**
     * The two location labels are picked per leg by getLocationLabel.
     */
    @BindString(R.string.ticket_step1_airport)
    String stringAirport;

    @BindString(R.string.ticket_step1_city)
    String stringCity;

    @BindString(R.string.ticket_step3_single_way)
    String stringSingleWay;

    @BindString(R.string.ticket_step3_return_way)
    String stringReturnWay;


    /**
     * Events this view sends out; onRetryClick is what an accepted buy tap fires, and the last
     * three come from the spans in the acceptance text.
     */
    public interface Callback extends BaseViewCallback {
        void onRetryClick();
        void onEditStep1Click2();
        void onEditStep2Click2();
        void onConditionsClick();
        void onPrivacyPolicyClick();
        void onImobTermsClick();
    }

    /**
     * The layout is inflated into this view itself, so the bound ids are children of this view.
     */
    public TicketStep3View(Context context) {
        super(context);
        inflate(context, R.layout.view_ticket_step_3, this);
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        // Runs on each attach and rebuilds the acceptance text with fresh spans every time.
        setupLegalLinks();
    }

    /**
     * Expects the widget fields to be bound and model.getOffer() with its price total to be
     * non-null, because they are dereferenced without checks.
     */
    public void bindModel(TicketStepsViewModel model) {
        tvTrCompany.setText(model.getLineName());

        // Prepare trip details:
        tripDetailViewSingle.showTrip(
                stringSingleWay,
                getLocationLabel(model.getOriginType()),
                getLocationLabel(model.getDestinationType()),
                model.getTravelDate(),
                model.countFullTravelers(),
                model.countReducedTravelers());
        // A null return date means a single trip, so the return panel is removed from layout;
        // otherwise it shows the same travelers with origin and destination labels swapped.
        if (model.getReturnDate() == null) {
            tripDetailViewReturn.setVisibility(GONE);
        } else {
            tripDetailViewReturn.setVisibility(VISIBLE);
            tripDetailViewReturn.showTrip(
                    stringReturnWay,
                    getLocationLabel(model.getDestinationType()),
                    getLocationLabel(model.getOriginType()),
                    model.getReturnDate(),
                    model.countFullTravelers(),
                    model.countReducedTravelers());
            // INVISIBLE rather than GONE keeps the icon's space, so the return panel lines up with
            // the outward one while offering no edit action.
            tripDetailViewReturn.imEdit.setVisibility(INVISIBLE);
        }

        // formatPrice takes an int, which TicketStepPriceView.setPrice treats as cents; intValue
        // drops any fractional part of the total.
        tvPriceAgain.setText(CurrencyFormats.formatPrice(model.getOffer().price.total.intValue()));
        tvCreditCard.setText(getContext().getString(R.string.ticket_step3_credit_card, model.getDestinationStation(), model.getOriginStation()));
        tvEmail.setText(model.getViaStation());

        // A new adapter is created on every bindModel call, replacing the previous traveler list
        // completely.
        rvTravelers.setAdapter(new Step3TravelersAdapter(model.getTravelers(), model.getFullPricePerTraveler(), model.getReducedPricePerTraveler()));
        rvTravelers.setItemAnimator(new DefaultItemAnimator());
        rvTravelers.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @OnClick(R.id.ticketStep3TripDetail_imageView_edit)
    void onEditStep1Click() {
        callback.onEditStep1Click2();
    }

    @OnClick(R.id.ticketStep3_imageView_editStep2)
    void onEditStep2Click() {
        callback.onEditStep2Click2();
    }

    @OnClick(R.id.ticketStep3_button_buy)
    void onBuyClick() {
        // Nothing is sent unless the checkbox is ticked; the button is disabled before the
        // callback so a second tap cannot start another purchase, and only enableBuyButton makes
        // it usable again.
        if (validateAcceptance()) {
            disableBuyButton();
            callback.onRetryClick();
        }
    }

    public void disableBuyButton() {
        btBuy.setEnabled(false);
    }

    public void enableBuyButton() {
        btBuy.setEnabled(true);
    }

    public void showCorruptedPaymentError() {
        Toast.makeText(getContext(), getContext().getString(R.string.ticket_step3_notification_corrupted_payment_error), Toast.LENGTH_LONG).show();
    }

    public void showOfferInvalidError() {
        Toast.makeText(getContext(), getContext().getString(R.string.ticket_step3_notification_offer_invalid_error), Toast.LENGTH_LONG).show();
    }

    public void showOfferExpiredError() {
        Toast.makeText(getContext(), getContext().getString(R.string.ticket_step3_notification_offer_expired_error), Toast.LENGTH_LONG).show();
    }

    public void showPaymentFailedAtPspError() {
        Toast.makeText(getContext(), getContext().getString(R.string.ticket_step3_notification_payment_failed_at_psp_error), Toast.LENGTH_LONG).show();
    }

    public void showPaymentFailedError() {
        Toast.makeText(getContext(), getContext().getString(R.string.ticket_step3_notification_payment_failed_error), Toast.LENGTH_LONG).show();
    }

    public void showInvalidTravelerNameError() {
        Toast.makeText(getContext(), getContext().getString(R.string.ticket_step3_notification_invalid_traveler_name_error), Toast.LENGTH_LONG).show();
    }

    public void showPropertyRequiredError() {
        Toast.makeText(getContext(), getContext().getString(R.string.ticket_step3_notification_property_required_error), Toast.LENGTH_LONG).show();
    }

    public void showUnauthenticatedError() {
        Toast.makeText(getContext(), getContext().getString(R.string.ticket_step3_notification_unauthenticated_error), Toast.LENGTH_LONG).show();
    }

    public void showWrongTravelerCountError() {
        Toast.makeText(getContext(), getContext().getString(R.string.ticket_step3_notification_wrong_number_of_travelers_error), Toast.LENGTH_LONG).show();
    }

    /**
     * Shows the acceptance error toast and returns false when the box is unticked, so the caller
     * needs no message of its own.
     */
    private boolean validateAcceptance() {
        if (!cbAccept.isChecked()) {
            Toast.makeText(getContext(), getContext().getString(R.string.ticket_step3_agb_error), Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    /**
     * Builds three clickable strings, each spanning its whole text, coloured blue and wired to a
     * different callback method, then lets SpanFormatter place them into the conditions text in
     * the order imob terms, privacy policy, AGB VAL.
     */
    private void setupLegalLinks() {

        // Customize span for Terms and Conditions
        ClickableSpan imobTermsSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                callback.onImobTermsClick();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Overriding without calling super sets only the colour, so the underline that
                // ClickableSpan draws by default is not applied.
                ds.setColor(ContextCompat.getColor(getContext(), R.color.blue));
            }
        };

        SpannableString imobTermsString = new SpannableString(getContext().getString(R.string.ticket_step3_agb_imob));
        imobTermsString.setSpan(imobTermsSpan, 0, imobTermsString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // This span calls onPrivacyPolicyClick and is set on the privacy-policy string below.
        ClickableSpan termsAndConditionsSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                callback.onPrivacyPolicyClick();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(getContext(), R.color.blue));
            }
        };

        // Customize span for Privacy Policy
        SpannableString privacyPolicyString = new SpannableString(getContext().getString(R.string.ticket_step3_privacy_policy));
        privacyPolicyString.setSpan(termsAndConditionsSpan, 0, privacyPolicyString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Customize span for AGB VAL
        ClickableSpan agbValSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                callback.onConditionsClick();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(getContext(), R.color.blue));
            }
        };

        SpannableString agbValString = new SpannableString(getContext().getString(R.string.ticket_step3_agb_val));
        agbValString.setSpan(agbValSpan, 0, agbValString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Activate links
        SpannedString legalText = SpanFormatter.format(
                getContext().getString(R.string.ticket_step3_conditions),
                imobTermsString,
                privacyPolicyString,
                agbValString
        );
        tvAccept.setText(legalText);
        // LinkMovementMethod is what routes touches on the text to the ClickableSpans; without it
        // the links would draw but not respond.
        tvAccept.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private String getLocationLabel(String locationType) {
        // Only the exact value "airport" selects the airport label; null or any other type gets
        // the city label, and calling equals on the literal avoids a NullPointerException for
        // null.
        return "airport".equals(locationType) ? stringAirport : stringCity;
    }
}
