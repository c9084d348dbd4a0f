/*
 * Connects RouteLineTestActivity's six RouteDistanceLayout fields to views in its layout and lets
 * them go again. bind looks each id up in source through the ButterKnife finder, casts the view
 * and stores it on the target. The quoted field text only names the field in the error the finder
 * raises when a required view is missing. Ids route_line_content1 to 3 fill the short-distance
 * fields and ids 4 to 6 the long-distance ones. unbind clears all six, so the views can't be
 * reached through the target afterwards.
 */
package at.mobility.presenter.activity;

import android.view.View;

import at.mobility.ui.compound.RouteDistanceLayout;
import at.nextstop.graz.R;

import butterknife.ButterKnife;

public class RouteLineTestActivity$$ViewBinder<T extends RouteLineTestActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null, so every field is set once bind returns.
    view = finder.findRequiredView(source, R.id.route_line_content1, "field 'routeShortDistanceLayout1'");
    target.routeShortDistanceLayout1 = finder.castView(view, R.id.route_line_content1, "field 'routeShortDistanceLayout1'");
    view = finder.findRequiredView(source, R.id.route_line_content2, "field 'routeShortDistanceLayout2'");
    target.routeShortDistanceLayout2 = finder.castView(view, R.id.route_line_content2, "field 'routeShortDistanceLayout2'");
    view = finder.findRequiredView(source, R.id.route_line_content3, "field 'routeShortDistanceLayout3'");
    target.routeShortDistanceLayout3 = finder.castView(view, R.id.route_line_content3, "field 'routeShortDistanceLayout3'");
    view = finder.findRequiredView(source, R.id.route_line_content4, "field 'routeLongDistanceLayout1'");
    target.routeLongDistanceLayout1 = finder.castView(view, R.id.route_line_content4, "field 'routeLongDistanceLayout1'");
    view = finder.findRequiredView(source, R.id.route_line_content5, "field 'routeLongDistanceLayout2'");
    target.routeLongDistanceLayout2 = finder.castView(view, R.id.route_line_content5, "field 'routeLongDistanceLayout2'");
    view = finder.findRequiredView(source, R.id.route_line_content6, "field 'routeLongDistanceLayout3'");
    target.routeLongDistanceLayout3 = finder.castView(view, R.id.route_line_content6, "field 'routeLongDistanceLayout3'");
  }

  @Override public void unbind(T target) {
    target.routeShortDistanceLayout1 = null;
    target.routeShortDistanceLayout2 = null;
    target.routeShortDistanceLayout3 = null;
    target.routeLongDistanceLayout1 = null;
    target.routeLongDistanceLayout2 = null;
    target.routeLongDistanceLayout3 = null;
  }
}
