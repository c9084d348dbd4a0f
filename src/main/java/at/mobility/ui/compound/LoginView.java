/*
 * Login or registration form. The submit button is enabled only while the email matches Android's
 * Patterns.EMAIL_ADDRESS and the password field holds at least five characters. This check runs in
 * initView and again after every edit. A click repeats the check, then either passes both strings
 * to Callback.onLoginOrRegister or shows the wrong-credentials toast. Each time the view is
 * attached, the terms text is rebuilt with two tappable links, for the terms and for privacy, that
 * report to Callback. The caller drives feedback through showLoading, hideLoading and the toast
 * methods.
 */
package at.mobility.ui.compound;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import at.mobility.ui.BaseView;
import at.mobility.ui.BaseViewCallback;
import at.mobility.ui.dialog.LoadingDialog;
import at.mobility.ui.util.SpanFormatter;
import at.nextstop.graz.R;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

public class LoginView extends BaseView<LoginView.Callback> {

  public interface Callback extends BaseViewCallback {
    void onLoginOrRegister(String email, String passport);

    void onAgbClick();

    void onPrivacyClick();
  }

  @Bind(R.id.login_toolbar) Toolbar toolbar;
  @Bind(R.id.login_editText_email) EditText editTextEmail;
  @Bind(R.id.login_editText_passport) EditText editTextPassport;
  @Bind(R.id.login_button_loginOrRegister) Button buttonLoginOrRegister;
  @Bind(R.id.login_textView_agb) TextView textViewAgb;

  /**
   * Null until the first showLoading call. Each call replaces it with a new dialog.
   */
  private LoadingDialog loadingDialog;

  public LoginView(Context context) {
    super(context);
    inflate(context, R.layout.view_login, this);
  }

  @Override public void initView() {
    super.initView();
    setupToolbar();
    // Runs once at start, so with empty fields the button starts disabled, since an empty email
    // fails the pattern.
    updateLoginButton();
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Runs on every attach, so the links are rebuilt with fresh spans each time.
    setupLinks();
  }

  @OnClick(R.id.login_button_loginOrRegister)
  void onLoginOrRegisterClick() {
    // The input is checked again here instead of relying on the button's enabled state.
    if (isInputValid()) {
      callback.onLoginOrRegister(
          editTextEmail.getText().toString(), editTextPassport.getText().toString());
    } else {
      showWrongCredentials();
    }
  }

  @OnTextChanged({ R.id.login_editText_email, R.id.login_editText_passport })
  void onEmailOrPasswordTextChanged() {
    updateLoginButton();
  }

  public void showWrongCredentials() {
    Toast.makeText(getContext(),
        getContext().getString(R.string.login_toast_wrong_credentials),
        Toast.LENGTH_LONG).show();
  }

  public void showUnconfirmedEmail() {
    Toast.makeText(getContext(),
        getContext().getString(R.string.login_toast_unconfirmed_email),
        Toast.LENGTH_LONG).show();
  }

  public void showLoading() {
    // The field holds only the newest dialog, so hideLoading can dismiss only that one.
    loadingDialog = LoadingDialog.createWithMessage(getContext(), R.string.login_loading);
    loadingDialog.show();
  }

  public void hideLoading() {
    // The null check covers a call to hideLoading before any showLoading call.
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

  @Override protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Removes the primary-color tint that setupToolbar put on the navigation icon.
    toolbar.getNavigationIcon().clearColorFilter();
  }

  private boolean isInputValid() {
    return Patterns.EMAIL_ADDRESS.matcher(editTextEmail.getText()).matches() &&
        editTextPassport.getText().length() >= 5;
  }

  private void setupToolbar() {
    toolbar.setNavigationOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        callback.onBackPressedByView();
      }
    });
    toolbar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
    toolbar.getNavigationIcon().setColorFilter(
        ContextCompat.getColor(getContext(), R.color.colorPrimary),
        PorterDuff.Mode.SRC_ATOP);
  }

  private void setupLinks() {
    //hyperlink
    ClickableSpan car = new ClickableSpan() {
      @Override public void onClick(View textView) {
        onAgbClicked();
      }

      // Only sets the color and does not call super, so the link is shown in blue without the
      // underline that ClickableSpan adds by default.
      @Override public void updateDrawState(TextPaint ds) {// override updateDrawState
        ds.setColor(ContextCompat.getColor(getContext(), R.color.blue));
      }
    };
    String agbBody = getContext().getString(R.string.login_agb_link);// spanable body which needs to be linked
    SpannableString agbSpannable = new SpannableString(agbBody);
    // The span covers the whole link string, from 0 to its length. With SPAN_EXCLUSIVE_EXCLUSIVE,
    // text inserted at either end is not included in the span.
    agbSpannable.setSpan(car, 0, agbSpannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    //hyperlink
    ClickableSpan privacy = new ClickableSpan() {
      @Override public void onClick(View textView) {
        onPrivacyClicked();
      }

      @Override public void updateDrawState(TextPaint ds) {// override updateDrawState
        ds.setColor(ContextCompat.getColor(getContext(), R.color.blue));
      }
    };
    String privacyBody = getContext().getString(R.string.login_privacy_link);// spanable body which needs to be linked
    SpannableString privacySpannable = new SpannableString(privacyBody);
    privacySpannable.setSpan(privacy, 0, privacySpannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    // The two spans are passed as the format arguments of login_agb_text, so the surrounding
    // template text stays plain and only the link words can be tapped.
    SpannedString spannedString =
        SpanFormatter.format(getContext().getString(R.string.login_agb_text), agbSpannable,
            privacySpannable);
    textViewAgb.setText(spannedString);
    // Without LinkMovementMethod, a tap on the TextView would not reach the ClickableSpans'
    // onClick.
    textViewAgb.setMovementMethod(LinkMovementMethod.getInstance());
  }

  private void onAgbClicked() {
    callback.onAgbClick();
  }

  private void onPrivacyClicked() {
    callback.onPrivacyClick();
  }

  /**
   * The button's enabled state always follows isInputValid at the moment of the last edit.
   */
  private void updateLoginButton() {
    if (isInputValid()) {
      buttonLoginOrRegister.setEnabled(true);
    } else {
      buttonLoginOrRegister.setEnabled(false);
    }
  }
}
