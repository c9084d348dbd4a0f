/*
 * Connects TicketStep2View's layout to that view's fields and handlers. bind looks up each child
 * by id, casts it into the matching field, and attaches listeners that forward edits and clicks to
 * the view's methods. unbind clears the same twelve fields again. Each text field reports changes
 * through a watcher, and each button goes through a debouncing click listener. Each lookup stands
 * on its own, so their order does not matter.
 */
package at.mobility.ui.compound;

import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import at.nextstop.graz.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class TicketStep2View$$ViewBinder<T extends TicketStep2View> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails, quoting the given description, when an id is absent from the inflated
   * layout, so every id used here must exist in the view's layout; castView fails the same way
   * when the found view is not of the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ticketStep2_scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.ticketStep2_scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.ticketStep2_ticketPriceView, "field 'ticketPriceView'");
    target.ticketPriceView = finder.castView(view, R.id.ticketStep2_ticketPriceView, "field 'ticketPriceView'");
    view = finder.findRequiredView(source, R.id.ticketStep2_textInputLayout_number, "field 'tilNumber'");
    target.tilNumber = finder.castView(view, R.id.ticketStep2_textInputLayout_number, "field 'tilNumber'");
    view = finder.findRequiredView(source, R.id.ticketStep2_editText_number, "field 'etNumber' and method 'onNumberTextChanged'");
    target.etNumber = finder.castView(view, R.id.ticketStep2_editText_number, "field 'etNumber'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onNumberTextChanged();
      }

      @Override public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override public void afterTextChanged(Editable editable) {
      }
    });
    view = finder.findRequiredView(source, R.id.ticketStep2_button_type, "field 'btnType' and method 'onTypeClick'");
    target.btnType = finder.castView(view, R.id.ticketStep2_button_type, "field 'btnType'");
    // The debouncing listener ignores repeated clicks in quick succession, so a fast double tap
    // opens the type list only once; the same holds for the expiry and submit buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onTypeClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ticketStep2_textInputLayout_holder, "field 'tilHolder'");
    target.tilHolder = finder.castView(view, R.id.ticketStep2_textInputLayout_holder, "field 'tilHolder'");
    view = finder.findRequiredView(source, R.id.ticketStep2_editText_holder, "field 'etHolder' and method 'onHolderTextChanged'");
    target.etHolder = finder.castView(view, R.id.ticketStep2_editText_holder, "field 'etHolder'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onHolderTextChanged();
      }

      @Override public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override public void afterTextChanged(Editable editable) {
      }
    });
    view = finder.findRequiredView(source, R.id.ticketStep2_textInputLayout_cvc, "field 'tilCvc'");
    target.tilCvc = finder.castView(view, R.id.ticketStep2_textInputLayout_cvc, "field 'tilCvc'");
    view = finder.findRequiredView(source, R.id.ticketStep2_editText_cvc, "field 'etCvc' and method 'onCvcTextChanged'");
    target.etCvc = finder.castView(view, R.id.ticketStep2_editText_cvc, "field 'etCvc'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onCvcTextChanged();
      }

      @Override public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override public void afterTextChanged(Editable editable) {
      }
    });
    view = finder.findRequiredView(source, R.id.ticketStep2_button_validUntil, "field 'btnValidUntil' and method 'onValidUntilClick'");
    target.btnValidUntil = finder.castView(view, R.id.ticketStep2_button_validUntil, "field 'btnValidUntil'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onValidUntilClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ticketStep2_textInputLayout_email, "field 'tilEmail'");
    target.tilEmail = finder.castView(view, R.id.ticketStep2_textInputLayout_email, "field 'tilEmail'");
    view = finder.findRequiredView(source, R.id.ticketStep2_editText_email, "field 'etEmail' and method 'onEmailTextChanged'");
    target.etEmail = finder.castView(view, R.id.ticketStep2_editText_email, "field 'etEmail'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onEmailTextChanged();
      }

      @Override public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override public void afterTextChanged(Editable editable) {
      }
    });
    // The submit button has no field; it is looked up only to attach its click handler, which is
    // why unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.ticketStep2_button, "method 'onButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onButtonClick();
      }
    });
  }

  /**
   * Only the fields are nulled; the listeners set in bind stay attached to the child views.
   */
  @Override public void unbind(T target) {
    target.scrollView = null;
    target.ticketPriceView = null;
    target.tilNumber = null;
    target.etNumber = null;
    target.btnType = null;
    target.tilHolder = null;
    target.etHolder = null;
    target.tilCvc = null;
    target.etCvc = null;
    target.btnValidUntil = null;
    target.tilEmail = null;
    target.etEmail = null;
  }
}
