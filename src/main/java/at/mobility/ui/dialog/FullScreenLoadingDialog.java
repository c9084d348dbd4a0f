/*
 * Shows a non-cancelable full-screen dialog with one message taken from a string resource.
 * newInstance sets the message id directly on the instance, not through the arguments. onCreate
 * picks the full-screen style, and onCreateView inflates the layout, binds the text view and shows
 * the message.
 */
package at.mobility.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import at.nextstop.graz.R;

import butterknife.Bind;
import butterknife.ButterKnife;

public class FullScreenLoadingDialog extends BaseDialog {

    @Bind(R.id.dialog_fullscreen_textView) TextView tvLoadingMessage;

    int messageResId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to be called before the dialog is created, which is why it sits in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_fullscreen_loading, container, false);
        ButterKnife.bind(this, view);
        // setText with an int looks up a string resource, so messageResId must be a valid string
        // id; 0 fails.
        tvLoadingMessage.setText(messageResId);
        return view;
    }

    public static FullScreenLoadingDialog newInstance(int msgResId)
    {
        FullScreenLoadingDialog dialog = new FullScreenLoadingDialog();
        dialog.setCancelable(false);
        dialog.messageResId = msgResId;

        return dialog;
    }
}
