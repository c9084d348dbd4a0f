/*
 * Connects DateTimeDialog's tab host, date picker and time picker to the views of an inflated
 * layout, and loads the primary color and both tab labels from resources. bind has to run before
 * the dialog touches any of these fields. unbind clears only the three views, so the color and
 * label fields keep their values.
 */
package at.mobility.ui.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import at.mobility.ui.widget.ColoredTabHost;
import at.nextstop.graz.R;

import butterknife.ButterKnife;

public class DateTimeDialog$$ViewBinder<T extends at.mobility.ui.dialog.DateTimeDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when the layout has no view with this
    // id. castView fails when the view is of another class, so a broken layout shows up at bind
    // time.
    view = finder.findRequiredView(source, R.id.dialog_date_time_tabHost, "field 'tabHost'");
    target.tabHost = (ColoredTabHost) finder.castView(view, R.id.dialog_date_time_tabHost, "field 'tabHost'");
    view = finder.findRequiredView(source, R.id.dialog_date_time_datePicker, "field 'datePicker'");
    target.datePicker = (DatePicker) finder.castView(view, R.id.dialog_date_time_datePicker, "field 'datePicker'");
    view = finder.findRequiredView(source, R.id.dialog_date_time_timePicker, "field 'timePicker'");
    target.timePicker = (TimePicker) finder.castView(view, R.id.dialog_date_time_timePicker, "field 'timePicker'");
    // Color and strings come from the source's context, so they follow that context's
    // configuration at the moment of binding.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.colorPrimary = res.getColor(R.color.colorPrimary);
    target.tabArrivalText = res.getString(R.string.dialog_dateTime_Tab_Arrival);
    target.tabDepartureText = res.getString(R.string.dialog_dateTime_Tab_Departure);
  }

  @Override public void unbind(T target) {
    target.tabHost = null;
    target.datePicker = null;
    target.timePicker = null;
  }
}
