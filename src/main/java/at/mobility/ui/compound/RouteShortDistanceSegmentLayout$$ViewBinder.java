/*
 * Binds the six child views of RouteShortDistanceSegmentLayout by id. Five are cast to their
 * declared text or icon types, and the line is stored as a plain View. Every lookup is required,
 * so a layout lacking any id fails at bind time. unbind nulls all six fields.
 */
package at.mobility.ui.compound;

import android.view.View;
import android.widget.TextView;

import at.mobility.ui.widget.ImageViewWithCircle;
import at.nextstop.graz.R;

import butterknife.ButterKnife;

public class RouteShortDistanceSegmentLayout$$ViewBinder<T extends RouteShortDistanceSegmentLayout> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.line_segment_starttime, "field 'tvStartTime'");
    target.tvStartTime = finder.castView(view, R.id.line_segment_starttime, "field 'tvStartTime'");
    view = finder.findRequiredView(source, R.id.line_segment_endtime, "field 'tvEndTime'");
    target.tvEndTime = finder.castView(view, R.id.line_segment_endtime, "field 'tvEndTime'");
    view = finder.findRequiredView(source, R.id.line_segment_transport_icon, "field 'ivTransportIcon'");
    target.ivTransportIcon = finder.castView(view, R.id.line_segment_transport_icon, "field 'ivTransportIcon'");
    view = finder.findRequiredView(source, R.id.line_segment_duration, "field 'tvDuration'");
    target.tvDuration = finder.castView(view, R.id.line_segment_duration, "field 'tvDuration'");
    view = finder.findRequiredView(source, R.id.line_segment_name, "field 'tvLineName'");
    target.tvLineName = finder.castView(view, R.id.line_segment_name, "field 'tvLineName'");
    view = finder.findRequiredView(source, R.id.line_segment_line, "field 'vLine'");
    // vLine is declared as a plain View, so it is assigned without a cast.
    target.vLine = view;
  }

  @Override public void unbind(T target) {
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.ivTransportIcon = null;
    target.tvDuration = null;
    target.tvLineName = null;
    target.vLine = null;
  }
}
