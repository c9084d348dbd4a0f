/*
 * Links the tvMessage field of the target dialog to the dialogMessage_textView view found in the
 * given source, and clears it on unbind.
 */
package at.mobility.ui.dialog;

import android.view.View;
import android.widget.TextView;

import at.nextstop.graz.R;

import butterknife.ButterKnife;

public class BuyTicketNoInternetDialog$$ViewBinder<T extends BuyTicketNoInternetDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the view is missing; the string names the field in that error.
    view = (View) finder.findRequiredView(source, R.id.dialogMessage_textView, "field 'tvMessage'");
    target.tvMessage = finder.castView(view, R.id.dialogMessage_textView, "field 'tvMessage'");
  }

  @Override
  public void unbind(final T target) {
    target.tvMessage = null;
  }
}
