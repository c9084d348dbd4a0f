/*
 * Shows a dialog with departure and arrival tabs, a date picker and a time picker, and returns the
 * chosen tab and date-time to a target fragment. newInstance puts the pre-selected tab name and
 * date-time into the arguments and sets the target. onCreateDialog binds the views, reads those
 * arguments, builds both tabs and pre-fills the pickers. Pressing OK builds a ZonedDateTime and
 * passes it to the target's onActivityResult, together with the request code, result code 0 and
 * the tab enum in an Intent.
 */
package at.mobility.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TabHost;
import android.widget.TimePicker;

import at.mobility.ui.widget.ColoredTabHost;
import at.nextstop.graz.R;

import butterknife.Bind;
import butterknife.BindColor;
import butterknife.BindString;
import butterknife.ButterKnife;

import java.util.Calendar;

import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

public class DateTimeDialog extends BaseDialog {

    /**
     * The constant names serve as the tab tags and as the string stored in the arguments.
     */
    public enum DateTimeDialogType
    {
        TAB_DEPARTURE,
        TAB_ARRIVAL
    }

    @Bind(R.id.dialog_date_time_tabHost) ColoredTabHost tabHost;
    @Bind(R.id.dialog_date_time_datePicker) DatePicker datePicker;
    @Bind(R.id.dialog_date_time_timePicker) TimePicker timePicker;


    @BindString(R.string.dialog_dateTime_Tab_Arrival) String tabArrivalText;
    @BindString(R.string.dialog_dateTime_Tab_Departure) String tabDepartureText;
    @BindColor(R.color.colorPrimary) int colorPrimary;

    /**
     * Null leaves the first added tab, departure, selected.
     */
    String preSelectedTag;
    /**
     * Null leaves the pickers at their defaults, with the hour set to the current hour.
     */
    ZonedDateTime preSelectedZonedDateTime;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        LayoutInflater mLayoutInflater = getActivity().getLayoutInflater();
        View dialogView = mLayoutInflater.inflate(R.layout.dialog_date_time, null);
        // Binding must come before every use below of the pickers, the tab host, the color and the
        // labels.
        ButterKnife.bind(this, dialogView);

        // With save-from-parent disabled, the time picker's state is not saved or restored along
        // with the rest of the dialog's view hierarchy.
        timePicker.setSaveFromParentEnabled(false);
        timePicker.setSaveEnabled(true);
        if (DateFormat.is24HourFormat(getActivity())) {
            timePicker.setIs24HourView(true);
            timePicker.setCurrentHour(Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
        }
        else {
            timePicker.setIs24HourView(false);
            // TimePicker takes the hour in the 0-23 range, also in 12-hour view
            timePicker.setCurrentHour(Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
        }

        Bundle args = getArguments();
        preSelectedTag = args.getString("dateTime_dialog_tag");
        // A missing or null date-time leaves the field as it was.
        if(args.getSerializable("dateTime_dialog_dateTime") != null)
            preSelectedZonedDateTime = (ZonedDateTime) args.getSerializable("dateTime_dialog_dateTime");

        // setup must run before tabs are added. Both tabs share one placeholder view, so switching
        // tabs changes only the current tag and not the content shown.
        tabHost.setup();
        TabHost.TabSpec tab1 = tabHost.newTabSpec(DateTimeDialogType.TAB_DEPARTURE.toString());
        tab1.setContent(R.id.dialog_date_time_placeHolderView);
        tab1.setIndicator(tabDepartureText);
        tabHost.addTab(tab1);

        TabHost.TabSpec tab2 = tabHost.newTabSpec(DateTimeDialogType.TAB_ARRIVAL.toString());
        tab2.setContent(R.id.dialog_date_time_placeHolderView);
        tab2.setIndicator(tabArrivalText);
        tabHost.addTab(tab2);

        tabHost.styleTabs(colorPrimary);

        // The tag must match one of the enum names used for the tabs; newInstance stores exactly
        // such a name.
        if(preSelectedTag != null)
            tabHost.setCurrentTabByTag(preSelectedTag);

        if(preSelectedZonedDateTime != null)
        {
            timePicker.setCurrentHour(preSelectedZonedDateTime.getHour());
            timePicker.setCurrentMinute(preSelectedZonedDateTime.getMinute());
            // DatePicker months are 0-based while getMonthValue is 1-based: March gives 3 and is
            // passed as 2. Hour and minute are used as they stand in the value's own zone, with no
            // conversion.
            datePicker.updateDate(preSelectedZonedDateTime.getYear(), preSelectedZonedDateTime.getMonthValue() - 1, preSelectedZonedDateTime.getDayOfMonth());
        }

        return new AlertDialog.Builder(getActivity())
                .setView(dialogView)
                .setNegativeButton(R.string.dialog_dateTime_Cancel,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dismiss();
                            }
                        })
                .setPositiveButton(R.string.dialog_dateTime_Ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                int hour = timePicker.getCurrentHour();
                                int minute = timePicker.getCurrentMinute();
                                // The month is shifted back here: picker month 2 becomes 3, March.
                                // Seconds and nanoseconds are set to zero, and the fields are read
                                // in the system default zone, whatever zone the pre-selected value
                                // had.
                                ZonedDateTime dateTime = ZonedDateTime.of(datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth(), hour, minute, 0, 0, ZoneId.systemDefault());

                                // Any current tag other than the arrival name maps to departure.
                                DateTimeDialogType tag = tabHost.getCurrentTabTag().equals(DateTimeDialogType.TAB_ARRIVAL.toString()) ? DateTimeDialogType.TAB_ARRIVAL : DateTimeDialogType.TAB_DEPARTURE;

                                Intent tmpIntent = new Intent();
                                tmpIntent.putExtra("dateTime_dialog_tag", tag);
                                tmpIntent.putExtra("dateTime_dialog_dateTime", dateTime);
                                // The result code is always 0, so the target tells calls apart by
                                // request code. The tag extra is the enum itself, whereas the
                                // arguments hold its name as a string.
                                getTargetFragment().onActivityResult(getTargetRequestCode(), 0, tmpIntent);

                                dismiss();

                            }
                        }).create();
    }

    /**
     * A null tag is stored as null, so the dialog opens on the departure tab. A null fragment
     * skips setTargetFragment, and requestCode then goes unused.
     */
    public static DateTimeDialog newInstance(Fragment fragment, int requestCode, DateTimeDialogType tag, ZonedDateTime preSelectedZonedDateTime)
    {
        Bundle bundle = new Bundle();
        bundle.putString("dateTime_dialog_tag", tag != null ? tag.toString() : null);
        bundle.putSerializable("dateTime_dialog_dateTime", preSelectedZonedDateTime);

        DateTimeDialog dateTimeDialog = new DateTimeDialog();
        dateTimeDialog.setArguments(bundle);
        if(fragment != null)
            dateTimeDialog.setTargetFragment(fragment, requestCode);

        return dateTimeDialog;
    }
}
