/*
 * Shows and edits a user's profile and a password change form, and hands saving and back
 * navigation to a Callback. A caller fills the form with setProfile and reads the edited values
 * back through the getters when the callback's saveProfile or savePassword runs. Every bound
 * listener ends in updatePasswordButtons or updateSaveButton, which set the password links and the
 * profile save button from the field contents and the passwordExpanded flag. The flag survives
 * instance state restores; the birthdate is kept only in a field.
 */
package at.mobility.ui.compound;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Parcelable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import at.mobility.ui.BaseView;
import at.mobility.ui.BaseViewCallback;
import at.mobility.util.AnimationUtil;
import at.nextstop.graz.R;

import butterknife.Bind;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import icepick.Icepick;

import org.threeten.bp.LocalDate;

/**
 * callback is inherited from BaseView and typed as the Callback declared at the end of this class.
 */
public class UserProfileView extends BaseView<UserProfileView.Callback> {
    //region Fields
    @Bind(R.id.userprofile_edittext_password)
    EditText etPassword;
    @Bind(R.id.userprofile_edittext_passwordNew)
    EditText etPasswordNew;
    @Bind(R.id.userprofile_edittext_passwordNewRepeat)
    EditText etPasswordNewRepeat;
    @Bind(R.id.userprofile_textView_changePassword)
    TextView tvPasswordChange;
    @Bind(R.id.userprofile_textView_savePassword)
    TextView tvPasswordSave;

    @Bind(R.id.userprofile_email)
    TextView tvEmail;
    @Bind(R.id.userprofile_header_email)
    TextView tvHeaderEmail;
    @Bind(R.id.userprofile_radiobutton_male)
    RadioButton rbMale;
    @Bind(R.id.userprofile_radiobutton_female)
    RadioButton rbFemale;
    @Bind(R.id.userprofile_radiobutton_other)
    RadioButton rbOther;
    @Bind(R.id.userprofile_name)
    EditText etName;
    @Bind(R.id.userprofile_surname)
    EditText etSurname;
    @Bind(R.id.userprofile_phonenumber)
    EditText etPhoneNumber;
    @Bind(R.id.userprofile_button_birthdate)
    TextView tvBirthdate;
    @Bind(R.id.userprofile_newsletter)
    CheckBox cbNewsletter;
    @Bind(R.id.userprofile_button_save)
    Button btnSave;
    @Bind(R.id.userprofile_toolbar)
    Toolbar toolbar;

    /**
     * Package-private so the Icepick helper in the same package can read and write it. It is true
     * while the new-password fields are open.
     */
    boolean passwordExpanded;
    /**
     * Null means no birthdate is known. It is not saved with the instance state, so only
     * setProfile or the date picker sets it.
     */
    private LocalDate birthdate;
    //endregion

    public UserProfileView(Context context) {
        super(context);
        // The layout is inflated into this view itself, so the bound ids are found among its
        // children.
        inflate(context, R.layout.view_userprofile, this);
        // Only a view with an id has its state saved, which keeps passwordExpanded.
        setId(R.id.userprofile_view);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Icepick wraps the superclass state together with passwordExpanded, and restore unwraps
        // it in the mirror order.
        return Icepick.saveInstanceState(this, super.onSaveInstanceState());
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(Icepick.restoreInstanceState(this, state));
        // Fields are restored before the UI is rebuilt, so updatePasswordFields sees the restored
        // flag and reopens or collapses the password section.
        updatePasswordFields();
    }

    @Override
    public void setupViews() {
        super.setupViews();

        // Toolbar up navigation is handed to the callback.
        toolbar.setNavigationOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.navigateBack();
            }
        });

        // Before setProfile runs, birthdate is null and the text shows dashes.
        updateBirthdateText();

        tvPasswordChange.setPaintFlags(tvPasswordChange.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tvPasswordSave.setPaintFlags(tvPasswordChange.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }


    //region Listenr
    @OnClick(R.id.userprofile_textView_changePassword)
    void onChangePassword() {
        // The flag is set first because both update methods read it. updatePasswordFields then
        // empties the current-password field, which fires onPasswordTextChanged again.
        passwordExpanded = true;
        updatePasswordButtons();
        updatePasswordFields();
    }


    @OnClick(R.id.userprofile_textView_savePassword)
    void onSavePassword() {
        // Invalid input only produces a toast. The callback runs only once every rule in
        // isPasswordValid passes.
        if (isPasswordValid()) {
            callback.savePassword();
        } else {
            Toast.makeText(getContext(), R.string.userprofile_notification_password_notfilled, Toast.LENGTH_LONG).show();
        }
    }


    @OnClick(R.id.userprofile_button_birthdate)
    void onBirthdateClick() {
        // With no birthdate the picker opens on today's date. For 1990-03-15 it opens on year
        // 1990, month index 2, day 15.
        LocalDate d = birthdate != null ? birthdate : LocalDate.now();
        int year = d.getYear();
        int month = d.getMonthValue() - 1; // DatePicker months are zero-based
        int day = d.getDayOfMonth();
        new DatePickerDialog(getContext(), DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int selectedYear, int selectedMonth, int selectedDay) {
                // The picker's zero-based month is shifted back, so index 11 becomes 12
                // (December). The save button is refreshed here because no watcher follows the
                // birthdate.
                birthdate = LocalDate.of(selectedYear, selectedMonth + 1, selectedDay);
                updateBirthdateText();
                updateSaveButton();
            }
        }, year, month, day).show();
    }


    @OnClick(R.id.userprofile_button_save)
    void onSaveClick() {
        // Reading the form is left to the callback, which can use the public getters below.
        callback.saveProfile();
    }


    /**
     * This fires both for typing and for the setText calls in updatePasswordFields, so the
     * password links and the save button follow every change.
     */
    @OnTextChanged({R.id.userprofile_edittext_password, R.id.userprofile_edittext_passwordNew, R.id.userprofile_edittext_passwordNewRepeat})
    void onPasswordTextChanged() {
        updatePasswordButtons();
    }


    @OnTextChanged({R.id.userprofile_name, R.id.userprofile_surname, R.id.userprofile_phonenumber})
    void onFormTextChanged() {
        updateSaveButton();
    }


    /**
     * Also bound to the newsletter checkbox, so any checked change refreshes the save button.
     */
    @OnCheckedChanged({R.id.userprofile_radiobutton_male, R.id.userprofile_radiobutton_female, R.id.userprofile_radiobutton_other, R.id.userprofile_newsletter})
    @SuppressWarnings("unused")
    void OnSexCheckedChanged() {
        updateSaveButton();
    }
    //endregion


    //region Private
    private boolean isPasswordValid() {
        // Each field needs at least five characters, and the two new entries must match exactly.
        // New "abcde" with repeat "abcde" passes; a repeat of "abcdE", or a four-character entry,
        // fails.
        boolean isCurrentValid = etPassword.getText().length() >= 5;
        boolean isNewValid = etPasswordNew.getText().length() >= 5;
        boolean isNewRepeatValid = etPasswordNewRepeat.getText().length() >= 5;
        boolean isNewPasswordTheSame = etPasswordNew.getText().toString().equals(etPasswordNewRepeat.getText().toString());

        return isCurrentValid && isNewValid && isNewRepeatValid && isNewPasswordTheSame;
    }


    /**
     * Expanding enables and empties the current-password field, then animates the change link out
     * and the new fields and save link in. Collapsing reverses the animations and disables the
     * field.
     */
    private void updatePasswordFields() {
        if (passwordExpanded) {
            etPassword.setEnabled(true);
            etPassword.setText("");
            AnimationUtil.play(
                    AnimationUtil.hide(tvPasswordChange),
                    AnimationUtil.show(etPasswordNew),
                    AnimationUtil.show(etPasswordNewRepeat),
                    AnimationUtil.show(tvPasswordSave)
            );
        } else {
            etPassword.setEnabled(false);
            AnimationUtil.play(
                    AnimationUtil.hide(tvPasswordSave),
                    AnimationUtil.hide(etPasswordNewRepeat),
                    AnimationUtil.hide(etPasswordNew),
                    AnimationUtil.show(tvPasswordChange)
            );
            // Each setText fires onPasswordTextChanged. While collapsed, getCurrentPassword
            // returns this placeholder.
            etPassword.setText("*****");
            etPasswordNew.setText(null);
            etPasswordNewRepeat.setText(null);
        }
    }


    private void updateBirthdateText() {
        if (birthdate != null) {
            // The format resource receives day, month and year as unpadded strings in that order,
            // so 1990-03-05 gives "5", "3" and "1990".
            tvBirthdate.setText(getContext().getString(R.string.userprofile_birthdate, String.valueOf(birthdate.getDayOfMonth()), String.valueOf(birthdate.getMonthValue()), String.valueOf(birthdate.getYear())));
        } else {
            tvBirthdate.setText(getContext().getString(R.string.userprofile_birthdate, "--", "--", "----"));
        }
    }


    /**
     * Visibility is set directly here as well as through the animations in updatePasswordFields.
     * The save link is enabled only while isPasswordValid holds.
     */
    private void updatePasswordButtons() {
        if (passwordExpanded) {
            tvPasswordChange.setVisibility(GONE);
            tvPasswordSave.setVisibility(VISIBLE);
        } else {
            tvPasswordChange.setVisibility(VISIBLE);
            tvPasswordSave.setVisibility(GONE);
        }
        tvPasswordSave.setEnabled(isPasswordValid());
        updateSaveButton();
    }


    private void updateSaveButton() {
        // Enabled whenever the email text is non-empty, whichever field changed. Until setProfile
        // supplies an email, it stays disabled.
        btnSave.setEnabled(tvEmail.getText().length() > 0);
    }
    //endregion


    //region Public
    public void refresh() {
        // Re-applies the save button rule from outside without touching any other field.
        updateSaveButton();
    }


    public void setProfile(String email,
                           String sex,
                           String name,
                           String surname,
                           String phoneNumber,
                           LocalDate birthdate,
                           boolean activateNewsletter) {

        tvHeaderEmail.setText(email);
        tvEmail.setText(email);
        // Opens or collapses the password section according to the current flag, before the other
        // fields are filled.
        updatePasswordFields();

        // A null or unrecognized sex leaves all three radio buttons unchanged.
        if (sex != null) {
            switch (sex) {
                case "male":
                    // setChecked fires OnSexCheckedChanged, just as the setText calls below fire
                    // onFormTextChanged.
                    rbMale.setChecked(true);
                    break;
                case "female":
                    rbFemale.setChecked(true);
                    break;
                case "other":
                    rbOther.setChecked(true);
                    break;
            }
        }

        etName.setText(name);
        etSurname.setText(surname);
        etPhoneNumber.setText(phoneNumber);
        this.birthdate = birthdate;
        updateBirthdateText();
        cbNewsletter.setChecked(activateNewsletter);
        // This must stay last. The listeners fired by the setText and setChecked calls above
        // enable the button whenever the email is non-empty, so disabling it here makes a freshly
        // loaded profile start with saving off until the next edit.
        btnSave.setEnabled(false);
    }


    public void showPasswordChanged() {
        Toast.makeText(getContext(), R.string.userprofile_notification_password_changed, Toast.LENGTH_LONG).show();
        // The flag is cleared before both updates, which then hide the new fields, refill the
        // placeholder and empty the new entries.
        passwordExpanded = false;
        updatePasswordButtons();
        updatePasswordFields();
    }


    public void showProfileSaved() {
        Toast.makeText(getContext(), R.string.userprofile_notification_profile_saved, Toast.LENGTH_LONG).show();
    }


    public String getCurrentPassword() {
        // Holds the typed password only while the section is expanded; otherwise it returns the
        // placeholder.
        return etPassword.getText().toString();
    }


    public String getNewPassword() {
        // Whenever savePassword was reached through onSavePassword, this equals the repeat entry.
        return etPasswordNew.getText().toString();
    }


    /**
     * The three sex getters are independent, and none of them may be true if setProfile got no
     * known value.
     */
    public boolean isMale() {
        return rbMale.isChecked();
    }


    public boolean isFemale() {
        return rbFemale.isChecked();
    }


    public boolean isOther() {
        return rbOther.isChecked();
    }


    public String getName() {
        return etName.getText().toString();
    }


    public String getSurname() {
        return etSurname.getText().toString();
    }


    /**
     * Null when no date has been set.
     */
    public LocalDate getBirthdate() {
        return birthdate;
    }


    public String getPhoneNumber() {
        return etPhoneNumber.getText().toString();
    }


    public boolean isNewsletterChecked() {
        return cbNewsletter.isChecked();
    }
    //endregion


    public interface Callback extends BaseViewCallback {
        /**
         * Called from onSavePassword only after isPasswordValid passed.
         */
        void savePassword();

        /**
         * Triggered by the save button, which setProfile leaves disabled until an edit.
         */
        void saveProfile();

        void navigateBack();
    }
}
