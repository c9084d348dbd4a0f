/*
 * Shows a support message as a full dialog fragment. It has a title, an optional image scaled to
 * the screen width, a markdown message and one action button. Create it with newInstance, because
 * onCreateView and the button handler read supportJson without a null check. The cancelable flag
 * in supportJson decides whether the toolbar shows a close icon, whether back closes the activity
 * or only the dialog, and whether the dialog stays open after the action runs. The action button
 * is made visible once the message page finishes loading.
 */
package at.mobility.ui.support;

import android.app.Dialog;
import android.graphics.Point;
import android.graphics.drawable.ShapeDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import at.mobility.data.api.model.support.SupportJson;
import at.mobility.ui.dialog.BaseDialog;
import at.nextstop.graz.R;

import butterknife.Bind;
import butterknife.BindColor;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import timber.log.Timber;

import us.feras.mdv.MarkdownView;

public class SupportModalDialog extends BaseDialog {

    /**
     * Package-visible so that the state saver can write and restore it. It is read in onCreateView
     * and onPositiveButtonClick.
     */
    SupportJson supportJson;

    @Bind(R.id.support_modal_Positive)
    Button btPositiveButton;
    @Bind(R.id.support_modal_image)
    ImageView ivSupportModalImage;
    @Bind(R.id.support_modal_message)
    MarkdownView mdvSupportModalMessage;
    @Bind(R.id.support_modal_title)
    TextView tvSupportModalTitle;
    @Bind(R.id.support_modal_toolbar)
    Toolbar toolbar;

    @BindColor(R.color.transparent)
    int colorTransparent;

    @BindColor(R.color.colorPrimary)
    int colorPrimary;

    public static SupportModalDialog newInstance(SupportJson supportJson) {
        // Only the field is set. No arguments bundle is used.
        SupportModalDialog dialog = new SupportModalDialog();
        dialog.supportJson = supportJson;
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate so that it is in place before onCreateDialog builds the
        // dialog with getTheme().
        setStyle(STYLE_NORMAL, R.style.SupportModalDialog);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                // When the dialog is not cancelable, back finishes the whole hosting activity
                // instead of leaving it open behind the dialog. Otherwise back only dismisses the
                // dialog.
                if(!isCancelable()) {
                    getActivity().finish();
                } else {
                    dismiss();
                }
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_support_modal_dialog, container, false);
        ButterKnife.bind(this, view);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // For content that is not cancelable, the toolbar's navigation icon is removed, so the
        // dismiss listener set above has nothing to be tapped.
        if (!supportJson.cancelable) {
            toolbar.setNavigationIcon(null);
        }

        tvSupportModalTitle.setText(supportJson.title);

        if (supportJson.imageJson != null) {
            Display display = getActivity().getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);

            int width = size.x;
            // The height keeps the image's aspect ratio at screen width. For example, a 600 by 300
            // image on a screen 1080 pixels wide gives round(300 * 1080 / 600) = 540. The division
            // is done in double so the ratio is not truncated to an integer.
            int height = (int) Math.round(supportJson.imageJson.height * (double) ((double) width / (double) supportJson.imageJson.width));

            // This light grey shape has the final width and height, so the view already takes its
            // full size while Picasso loads the image.
            ShapeDrawable drawable = new ShapeDrawable();
            drawable.setIntrinsicHeight(height);
            drawable.setIntrinsicWidth(width);
            drawable.getPaint().setColor(ContextCompat.getColor(getContext(), R.color.grey_light));

            Picasso.with(getContext())
                    .load(supportJson.imageJson.url)
                    .placeholder(drawable)
                    .resize(width, height)
                    .into(ivSupportModalImage);

        } else {
            // With no image, the view is removed from the layout entirely, not just made
            // invisible.
            ivSupportModalImage.setVisibility(View.GONE);
        }

        mdvSupportModalMessage.a(supportJson.message);
        // When the message page has loaded, the client shows the positive button. It then removes
        // itself so that later page loads do not repeat this.
        mdvSupportModalMessage.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                Timber.d("onpagefinished");
                btPositiveButton.setVisibility(View.VISIBLE);
                view.setWebViewClient(null);

                super.onPageFinished(view, url);
            }
        });

        // Sets the fragment's cancelable state from the data. onCreateDialog's back handling and
        // onPositiveButtonClick both read it.
        setCancelable(supportJson.cancelable);
        btPositiveButton.setText(supportJson.actionJson.label);

        return view;
    }

    @OnClick(R.id.support_modal_Positive)
    void onPositiveButtonClick() {
        SupportActionUtil.openAction(getContext(), supportJson.actionJson);
        // A dialog that is not cancelable stays open after its action has been opened.
        if (isCancelable()) {
            dismiss();
        }
    }
}
