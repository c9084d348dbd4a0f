/*
 * Fills a RouteDistanceLayout's color and drawable fields from the app resources. It reaches them
 * through the context that the finder gets from the source. Every value is read during bind, so
 * the target can use them as soon as binding returns.
 */
package at.mobility.ui.compound;

import android.content.Context;
import android.content.res.Resources;

import at.nextstop.graz.R;

import butterknife.ButterKnife;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class RouteDistanceLayout$$ViewBinder<T extends RouteDistanceLayout> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.colorGreyLiver = res.getColor(R.color.grey_liver);
    target.colorTransparent = res.getColor(R.color.transparent);
    target.drawableFirstMile = res.getDrawable(R.drawable.ic_routing_first_mile);
    target.drawableLastMile = res.getDrawable(R.drawable.ic_routing_detail_destination);
    target.drawableTransfer = res.getDrawable(R.drawable.background_transfer_circle);
  }

  /**
   * Nothing is cleared here, because the bound fields hold resource values, not view references.
   */
  @Override public void unbind(T target) {
  }
}
