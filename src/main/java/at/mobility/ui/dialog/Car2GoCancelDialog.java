/*
 * Asks the user to confirm cancelling a booking. Yes calls onCancelBooking on the parent fragment,
 * and no closes the dialog. The parent fragment is cast to Callback on attach, so the dialog must
 * be shown by a fragment that implements Callback, as its child.
 */
package at.mobility.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import at.nextstop.graz.R;

public class Car2GoCancelDialog extends BaseDialog {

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
        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.route_detail_car2go_cancel_title)
                .setMessage(R.string.route_detail_car2go_cancel_message)
                .setPositiveButton(R.string.route_detail_car2go_cancel_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog closes itself after the click; the parent decides what
                        // cancelling does.
                        callback.onCancelBooking();
                    }
                })
                .setNegativeButton(R.string.route_detail_car2go_cancel_no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dismiss();
                    }
                })
                .create();
        // Recorded each time the dialog is built, which also happens when the fragment is
        // recreated.
        analytics.screen("reservation cancellation dialog").event("car2go").flush();
        return dialog;
    }

    public static Car2GoCancelDialog newInstance() {
        return new Car2GoCancelDialog();
    }

    public interface Callback {
        void onCancelBooking();
    }
}
