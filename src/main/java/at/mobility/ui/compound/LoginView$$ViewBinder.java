/*
 * Binds the login layout's toolbar, email field, password field, submit button and terms text to a
 * LoginView. It also wires input and clicks back to the view. Each of the two text fields gets its
 * own TextWatcher, and both watchers call onEmailOrPasswordTextChanged, so the view re-checks its
 * input after every edit to either field. The submit button gets a debouncing click listener that
 * calls onLoginOrRegisterClick.
 */
package at.mobility.ui.compound;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import at.nextstop.graz.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class LoginView$$ViewBinder<T extends LoginView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.login_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.login_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.login_editText_email, "field 'editTextEmail' and method 'onEmailOrPasswordTextChanged'");
    target.editTextEmail = finder.castView(view, R.id.login_editText_email, "field 'editTextEmail'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void afterTextChanged(Editable s) {
      }

      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      // Only onTextChanged forwards to the view. It fires on every change to the text, including
      // changes made by setText, so typing one character triggers one re-check.
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onEmailOrPasswordTextChanged();
      }
    });
    view = finder.findRequiredView(source, R.id.login_editText_passport, "field 'editTextPassport' and method 'onEmailOrPasswordTextChanged'");
    target.editTextPassport = finder.castView(view, R.id.login_editText_passport, "field 'editTextPassport'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void afterTextChanged(Editable s) {
      }

      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onEmailOrPasswordTextChanged();
      }
    });
    view = finder.findRequiredView(source, R.id.login_button_loginOrRegister, "field 'buttonLoginOrRegister' and method 'onLoginOrRegisterClick'");
    target.buttonLoginOrRegister = finder.castView(view, R.id.login_button_loginOrRegister, "field 'buttonLoginOrRegister'");
    // Debouncing keeps a quick double tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onLoginOrRegisterClick();
      }
    });
    view = finder.findRequiredView(source, R.id.login_textView_agb, "field 'textViewAgb'");
    target.textViewAgb = finder.castView(view, R.id.login_textView_agb, "field 'textViewAgb'");
  }

  /**
   * Clears the field references only. The watchers and the click listener stay attached to their
   * views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.editTextEmail = null;
    target.editTextPassport = null;
    target.buttonLoginOrRegister = null;
    target.textViewAgb = null;
  }
}
