/*
 * Shows the impressum as HTML text, loaded through RxAmazon, in a plain alert dialog.
 * onCreateDialog inflates a layout whose root is a TextView, subscribes to the impressum source
 * and writes each onNext value into that view. On error it logs, shows a connection-error toast
 * and dismisses. The subscription is kept in the inherited subscriptions collection, and analytics
 * records a screen view each time the dialog is created.
 */
package at.mobility.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.widget.TextView;
import android.widget.Toast;

import at.mobility.data.rx.RxAmazon;
import at.mobility.ui.util.TextViewUtil;
import at.nextstop.graz.R;

import javax.inject.Inject;

import rx.Observer;

import timber.log.Timber;

public class ImpressumDialog extends BaseDialog
{

    @Inject RxAmazon rxAmazon;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        LayoutInflater mLayoutInflater = getActivity().getLayoutInflater();
        // The layout's root must itself be a TextView, or this cast fails.
        final TextView view = (TextView) mLayoutInflater.inflate(R.layout.dialog_impressum, null);

        // Text arrives asynchronously, so the view may be filled after the dialog is already on
        // screen; until then it shows the layout's own content.
        subscriptions.add(rxAmazon.subscribeImpressum(new Observer<String>() {
            @Override public void onCompleted() {}

            @Override public void onError(Throwable e) {
                Timber.w(e, "Error while getting impressum source code");
                Toast.makeText(getActivity(), getString(R.string.general_connection_error), Toast.LENGTH_LONG).show();
                dismiss();
            }

            @Override public void onNext(String html) { showText(html); }

            public void showText(String html)
            {
                TextViewUtil.setHtmlText(view, html);
            }
        }));


        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(view)
                .create();

        analytics.screen("impressum").flush();
        return dialog;
    }

    public static ImpressumDialog newInstance()
    {
        return new ImpressumDialog();
    }
}
