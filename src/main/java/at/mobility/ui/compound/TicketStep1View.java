/*
 * Shows and edits the first step of a ticket order: the route labels, the line name, the departure
 * and optional return dates, the traveler list and the price. User actions are not applied to the
 * view directly. They are forwarded to the Callback held by BaseView, and the owner pushes results
 * back through bindModel and the show and set methods. The date pickers seed themselves by parsing
 * the date fields' text, so bindModel or showDepartureDate must have filled etDepartureDate first.
 * onNextClick reaches the callback only after validateTravelers accepts the return date and every
 * traveler's name.
 */
package at.mobility.ui.compound;

import android.app.DatePickerDialog;
import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import at.mobility.ui.BaseView;
import at.mobility.ui.BaseViewCallback;
import at.mobility.ui.adapter.Step1TravelersAdapter;
import at.mobility.ui.util.DateTimeFormatterUtil;
import at.mobility.ui.util.ScrollViewUtil;
import at.mobility.util.DateUtil;
import at.mobility.util.KeyboardUtil;
import at.mobility.util.Strings;
import at.nextstop.graz.R;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.LocalDate;

/**
 * Implements the adapter's Callback so that add and remove events from traveler rows reach the
 * screen callback through onTravelerTypeSelected and onTravelerRemoved.
 */
public class TicketStep1View extends BaseView<TicketStep1View.Callback> implements Step1TravelersAdapter.Callback {
    @Bind(R.id.ticketStep1_editText_departure)
    EditText etDepartureDate;
    @Bind(R.id.ticketStep1_editText_return)
    EditText etReturnDate;
    @Bind(R.id.ticketStep1_checkBox_return)
    CheckBox cbReturn;
    @Bind(R.id.ticketStep1_textView_from)
    TextView tvFrom;
    @Bind(R.id.ticketStep1_textView_to)
    TextView tvTo;
    @Bind(R.id.ticketStep1_textView_trCompany)
    TextView tvTrCompany;
    @Bind(R.id.ticketStep1_ticketPriceView)
    TicketStepPriceView ticketPriceView;
    @Bind(R.id.ticketStep1_recyclerView_travalers)
    RecyclerView rvTravalers;
    @Bind(R.id.ticketStep1_scrollView)
    ScrollView scrollView;
    @BindString(R.string.ticket_step1_airport)
    String stringAirport;
    @BindString(R.string.ticket_step1_city)
    String stringCity;
    @BindString(R.string.ticket_step1_name_surname_error)
    String stringNameError;
    @BindString(R.string.ticket_step1_return_date_error)
    String stringReturnDateError;
    //ADAPTERS
    private Step1TravelersAdapter travelersAdapter;

    public TicketStep1View(Context context) {
        super(context);
        // The layout is inflated into this view. The @Bind and @BindString fields stay null until
        // the view binder's bind runs against it.
        inflate(context, R.layout.view_ticket_step_1, this);
    }

    @OnCheckedChanged(R.id.ticketStep1_checkBox_return)
    void onReturnCheckedChanged(boolean isChecked) {
        // Only forwards the new state. The return field's visibility changes only when
        // showReturnDate is called.
        callback.onReturnToggled(isChecked);
    }

    @OnClick(R.id.ticketStep1_button_next)
    void onNextClick() {
        if (validateTravelers()) {
            callback.onNext();
        }
    }

    @OnClick(R.id.ticketStep1_editText_departure)
    void onDepartureDateClick() {
        // Parses the departure field's text back into a date, so that text must match
        // dateFormatter.
        LocalDate selectedDate = getDepartureDate();
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), DatePickerDialog.THEME_HOLO_LIGHT,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based and LocalDate months one-based, hence
                        // +1 here and -1 when seeding the picker. A picker month of 2 becomes
                        // LocalDate month 3, March. The field itself updates only when
                        // showDepartureDate is called back.
                        callback.onDepartureDateChanged(LocalDate.of(year, month + 1, dayOfMonth));
                    }
                }, selectedDate.getYear(), selectedDate.getMonthValue() - 1, selectedDate.getDayOfMonth());
        // The earliest selectable departure is local midnight today, as computed by dateToMillis.
        datePickerDialog.getDatePicker().setMinDate(dateToMillis(DateUtil.today()));
        datePickerDialog.setTitle(getContext().getString(R.string.ticket_step1_departure_date));
        datePickerDialog.show();
    }

    @OnClick(R.id.ticketStep1_editText_return)
    void onReturnDateClick() {
        LocalDate selectedDate;
        // When the return field is empty, the picker opens on the departure date. Otherwise it
        // opens on the parsed return date.
        if (etReturnDate.getText().length() == 0) {
            selectedDate = getDepartureDate();
        } else {
            selectedDate = LocalDate.parse(etReturnDate.getText(), DateTimeFormatterUtil.dateFormatter);
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), DatePickerDialog.THEME_HOLO_LIGHT,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        callback.onReturnDateChanged(LocalDate.of(year, month + 1, dayOfMonth));
                    }
                }, selectedDate.getYear(), selectedDate.getMonthValue() - 1, selectedDate.getDayOfMonth());
        // No return date earlier than the departure date can be picked.
        datePickerDialog.getDatePicker().setMinDate(dateToMillis(getDepartureDate()));
        datePickerDialog.setTitle(getContext().getString(R.string.ticket_step1_return_date));
        datePickerDialog.show();
    }

    @OnClick(R.id.ticketStep1_floatingActionButton_switcher)
    void onSwitcherClick() {
        callback.onSwitch();
    }

    @Override
    public void onTravelerTypeSelected() {
        callback.onAddTraveler();
    }

    @Override
    public void onTravelerRemoved() {
        callback.onRemoveTraveler();
    }

    public void bindModel(TicketStepsViewModel viewModel) {
        ticketPriceView.setTitleAndSubtitle(getContext().getString(R.string.ticket_step1_title),
                getContext().getString(R.string.ticket_step1_sum));
        tvTrCompany.setText(viewModel.getLineName());
        showRouteLabels(viewModel);
        // Creates a new adapter over the model's travelers on each call. validateTravelers reads
        // travelers through this field, so bindModel must run before the next button is used.
        travelersAdapter = new Step1TravelersAdapter(getContext(), this, viewModel.getTravelers());
        rvTravalers.setAdapter(travelersAdapter);
        rvTravalers.setItemAnimator(new DefaultItemAnimator());
        rvTravalers.setLayoutManager(new LinearLayoutManager(getContext()));
        travelersAdapter.notifyDataSetChanged();
        showDepartureDate(viewModel.getTravelDate());
        showReturnDate(viewModel.getReturnDate());
    }

    public void showRouteLabels(TicketStepsViewModel viewModel) {
        // Only an origin type exactly equal to "city" shows city to airport. Any other value,
        // including null, shows airport to city.
        if ("city".equals(viewModel.getOriginType())) {
            tvFrom.setText(stringCity);
            tvTo.setText(stringAirport);
        } else {
            tvFrom.setText(stringAirport);
            tvTo.setText(stringCity);
        }
    }

    public void setPrice(int price) {
        ticketPriceView.setPrice(price);
    }

    /**
     * Calls resetPrice on the price view and changes nothing else.
     */
    public void togglePriceView() {
        ticketPriceView.resetPrice();
    }

    public void showDepartureDate(LocalDate departureDate) {
        etDepartureDate.setText(DateTimeFormatterUtil.dateFormatter.format(departureDate));
    }

    public void showReturnDate(LocalDate returnDate) {
        // With no return date and the box checked, the field is cleared and sized to the departure
        // field, and its visibility is left unchanged. With the box unchecked it is hidden. A
        // non-null date makes it visible and shows the date.
        if (returnDate == null) {
            if (cbReturn.isChecked()) {
                etReturnDate.setText(null);
                etReturnDate.setWidth(etDepartureDate.getWidth());
            } else {
                etReturnDate.setVisibility(GONE);
            }
        } else {
            etReturnDate.setVisibility(VISIBLE);
            etReturnDate.setText(DateTimeFormatterUtil.dateFormatter.format(returnDate));
        }
    }

    private boolean validateTravelers() {
        // A checked return with an empty field fails before any traveler is checked: the field is
        // scrolled into view and a toast explains the error.
        if (cbReturn.isChecked() && Strings.isEmpty(etReturnDate.getText().toString())) {
            ScrollViewUtil.scrollToView(scrollView, etReturnDate);
            Toast.makeText(getContext(), stringReturnDateError, Toast.LENGTH_LONG).show();
            return false;
        }
        // Rows are matched to travelers by child index in rvTravalers. If no child exists at an
        // index, the method returns false without showing any message.
        for (int i = 0; i < travelersAdapter.getTravelers().size(); i++) {
            View view = rvTravalers.getChildAt(i);
            if (view == null) return false;
            TicketStepsViewModel.Traveler traveler = travelersAdapter.getTravelers().get(i);
            TextView tvError = ButterKnife.findById(view, R.id.ticketStep1Traveler_textView_error);
            // A traveler's name needs at least a first name and a surname
            if (Strings.isEmpty(traveler.getName()) || traveler.getName().trim().split(" ").length == 1) {
                TextView tvCategory = ButterKnife.findById(view, R.id.ticketStep1Traveler_textView_category);
                EditText etName = ButterKnife.findById(view, R.id.ticketStep1Traveler_editText_name);
                focusTravelerError(tvCategory, etName);
                tvError.setText(stringNameError);
                // Stops at the first failing traveler. Earlier rows have had their error cleared,
                // while later rows keep any message they had.
                return false;
            } else {
                tvError.setText(null);
            }
        }
        return true;
    }

    private LocalDate getDepartureDate() {
        // LocalDate.parse throws if the text does not match dateFormatter.
        return LocalDate.parse(etDepartureDate.getText(), DateTimeFormatterUtil.dateFormatter);
    }

    // Epoch millis of the date's midnight in the default time zone
    private long dateToMillis(LocalDate date) {
        // toEpochDay times 86,400,000 gives UTC midnight. Subtracting the default zone's offset at
        // that instant gives local midnight: for epoch day 1 in UTC+1, 86,400,000 - 3,600,000 =
        // 82,800,000.
        long millis = TimeUnit.DAYS.toMillis(date.toEpochDay());
        return millis - TimeZone.getDefault().getOffset(millis);
    }

    private void focusTravelerError(TextView tvCategory, EditText etName) {
        // The name field takes focus and the keyboard first. The scroll then brings the row's
        // category label into view.
        etName.requestFocus();
        KeyboardUtil.showKeyboard(getContext(), etName);
        ScrollViewUtil.scrollToView(scrollView, tvCategory);
    }

    /**
     * Implemented by the owner of this view. Each method receives one kind of user action: a date
     * change, the return toggle, a traveler added or removed, the route switch, or a validated
     * next.
     */
    public interface Callback extends BaseViewCallback {
        void onDepartureDateChanged(LocalDate date);

        void onReturnToggled(boolean isReturn);

        void onReturnDateChanged(LocalDate date);

        void onAddTraveler();

        void onRemoveTraveler();

        void onSwitch();

        void onNext();
    }
}
