/*
 * Connects a JourneyItemView's six public view fields to their layout children. bind finds each
 * one by id, throwing if one is absent, and casts it to the field's type; unbind sets all six back
 * to null. No listeners or resources are involved.
 */
package at.mobility.ui.compound;

import android.view.View;

import at.nextstop.graz.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class JourneyItemView$$ViewBinder<T extends JourneyItemView> implements ViewBinder<T> {
  @Override 
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // JourneyItemView calls ButterKnife.bind(this) from onFinishInflate, which arrives here with
    // the view itself as source, so the lookups search its inflated children.
    view = finder.findRequiredView(source, R.id.journeyItem_radioButton, "field 'radioButton'");
    target.radioButton = finder.castView(view, R.id.journeyItem_radioButton, "field 'radioButton'");
    view = finder.findRequiredView(source, R.id.journeyItem_ImageViewWithCircle_transportLabel, "field 'ivTransportLabel'");
    target.ivTransportLabel = finder.castView(view, R.id.journeyItem_ImageViewWithCircle_transportLabel, "field 'ivTransportLabel'");
    view = finder.findRequiredView(source, R.id.journeyItem_textView_info, "field 'tvInfo'");
    target.tvInfo = finder.castView(view, R.id.journeyItem_textView_info, "field 'tvInfo'");
    view = finder.findRequiredView(source, R.id.journeyItem_textView_transportLabel, "field 'tvTransportLabel'");
    target.tvTransportLabel = finder.castView(view, R.id.journeyItem_textView_transportLabel, "field 'tvTransportLabel'");
    view = finder.findRequiredView(source, R.id.journeyItem_routeDistanceLayout, "field 'routeDistanceLayout'");
    target.routeDistanceLayout = finder.castView(view, R.id.journeyItem_routeDistanceLayout, "field 'routeDistanceLayout'");
    view = finder.findRequiredView(source, R.id.journeyItem_imageView_arrow, "field 'ivArrow'");
    target.ivArrow = finder.castView(view, R.id.journeyItem_imageView_arrow, "field 'ivArrow'");
  }

  /**
   * After unbind, any bind method on JourneyItemView would meet null fields until bind runs again.
   */
  @Override public void unbind(T target) {
    target.radioButton = null;
    target.ivTransportLabel = null;
    target.tvInfo = null;
    target.tvTransportLabel = null;
    target.routeDistanceLayout = null;
    target.ivArrow = null;
  }
}
