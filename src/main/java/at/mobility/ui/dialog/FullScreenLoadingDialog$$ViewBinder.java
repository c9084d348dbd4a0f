/*
 * Binds FullScreenLoadingDialog's message TextView to the inflated layout. bind fails with an
 * error naming tvLoadingMessage if the id is absent or the view is not a TextView, and unbind
 * clears the field.
 */
package at.mobility.ui.dialog;

import android.view.View;
import android.widget.TextView;

import at.nextstop.graz.R;

import butterknife.ButterKnife;

public class FullScreenLoadingDialog$$ViewBinder<T extends at.mobility.ui.dialog.FullScreenLoadingDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dialog_fullscreen_textView, "field 'tvLoadingMessage'");
    target.tvLoadingMessage = (TextView) finder.castView(view, R.id.dialog_fullscreen_textView, "field 'tvLoadingMessage'");
  }

  @Override public void unbind(T target) {
    target.tvLoadingMessage = null;
  }
}
