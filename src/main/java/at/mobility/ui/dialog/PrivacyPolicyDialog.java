/*
 * Shows the privacy policy as HTML text, loaded through RxAmazon, inside a plain alert dialog.
 * onCreateDialog inflates the layout, subscribes to the privacy-policy source and writes each
 * onNext value into the content TextView of that layout. On error it logs, shows a
 * connection-error toast and dismisses. The subscription goes into the inherited subscriptions
 * collection, and the screen view is sent to analytics from onResume.
 */
package at.mobility.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import at.mobility.data.rx.RxAmazon;
import at.mobility.ui.util.TextViewUtil;
import at.nextstop.graz.R;

import javax.inject.Inject;

import rx.Observer;

import timber.log.Timber;

public class PrivacyPolicyDialog extends BaseDialog
{

    @Inject RxAmazon rxAmazon;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        LayoutInflater mLayoutInflater = getActivity().getLayoutInflater();
        final View view = mLayoutInflater.inflate(R.layout.dialog_privacy_policy, null);

        // Text arrives asynchronously, so the content may be filled after the dialog is already
        // shown.
        subscriptions.add(rxAmazon.subscribePrivacyPolicy(new Observer<String>() {
            @Override public void onCompleted() {}

            @Override public void onError(Throwable e) {
                Timber.w(e, "Error while getting privacy policy source code");
                Toast.makeText(getActivity(), getString(R.string.general_connection_error), Toast.LENGTH_LONG).show();
                dismiss();
            }

            @Override public void onNext(String html) { showText(html); }

            public void showText(String html)
            {
                // The TextView is looked up inside the inflated layout on every call, not in the
                // dialog window.
                TextView tvContent = (TextView)view.findViewById(R.id.privacyPolicy_textView_content);
                TextViewUtil.setHtmlText(tvContent, html);
            }
        }));

        return new AlertDialog.Builder(getActivity())
                .setView(view)
                .create();
    }

    @Override
    public void onResume() {
        super.onResume();
        analytics.screen("privacy policy").flush();
    }

    public static PrivacyPolicyDialog newInstance()
    {
        return new PrivacyPolicyDialog();
    }
}
