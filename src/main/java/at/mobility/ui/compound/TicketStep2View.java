/*
 * A payment-card form in the ticket flow collects card number, brand, holder, CVC, expiry month
 * and email, and calls its callback's onSubmit once isFormValid passes. populate resets the form
 * for a new offer, onLoad sets the header and button labels, and each text handler clears its
 * field's error as soon as the user edits it. Brand and expiry live in fields rather than widgets,
 * so the matching update*Button method must run after every change to keep the buttons in sync.
 * The owner reads the values through the getters and manages a single progress dialog through
 * showLoading and hideLoading.
 */
package at.mobility.ui.compound;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.support.design.widget.TextInputLayout;
import android.util.Patterns;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Toast;

import at.mobility.ui.BaseView;
import at.mobility.ui.BaseViewCallback;
import at.mobility.ui.dialog.LoadingDialog;
import at.mobility.ui.util.ScrollViewUtil;
import at.mobility.util.CreditCardUtil;
import at.mobility.util.KeyboardUtil;
import at.mobility.util.Strings;
import at.nextstop.graz.R;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;

public class TicketStep2View extends BaseView<TicketStep2View.Callback> {
    @Bind(R.id.ticketStep2_scrollView)
    ScrollView scrollView;
    @Bind(R.id.ticketStep2_ticketPriceView)
    TicketStepPriceView ticketPriceView;

    @Bind(R.id.ticketStep2_textInputLayout_number)
    TextInputLayout tilNumber;
    @Bind(R.id.ticketStep2_editText_number)
    EditText etNumber;
    @Bind(R.id.ticketStep2_button_type)
    Button btnType;
    @Bind(R.id.ticketStep2_textInputLayout_holder)
    TextInputLayout tilHolder;
    @Bind(R.id.ticketStep2_editText_holder)
    EditText etHolder;
    @Bind(R.id.ticketStep2_textInputLayout_cvc)
    TextInputLayout tilCvc;
    @Bind(R.id.ticketStep2_editText_cvc)
    EditText etCvc;
    @Bind(R.id.ticketStep2_button_validUntil)
    Button btnValidUntil;
    @Bind(R.id.ticketStep2_textInputLayout_email)
    TextInputLayout tilEmail;
    @Bind(R.id.ticketStep2_editText_email)
    EditText etEmail;

    /**
     * Set only by the date picker, populate or restored state; null means no expiry has been
     * chosen, and getExpiry requires it to be non-null.
     */
    LocalDate validUntil;
    /**
     * Either detected from the typed number or picked from the list; whichever happened last wins.
     */
    String brand;

    private LoadingDialog loadingDialog;

    public TicketStep2View(Context context) {
        super(context);
        inflate(context, R.layout.view_ticket_step_2, this);
    }

    @Override
    public void onLoad() {
        super.onLoad();

        ticketPriceView.setTitleAndSubtitle(getContext().getString(R.string.ticket_step2_title),
                getContext().getString(R.string.ticket_header_subtitle_step2));

        updateTypeButton();
        updateValidUntilButton();
    }

    @OnClick(R.id.ticketStep2_button_type)
    void onTypeClick() {
        // The list shows the supported types, and the tapped position is mapped back through
        // getCardTypeAt, so both lists must share the same order.
        ArrayAdapter<String> dialogAdapter = new ArrayAdapter<>(
                getContext(), android.R.layout.simple_spinner_dropdown_item,
                CreditCardUtil.getSupportedCardTypes());

        new AlertDialog.Builder(getContext()).setAdapter(dialogAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                brand = CreditCardUtil.getCardTypeAt(which);
                updateTypeButton();
                dialog.dismiss();
            }
        }).create().show();
    }

    @OnClick(R.id.ticketStep2_button)
    void onButtonClick() {
        // Validation stops at the first invalid field, and the callback is then not called.
        if (isFormValid()) {
            callback.onSubmit();
        }
    }

    @OnClick(R.id.ticketStep2_button_validUntil)
    void onValidUntilClick() {
        // With no expiry chosen yet, the picker opens on today.
        LocalDate date = (validUntil == null) ? LocalDate.now() : validUntil;

        int y = date.getYear();
        // For example, March has month value 3, which becomes 2 for the picker; onDateSet adds the
        // 1 back.
        int m = date.getMonthValue() - 1; // DatePickerDialog says m is zero-based!
        int d = date.getDayOfMonth();

        DatePickerDialog dialog = new DatePickerDialog(getContext(),
                AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                validUntil = LocalDate.of(year, monthOfYear + 1 /* LocalDate.of m is one-based. */, dayOfMonth);
                updateValidUntilButton();
            }
        }, y, m, d);

        // Hide the day field
        int day_id = Resources.getSystem().getIdentifier("day", "id", "android");
        // The day spinner's id is looked up by name in the platform resources. Only month and year
        // stay visible, but the picker still supplies a day, which ends up in validUntil. The
        // minimum date is set one second before now.
        dialog.getDatePicker().findViewById(day_id).setVisibility(View.GONE);

        // Prevent choosing dates in the past
        dialog.getDatePicker().setMinDate(Instant.now().minusSeconds(1L).toEpochMilli());

        dialog.setTitle(getContext().getString(R.string.ticket_step2_valid_until_title));
        dialog.show();
    }

    @OnTextChanged(R.id.ticketStep2_editText_number)
    void onNumberTextChanged() {
        tilNumber.setErrorEnabled(false);
        // Detection runs on every keystroke, so the brand follows the typed number and replaces
        // any brand picked from the list.
        brand = CreditCardUtil.detectCardType(etNumber.getText().toString());
        updateTypeButton();
    }

    @OnTextChanged(R.id.ticketStep2_editText_holder)
    void onHolderTextChanged() {
        tilHolder.setErrorEnabled(false);
    }

    @OnTextChanged(R.id.ticketStep2_editText_cvc)
    void onCvcTextChanged() {
        tilCvc.setErrorEnabled(false);
    }

    @OnTextChanged(R.id.ticketStep2_editText_email)
    void onEmailTextChanged() {
        tilEmail.setErrorEnabled(false);
    }

    /**
     * With no brand, the text is cleared so that the hint shows the prompt instead.
     */
    private void updateTypeButton() {
        if (brand == null) {
            btnType.setText(null);
            btnType.setHint(getContext().getString(R.string.ticket_step2_type));
        } else {
            btnType.setText(brand);
        }
    }

    private void updateValidUntilButton() {
        if (validUntil == null) {
            btnValidUntil.setText(null);
            // Without an expiry, the same format string is filled with placeholder strings, so its
            // arguments must accept both these strings and the month and year integers passed
            // below.
            btnValidUntil.setHint(getContext().getString(R.string.ticket_step2_valid_until, "--", "20--"));
        } else {
            btnValidUntil.setText(getContext().getString(R.string.ticket_step2_valid_until,
                    validUntil.getMonthValue(), validUntil.getYear()));
        }
    }

    /**
     * Checks run in form order and return at the first failure, so one tap shows at most one new
     * error; errors on later fields are left as they were.
     */
    private boolean isFormValid() {
        String number = etNumber.getText().toString();
        String holder = etHolder.getText().toString();
        String cvc = etCvc.getText().toString();

        if (Strings.anyEmpty(number) || !CreditCardUtil.isValidLuhn(number)) {
            showCardNumberError();
            return false;
        } else {
            tilNumber.setError(null);
        }

        if (Strings.anyEmpty(brand)) {
            Toast.makeText(getContext(), getContext().getString(R.string.ticket_step2_type_error),
                    Toast.LENGTH_LONG).show();
            return false;
        }

        // The holder must contain a space between words: "abc" and "abc " each split into one part
        // and fail, while "abc def" passes.
        if (Strings.anyEmpty(holder) || holder.split(" ").length == 1) {
            focusLayout(tilHolder);
            tilHolder.setError(getContext().getString(R.string.ticket_step2_cardholder_error));
            return false;
        } else {
            tilHolder.setError(null);
        }

        // Exactly three characters are accepted, so four-digit codes fail.
        if (Strings.anyEmpty(cvc) || cvc.length() != 3) {
            showCvcError();
            return false;
        } else {
            tilCvc.setError(null);
        }

        // Both a missing expiry and one earlier than today fail. The expiry has no text field, so
        // the error is a toast shown after scrolling to the button.
        if (validUntil == null || validUntil.isBefore(LocalDate.now())) {
            showValidUntilError();
            return false;
        }

        // The pattern must match the whole text, so an empty field fails as well.
        if (!Patterns.EMAIL_ADDRESS.matcher(etEmail.getText()).matches()) {
            focusLayout(tilEmail);
            tilEmail.setError(getContext().getString(R.string.ticket_step2_email_error));
            return false;
        } else {
            tilEmail.setError(null);
        }

        return true;
    }

    /**
     * Dismissing any earlier dialog first keeps at most one on screen and drops the reference to
     * the old one.
     */
    public void showLoading() {
        hideLoading();
        loadingDialog = LoadingDialog.createWithMessage(getContext(), R.string.ticket_step2_progress);
        loadingDialog.show();
    }

    /**
     * Can be called when nothing is showing; the reference is cleared either way.
     */
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    public void showInvalidCardNotice() {
        Toast.makeText(getContext(), getContext().getString(R.string.ticket_step2_notification_invalid_cc),
                Toast.LENGTH_LONG).show();
    }

    public void showCardNumberError() {
        focusLayout(tilNumber);
        tilNumber.setError(getContext().getString(R.string.ticket_step2_card_number_error));
    }

    public void showValidUntilError() {
        ScrollViewUtil.scrollToView(scrollView, btnValidUntil);
        Toast.makeText(getContext(), getContext().getString(R.string.ticket_step2_valid_until_error),
                Toast.LENGTH_LONG).show();
    }

    public void showCvcError() {
        focusLayout(tilCvc);
        tilCvc.setError(getContext().getString(R.string.ticket_step2_cvc_error));
    }

    public String getEmail() {
        return etEmail.getText().toString();
    }

    public String getNumber() {
        return etNumber.getText().toString();
    }

    public String getBrand() {
        return brand;
    }

    /**
     * Builds YYMM from the last two digits of a four-digit year followed by the month padded to
     * two digits, so month 4 contributes "04". It needs validUntil to be set and the year to have
     * at least four digits.
     */
    public String getExpiry() {
        String year = Integer.toString(validUntil.getYear()).substring(2, 4);
        String month = Integer.toString(validUntil.getMonthValue());
        return year + (month.length() == 1 ? "0" + month : month);
    }

    public String getCvc() {
        return etCvc.getText().toString();
    }

    /**
     * Shows the offer total truncated to an integer and clears the card fields and the expiry. The
     * email field is filled with the model's getViaStation value. Clearing etNumber fires
     * onNumberTextChanged, which recomputes brand from the empty text before brand is set to null
     * here.
     */
    public void populate(TicketStepsViewModel model) {
        ticketPriceView.setPrice((model.getOffer().price.total).intValue());
        etNumber.setText(null);
        brand = null;
        updateTypeButton();
        etHolder.setText(null);
        etCvc.setText(null);
        validUntil = null;
        updateValidUntilButton();
        etEmail.setText(model.getViaStation());
    }

    /**
     * Focuses the layout's edit text, opens the keyboard for it and scrolls it into view, so the
     * error set just after is visible.
     */
    private void focusLayout(TextInputLayout layout) {
        layout.getEditText().requestFocus();
        KeyboardUtil.showKeyboard(getContext(), layout.getEditText());
        ScrollViewUtil.scrollToView(scrollView, layout);
    }

    /**
     * Implemented by the view's owner; onSubmit is called only after every check in isFormValid
     * has passed.
     */
    public interface Callback extends BaseViewCallback {
        void onSubmit();
    }
}
