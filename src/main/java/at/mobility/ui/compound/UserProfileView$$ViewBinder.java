/*
 * Connects a UserProfileView to its inflated layout. bind looks up each view by id, casts it into
 * the matching field of the target, and attaches click, text and checked-change listeners that
 * call the target's handler methods. unbind clears those fields again. None of the listeners pass
 * event arguments on, so the target always reads state from its own fields.
 */
package at.mobility.ui.compound;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import at.nextstop.graz.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class UserProfileView$$ViewBinder<T extends at.mobility.ui.compound.UserProfileView> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root that finder searches for each view. target is final so the anonymous
   * listeners below can capture it and call back into it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that quotes the description when the id is missing from
    // source, so every view bound here must exist in the layout. castView then converts the view
    // to the field's declared type.
    view = finder.findRequiredView(source, R.id.userprofile_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.userprofile_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.userprofile_header_email, "field 'tvHeaderEmail'");
    target.tvHeaderEmail = finder.castView(view, R.id.userprofile_header_email, "field 'tvHeaderEmail'");
    // One view serves as both the field and the click target, which is why the description names
    // both. view still points at the found view after castView, so the listener below is attached
    // to that same view.
    view = finder.findRequiredView(source, R.id.userprofile_textView_changePassword, "field 'tvPasswordChange' and method 'onChangePassword'");
    target.tvPasswordChange = finder.castView(view, R.id.userprofile_textView_changePassword, "field 'tvPasswordChange'");
    // DebouncingOnClickListener drops a click that arrives right after the previous one, so a
    // quick double tap calls onChangePassword once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onChangePassword();
      }
    });
    // The save-password link gets the same debounced click forwarding. The target decides there
    // whether the entries are valid.
    view = finder.findRequiredView(source, R.id.userprofile_textView_savePassword, "field 'tvPasswordSave' and method 'onSavePassword'");
    target.tvPasswordSave = finder.castView(view, R.id.userprofile_textView_savePassword, "field 'tvPasswordSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onSavePassword();
      }
    });
    // All three password fields share onPasswordTextChanged, so a change in any of them
    // re-evaluates the password links. Only onTextChanged forwards; the before and after callbacks
    // are left empty.
    view = finder.findRequiredView(source, R.id.userprofile_edittext_password, "field 'etPassword' and method 'onPasswordTextChanged'");
    target.etPassword = finder.castView(view, R.id.userprofile_edittext_password, "field 'etPassword'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void onTextChanged(
        CharSequence p0, int p1, int p2, int p3
      ) {
        // This fires on typing and also when the target calls setText on the field, for example
        // when it clears or refills the password section.
        target.onPasswordTextChanged();
      }

      @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override public void afterTextChanged(Editable p0) {
      }
    });
    // The new-password field gets its own watcher instance with the same forwarding.
    view = finder.findRequiredView(source, R.id.userprofile_edittext_passwordNew, "field 'etPasswordNew' and method 'onPasswordTextChanged'");
    target.etPasswordNew = finder.castView(view, R.id.userprofile_edittext_passwordNew, "field 'etPasswordNew'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void onTextChanged(
        CharSequence p0, int p1, int p2, int p3
      ) {
        target.onPasswordTextChanged();
      }

      @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override public void afterTextChanged(Editable p0) {
      }
    });
    // The repeat field is wired the same way, so a change there also re-checks whether the two new
    // entries match.
    view = finder.findRequiredView(source, R.id.userprofile_edittext_passwordNewRepeat, "field 'etPasswordNewRepeat' and method 'onPasswordTextChanged'");
    target.etPasswordNewRepeat = finder.castView(view, R.id.userprofile_edittext_passwordNewRepeat, "field 'etPasswordNewRepeat'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void onTextChanged(
        CharSequence p0, int p1, int p2, int p3
      ) {
        target.onPasswordTextChanged();
      }

      @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override public void afterTextChanged(Editable p0) {
      }
    });
    // Each radio button calls OnSexCheckedChanged on every change of its checked state, in either
    // direction. p1, the new value, is ignored.
    view = finder.findRequiredView(source, R.id.userprofile_radiobutton_male, "field 'rbMale' and method 'OnSexCheckedChanged'");
    target.rbMale = finder.castView(view, R.id.userprofile_radiobutton_male, "field 'rbMale'");
    ((RadioButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.OnSexCheckedChanged();
        }
      });
    // Same forwarding for the second radio button, with a separate listener instance.
    view = finder.findRequiredView(source, R.id.userprofile_radiobutton_female, "field 'rbFemale' and method 'OnSexCheckedChanged'");
    target.rbFemale = finder.castView(view, R.id.userprofile_radiobutton_female, "field 'rbFemale'");
    ((RadioButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.OnSexCheckedChanged();
        }
      });
    // Third radio button, identical wiring.
    view = finder.findRequiredView(source, R.id.userprofile_radiobutton_other, "field 'rbOther' and method 'OnSexCheckedChanged'");
    target.rbOther = finder.castView(view, R.id.userprofile_radiobutton_other, "field 'rbOther'");
    ((RadioButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.OnSexCheckedChanged();
        }
      });
    // tvEmail gets no listener. The target only reads it to decide whether saving is enabled.
    view = finder.findRequiredView(source, R.id.userprofile_email, "field 'tvEmail'");
    target.tvEmail = finder.castView(view, R.id.userprofile_email, "field 'tvEmail'");
    // Name, surname and phone number all forward to onFormTextChanged, which refreshes the save
    // button on each text change.
    view = finder.findRequiredView(source, R.id.userprofile_name, "field 'etName' and method 'onFormTextChanged'");
    target.etName = finder.castView(view, R.id.userprofile_name, "field 'etName'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void onTextChanged(
        CharSequence p0, int p1, int p2, int p3
      ) {
        target.onFormTextChanged();
      }

      @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override public void afterTextChanged(Editable p0) {
      }
    });
    // Surname watcher, identical to the name watcher.
    view = finder.findRequiredView(source, R.id.userprofile_surname, "field 'etSurname' and method 'onFormTextChanged'");
    target.etSurname = finder.castView(view, R.id.userprofile_surname, "field 'etSurname'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void onTextChanged(
        CharSequence p0, int p1, int p2, int p3
      ) {
        target.onFormTextChanged();
      }

      @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override public void afterTextChanged(Editable p0) {
      }
    });
    // Phone number watcher, identical to the name watcher.
    view = finder.findRequiredView(source, R.id.userprofile_phonenumber, "field 'etPhoneNumber' and method 'onFormTextChanged'");
    target.etPhoneNumber = finder.castView(view, R.id.userprofile_phonenumber, "field 'etPhoneNumber'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void onTextChanged(
        CharSequence p0, int p1, int p2, int p3
      ) {
        target.onFormTextChanged();
      }

      @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override public void afterTextChanged(Editable p0) {
      }
    });
    // The birthdate is a clickable TextView rather than an editable field. A debounced click asks
    // the target to open its date picker.
    view = finder.findRequiredView(source, R.id.userprofile_button_birthdate, "field 'tvBirthdate' and method 'onBirthdateClick'");
    target.tvBirthdate = finder.castView(view, R.id.userprofile_button_birthdate, "field 'tvBirthdate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onBirthdateClick();
      }
    });
    // The newsletter checkbox goes to the same handler as the radio buttons, so checking or
    // unchecking it also refreshes the save button.
    view = finder.findRequiredView(source, R.id.userprofile_newsletter, "field 'cbNewsletter' and method 'OnSexCheckedChanged'");
    target.cbNewsletter = finder.castView(view, R.id.userprofile_newsletter, "field 'cbNewsletter'");
    ((CheckBox) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.OnSexCheckedChanged();
        }
      });
    // The profile save button forwards debounced clicks to onSaveClick.
    view = finder.findRequiredView(source, R.id.userprofile_button_save, "field 'btnSave' and method 'onSaveClick'");
    target.btnSave = finder.castView(view, R.id.userprofile_button_save, "field 'btnSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onSaveClick();
      }
    });
  }

  /**
   * Only the field references set in bind are nulled here. The listeners attached in bind stay on
   * the views and still reference target.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tvHeaderEmail = null;
    target.tvPasswordChange = null;
    target.tvPasswordSave = null;
    target.etPassword = null;
    target.etPasswordNew = null;
    target.etPasswordNewRepeat = null;
    target.rbMale = null;
    target.rbFemale = null;
    target.rbOther = null;
    target.tvEmail = null;
    target.etName = null;
    target.etSurname = null;
    target.etPhoneNumber = null;
    target.tvBirthdate = null;
    target.cbNewsletter = null;
    target.btnSave = null;
  }
}
