/*
 * Connects a RouteSelectorAdapter row holder to its views. bind stores the journey item view on
 * the holder and attaches debouncing click listeners to the row container and to the radio button,
 * which call onRouteClick and onRadioButtonClick. unbind clears the stored view.
 */
package at.mobility.ui.adapter;

import android.view.View;

import at.nextstop.graz.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class RouteSelectorAdapter$ItemViewHolder$$ViewBinder<T extends RouteSelectorAdapter.ItemViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.routeSelectorItem_journeyItemView, "field 'journeyItemView'");
    target.journeyItemView = finder.castView(view, R.id.routeSelectorItem_journeyItemView, "field 'journeyItemView'");
    view = finder.findRequiredView(source, R.id.routeSelectorItem_container, "method 'onRouteClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRouteClick();
      }
    });
    // The radio button is looked up by its journeyItem id inside this row's view tree, and the
    // lookup fails if that view is not there.
    view = finder.findRequiredView(source, R.id.journeyItem_radioButton, "method 'onRadioButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRadioButtonClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.journeyItemView = null;
  }
}
