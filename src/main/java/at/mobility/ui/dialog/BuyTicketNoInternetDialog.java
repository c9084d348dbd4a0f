/*
 * Shows a message dialog about a lost connection during ticket purchase that the user cannot
 * cancel and that has a single leave button.
 */
package at.mobility.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import at.nextstop.graz.R;

import butterknife.Bind;
import butterknife.ButterKnife;

public class BuyTicketNoInternetDialog extends BaseDialog {
    @Bind(R.id.dialogMessage_textView) TextView tvMessage;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_message, null);

        // Must come before setText, because tvMessage stays null until ButterKnife fills it from
        // the inflated view.
        ButterKnife.bind(this, view);
        tvMessage.setText(R.string.ticket_step3_lost_connection);
        // Back presses and outside touches no longer close it, so the button is the way out;
        // AlertDialog closes itself after a button click.
        setCancelable(false);

        return new AlertDialog.Builder(getActivity())
            .setView(view)
            .setNegativeButton(R.string.ticket_step3_leave, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            })
            .create();
    }

    public static BuyTicketNoInternetDialog newInstance() {
        return new BuyTicketNoInternetDialog();
    }
}
