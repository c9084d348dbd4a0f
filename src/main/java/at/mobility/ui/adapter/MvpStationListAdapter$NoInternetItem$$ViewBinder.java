/*
 * Routes clicks on the no-internet row's button to the holder's onRequestNetworkSettingsClick. No
 * view is kept in a field, so unbind has nothing to clear.
 */
package at.mobility.ui.adapter;

import android.view.View;

import at.nextstop.graz.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MvpStationListAdapter$NoInternetItem$$ViewBinder<T extends MvpStationListAdapter.NoInternetItem> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.stationsResultsNoInternetItem_button, "method 'onRequestNetworkSettingsClick'");
    // The debouncing listener ignores further clicks that come in quick succession, so a fast
    // double tap reaches the holder once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRequestNetworkSettingsClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
  }
}
