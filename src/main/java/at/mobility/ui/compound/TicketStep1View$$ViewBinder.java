/*
 * Binds the ticket step 1 layout to a TicketStep1View. bind looks up each required view by id,
 * stores it in the matching target field and attaches listeners that forward checkbox changes and
 * clicks to the target's handler methods. It then copies four string resources into the target.
 * unbind nulls only the view fields. The string fields and the listeners stay as bind left them.
 * The target's handlers and fields are only usable after bind has run on a source holding this
 * layout.
 */
package at.mobility.ui.compound;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import at.nextstop.graz.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class TicketStep1View$$ViewBinder<T extends TicketStep1View> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is looked up with findRequiredView and then cast to the field's type. The quoted
    // description names the field or method in the error reported when the id is absent or the
    // cast fails.
    view = finder.findRequiredView(source, R.id.ticketStep1_scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.ticketStep1_scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.ticketStep1_ticketPriceView, "field 'ticketPriceView'");
    target.ticketPriceView = finder.castView(view, R.id.ticketStep1_ticketPriceView, "field 'ticketPriceView'");
    view = finder.findRequiredView(source, R.id.ticketStep1_textView_trCompany, "field 'tvTrCompany'");
    target.tvTrCompany = finder.castView(view, R.id.ticketStep1_textView_trCompany, "field 'tvTrCompany'");
    // The return checkbox is both stored and listened to. The listener passes only the new checked
    // state, p1, to onReturnCheckedChanged and drops the button argument.
    view = finder.findRequiredView(source, R.id.ticketStep1_checkBox_return, "field 'cbReturn' and method 'onReturnCheckedChanged'");
    target.cbReturn = finder.castView(view, R.id.ticketStep1_checkBox_return, "field 'cbReturn'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          target.onReturnCheckedChanged(p1);
        }
      });
    view = finder.findRequiredView(source, R.id.ticketStep1_editText_departure, "field 'etDepartureDate' and method 'onDepartureDateClick'");
    target.etDepartureDate = finder.castView(view, R.id.ticketStep1_editText_departure, "field 'etDepartureDate'");
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has handled the current one. A quick double tap therefore opens a single date picker.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onDepartureDateClick();
        }
      });
    view = finder.findRequiredView(source, R.id.ticketStep1_editText_return, "field 'etReturnDate' and method 'onReturnDateClick'");
    target.etReturnDate = finder.castView(view, R.id.ticketStep1_editText_return, "field 'etReturnDate'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onReturnDateClick();
        }
      });
    view = finder.findRequiredView(source, R.id.ticketStep1_recyclerView_travalers, "field 'rvTravalers'");
    target.rvTravalers = finder.castView(view, R.id.ticketStep1_recyclerView_travalers, "field 'rvTravalers'");
    view = finder.findRequiredView(source, R.id.ticketStep1_textView_from, "field 'tvFrom'");
    target.tvFrom = finder.castView(view, R.id.ticketStep1_textView_from, "field 'tvFrom'");
    view = finder.findRequiredView(source, R.id.ticketStep1_textView_to, "field 'tvTo'");
    target.tvTo = finder.castView(view, R.id.ticketStep1_textView_to, "field 'tvTo'");
    // The next button and the switcher get click listeners but no field, so unbind has nothing of
    // theirs to clear.
    view = finder.findRequiredView(source, R.id.ticketStep1_button_next, "method 'onNextClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onNextClick();
        }
      });
    view = finder.findRequiredView(source, R.id.ticketStep1_floatingActionButton_switcher, "method 'onSwitcherClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onSwitcherClick();
        }
      });
    // The strings are resolved through the context behind source and copied into the target once,
    // at bind time.
    Resources res = finder.getContext(source).getResources();
    target.stringAirport = res.getString(R.string.ticket_step1_airport);
    target.stringCity = res.getString(R.string.ticket_step1_city);
    target.stringNameError = res.getString(R.string.ticket_step1_name_surname_error);
    target.stringReturnDateError = res.getString(R.string.ticket_step1_return_date_error);
  }

  /**
   * Clears the nine view fields bound above. Listeners attached in bind remain on their views.
   */
  @Override public void unbind(T target) {
    target.scrollView = null;
    target.ticketPriceView = null;
    target.tvTrCompany = null;
    target.cbReturn = null;
    target.etDepartureDate = null;
    target.etReturnDate = null;
    target.rvTravalers = null;
    target.tvFrom = null;
    target.tvTo = null;
  }
}
