/*
 * Binds the no-location-service row: the text view is stored in target.text, and the button's
 * clicks go to the holder's onRequestNetworkSettingsClick, which clears the presenter's selection.
 */
package at.mobility.ui.adapter;

import android.view.View;
import android.widget.TextView;

import at.nextstop.graz.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MvpStationListAdapter$NoLocationServiceItem$$ViewBinder<T extends MvpStationListAdapter.NoLocationServiceItem> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.stationsResultsNoLocationItem_textView_text, "field 'text'");
    target.text = finder.castView(view, R.id.stationsResultsNoLocationItem_textView_text, "field 'text'");
    // The same local is reused for the button after the text view is stored; only the listener
    // keeps a reference to it.
    view = finder.findRequiredView(source, R.id.stationsResultsNoLocationItem_button, "method 'onRequestNetworkSettingsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRequestNetworkSettingsClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only text is cleared, because the button is never kept in a field.
    target.text = null;
  }
}
