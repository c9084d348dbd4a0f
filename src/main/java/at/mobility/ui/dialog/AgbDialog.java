/*
 * Shows a dialog whose text view is filled with an HTML string from the injected rxAmazon source.
 * onCreateDialog inflates the layout, subscribes and returns the dialog at once, so the text
 * arrives later. On an error it logs, shows a toast and closes. The subscription joins the
 * inherited set that BaseDialog.onDestroyView cancels.
 */
package at.mobility.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import at.mobility.data.rx.RxAmazon;
import at.mobility.ui.util.TextViewUtil;
import at.nextstop.graz.R;

import javax.inject.Inject;

import rx.Observer;

import timber.log.Timber;

/**
 * Dialog which displays the AGB of the app.
 */
public class AgbDialog extends BaseDialog {

    /**
     * Filled during BaseDialog.onAttach, which runs before onCreateDialog reads it.
     */
    @Inject RxAmazon rxAmazon;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_agb, null);

        // Added to the shared set so that a result arriving after the view is destroyed no longer
        // reaches this observer.
        subscriptions.add(rxAmazon.subscribeTermsAndConditions(new Observer<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Timber.w(e, "Error while getting AGB source code");
                Toast.makeText(getActivity(),
                        getString(R.string.general_connection_error),
                        Toast.LENGTH_LONG).show();
                // Closes the dialog because there is no text to show.
                dismiss();
            }

            @Override
            public void onNext(final String source) {
                // Each emitted string replaces the text, so a later value overwrites an earlier
                // one.
                showAgbText(source);
            }

            public void showAgbText(final String agbHtml) {
                TextViewUtil.setHtmlText((TextView) view.findViewById(R.id.agb_textView_content), agbHtml);
            }
        }));
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        return builder.create();
    }

    @Override
    public void onResume() {
        super.onResume();
        analytics.screen("agb").flush();
    }

    public static AgbDialog newInstance() {
        return new AgbDialog();
    }
}
