/*
 * Finds the duration, time and icon views by id in the source and casts them into the target's
 * fields. The line view is stored without a cast because its field is a plain View. unbind nulls
 * all four references.
 */
package at.mobility.ui.compound;

import android.view.View;

import at.nextstop.graz.R;

import butterknife.ButterKnife;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class RouteLongDistanceSegmentLayout$$ViewBinder<T extends RouteLongDistanceSegmentLayout> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.route_long_distance_segment_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.route_long_distance_segment_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.route_long_distance_segment_transport_icon, "field 'ivTransportIcon'");
    target.ivTransportIcon = finder.castView(view, R.id.route_long_distance_segment_transport_icon, "field 'ivTransportIcon'");
    view = finder.findRequiredView(source, R.id.route_long_distance_segment_duration, "field 'tvDuration'");
    target.tvDuration = finder.castView(view, R.id.route_long_distance_segment_duration, "field 'tvDuration'");
    view = finder.findRequiredView(source, R.id.route_long_distance_segment_segment_line, "field 'vLine'");
    target.vLine = view;
  }

  @Override public void unbind(T target) {
    target.tvTime = null;
    target.ivTransportIcon = null;
    target.tvDuration = null;
    target.vLine = null;
  }
}
