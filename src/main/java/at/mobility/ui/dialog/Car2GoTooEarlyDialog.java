/*
 * Warns that a booking is early. It shows how long remains until a departure time taken from the
 * arguments and lets the user book anyway or back out. The parent fragment, cast to Callback on
 * attach, gets onBookAnyway. The remaining time is worked out once when the dialog is built, so
 * the text stays the same while the dialog is open.
 */
package at.mobility.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import at.mobility.ui.util.DateTimeFormatterUtil;
import at.mobility.util.DateUtil;
import at.nextstop.graz.R;

import java.util.concurrent.TimeUnit;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZonedDateTime;

public class Car2GoTooEarlyDialog extends BaseDialog {

    private Callback callback;

    @Override
    public void onAttach(Activity activity) {
        // A parent that does not implement Callback makes this cast throw; with no parent
        // fragment, callback stays null.
        callback = (Callback) getParentFragment();
        super.onAttach(activity);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Needs a departure stored under "datetime" by newInstance; without one, departure is null
        // and the next line throws.
        final ZonedDateTime departure = (ZonedDateTime) getArguments().getSerializable("datetime");
        // Counts seconds from now to the departure with DateUtil; for example, a departure 90
        // minutes ahead gives about 5400.
        long seconds = DateUtil.getDurationBetweenDates(OffsetDateTime.now(), departure.toOffsetDateTime(), TimeUnit.SECONDS);
        // Formats that second count as readable text for the placeholder in the message string.
        String offset = DateTimeFormatterUtil.formatDuration(getContext().getResources(), seconds);
        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.route_detail_car2go_too_early_title)
                .setMessage(getString(R.string.route_detail_car2go_too_early_message, offset))
                .setPositiveButton(R.string.route_detail_car2go_too_early_book_anyway, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The parent goes on with the booking; the dialog closes itself after the
                        // click.
                        callback.onBookAnyway();
                    }
                })
                .setNegativeButton(R.string.route_detail_car2go_too_early_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dismiss();
                    }
                })
                .create();
        // Recorded on every build of the dialog, including recreation.
        analytics.screen("reservation info time").event("car2go").flush();
        return dialog;
    }

    /**
     * Creates a new Car2GoTooEarlyDialog.
     *
     * @param departure the time passed to the dialog
     * @return the new Car2GoTooEarlyDialog
     */
    public static Car2GoTooEarlyDialog newInstance(ZonedDateTime departure) {
        // The departure is put in the arguments so that it survives recreation; the remaining time
        // is then worked out again from the current clock.
        final Car2GoTooEarlyDialog dialog = new Car2GoTooEarlyDialog();
        Bundle args = new Bundle();
        args.putSerializable("datetime", departure);
        dialog.setArguments(args);
        return dialog;
    }

    public interface Callback {
        void onBookAnyway();
    }
}
