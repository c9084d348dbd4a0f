/*
 * Builds a dialog from a support entry but does not show it. The dialog has the entry's title and
 * message, a cancel button that only dismisses, and a positive button that carries the action's
 * label, opens the action, and then dismisses.
 */
package at.mobility.ui.support;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import at.mobility.data.api.model.support.SupportJson;
import at.nextstop.graz.R;

public class SupportAlertDialog {

    public static AlertDialog buildAlertDialog(final Context context, final SupportJson support) {

        return new android.support.v7.app.AlertDialog.Builder(context)
                .setTitle(support.title)
                .setMessage(support.message)
                .setCancelable(false)
                .setNegativeButton(R.string.support_dialog_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(support.actionJson.label, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SupportActionUtil.openAction(context, support.actionJson);
                        dialog.dismiss();
                    }
                }).create();
    }
}
