/*
 * Turns a Base64 string from the arguments into an Aztec code bitmap and shows it in a dialog with
 * a spinner. newInstance stores the string under "aztec_code". onCreateDialog decodes and renders
 * it on the computation scheduler and sends the bitmap to this fragment, which is its own Observer
 * on the main thread. The spinner is hidden on completion or on error, so a failure leaves only an
 * empty image view.
 */
package at.mobility.ui.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import at.mobility.util.AztecUtil;
import at.mobility.util.DisplayUtil;
import at.nextstop.graz.R;

import butterknife.ButterKnife;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Observes its own rendering result, so imageView and progressBar must be set in onCreateDialog
 * before the subscription starts.
 */
public class AztecCodeDialog extends BaseDialog implements Observer<Bitmap> {
    private ProgressBar progressBar;
    private ImageView imageView;

    @Override
    public void onNext(final Bitmap bitmap) {
        showBitmap(bitmap);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The display height sets both the view's minimum height and the size passed to
        // AztecUtil.encodeBitmap.
        final int height = DisplayUtil.getDisplayHeight(getActivity().getApplicationContext());

        final View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_aztec_code, null);
        view.setMinimumHeight(height);
        imageView = ButterKnife.findById(view, R.id.aztecCode_imageView);
        progressBar = ButterKnife.findById(view, R.id.aztecCode_progressBar);
        // Tints the spinner with the primary color; SRC_ATOP keeps the drawable's own shape.
        progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getActivity().getApplicationContext(),
                R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);

        subscriptions.add(Observable.just(getArguments().getString("aztec_code"))
                .flatMap(new Func1<String, Observable<Bitmap>>() {
                    @Override
                    public Observable<Bitmap> call(final String encodedCode) {
                        // Any exception from decoding or encoding is returned as an error
                        // Observable, which reaches onError below.
                        try {
                            byte[] decodedCode = Base64.decode(encodedCode, Base64.NO_WRAP);
                            return Observable.just(AztecUtil.encodeBitmap(height, decodedCode));
                        } catch (Exception e) {
                            return Observable.error(e);
                        }
                    }
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this));

        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        return builder.create();
    }

    @Override
    public void onCompleted() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e, "Creation of the aztec code failed");
        // Only hides the spinner; the user gets no message.
        progressBar.setVisibility(View.GONE);
    }

    public void showBitmap(final Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    /**
     * The code string goes into the arguments bundle, which the framework keeps when it recreates
     * the fragment.
     */
    public static AztecCodeDialog newInstance(String aztecCode) {
        AztecCodeDialog aztecCodeDialog = new AztecCodeDialog();
        Bundle bundle = new Bundle();
        bundle.putString("aztec_code", aztecCode);
        aztecCodeDialog.setArguments(bundle);
        return aztecCodeDialog;
    }
}
