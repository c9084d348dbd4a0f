/*
 * Connects the item holder's fields to views in the item layout and wires up the checkbox click.
 * bind finds each view by its id, casts it to the field's type and stores it in the holder. The
 * checkbox also gets a debouncing listener that forwards to the holder's onClick. unbind clears
 * the three fields so the holder no longer keeps the views.
 */
package at.mobility.ui.adapter;

import android.view.View;

import at.nextstop.graz.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MobilityProfileTypeAdapter$ItemViewHolder$$ViewBinder<T extends MobilityProfileTypeAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mobilityprofile_subItem_circleImage, "field 'ciMobilityTypeImage'");
    target.ciMobilityTypeImage = finder.castView(view, R.id.mobilityprofile_subItem_circleImage, "field 'ciMobilityTypeImage'");
    view = finder.findRequiredView(source, R.id.mobilityprofile_subItem_textview, "field 'tvMobilityTypeLabel'");
    target.tvMobilityTypeLabel = finder.castView(view, R.id.mobilityprofile_subItem_textview, "field 'tvMobilityTypeLabel'");
    view = finder.findRequiredView(source, R.id.mobilityprofile_subItem_checkbox, "field 'cbMobilityTypeImageButton' and method 'onClick'");
    target.cbMobilityTypeImageButton = finder.castView(view, R.id.mobilityprofile_subItem_checkbox, "field 'cbMobilityTypeImageButton'");
    // Taps that arrive before the listener re-enables itself on the main thread are ignored, so a
    // fast double tap toggles the state only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.ciMobilityTypeImage = null;
    target.tvMobilityTypeLabel = null;
    target.cbMobilityTypeImageButton = null;
  }
}
