/*
 * A ProgressDialog with a spinning, indeterminate and non-cancelable message. createWithButton
 * builds on createWithMessage and adds a negative button.
 */
package at.mobility.ui.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

public class LoadingDialog extends ProgressDialog {

	public LoadingDialog(Context context) {
		super(context);
	}

	public static LoadingDialog createWithMessage(Context context, int msgId) {
		LoadingDialog d = new LoadingDialog(context);
		d.setCancelable(false);
		d.setMessage(context.getString(msgId));
		d.setIndeterminate(true);
		d.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		return d;
	}

	/**
	 * The listener receives the negative-button click; because back cannot cancel the dialog, this
	 * button is the user's way out of it.
	 */
	public static LoadingDialog createWithButton(Context context,
                                                 DialogInterface.OnClickListener listener, String buttonText,
                                                 int msgId) {

		LoadingDialog d = createWithMessage(context, msgId);

		d.setButton(DialogInterface.BUTTON_NEGATIVE, buttonText, listener);

		return d;
	}

}
