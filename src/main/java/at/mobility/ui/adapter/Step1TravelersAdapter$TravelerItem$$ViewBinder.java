/*
 * Wires the four views of one step-one traveler row onto a TravelerItem. Each view is looked up by
 * id in the source, cast to its field type and stored on the target. The name field also gets a
 * text watcher. bind must run before the holder's fields are used, and unbind clears the same four
 * fields.
 */
package at.mobility.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import at.nextstop.graz.R;

import butterknife.ButterKnife;

public class Step1TravelersAdapter$TravelerItem$$ViewBinder<T extends Step1TravelersAdapter.TravelerItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ticketStep1Traveler_textView_category, "field 'tvCategory'");
    target.tvCategory = finder.castView(view, R.id.ticketStep1Traveler_textView_category, "field 'tvCategory'");
    // The name view is looked up once and used both for the etName field and for the listener, so
    // the watcher sits on the same EditText the holder reads.
    view = finder.findRequiredView(source, R.id.ticketStep1Traveler_editText_name, "field 'etName' and method 'onAfterTextChanged'");
    target.etName = finder.castView(view, R.id.ticketStep1Traveler_editText_name, "field 'etName'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void onTextChanged(
          CharSequence s, int start, int before, int count) {
      }

      @Override public void beforeTextChanged(
          CharSequence s, int start, int count, int after) {
      }

      // Only the after-change callback does work, since the other two are empty, so the target
      // gets the full text once per edit.
      @Override public void afterTextChanged(Editable s) {
        target.onAfterTextChanged(
          finder.<CharSequence>castParam(s, "afterTextChanged", 0, "onAfterTextChanged", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.ticketStep1Traveler_dropdown, "field 'dropDown'");
    target.dropDown = finder.castView(view, R.id.ticketStep1Traveler_dropdown, "field 'dropDown'");
    view = finder.findRequiredView(source, R.id.ticketStep1Traveler_container_name, "field 'containerName'");
    target.containerName = finder.castView(view, R.id.ticketStep1Traveler_container_name, "field 'containerName'");
  }

  /**
   * Only the fields are nulled; the text watcher stays attached to the EditText.
   */
  @Override public void unbind(T target) {
    target.tvCategory = null;
    target.etName = null;
    target.dropDown = null;
    target.containerName = null;
  }
}
