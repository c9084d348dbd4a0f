/*
 * Connects MvpStationDetailsView's six fields to views in the station detail layout. It also
 * attaches click listeners to the favorite icon and the two header groups, and each listener calls
 * the matching view method. Every lookup uses findRequiredView, so every id must exist in the
 * bound root. unbind clears the field references only.
 */
package at.mobility.ui.monitor.stations;

import android.view.View;

import at.nextstop.graz.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MvpStationDetailsView$$ViewBinder<T extends MvpStationDetailsView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.station_favorite, "field 'imageToggleStationFavorite' and method 'onClickStationFavorite'");
    target.imageToggleStationFavorite = finder.castView(view, R.id.station_favorite, "field 'imageToggleStationFavorite'");
    // ButterKnife's DebouncingOnClickListener drops repeat clicks that arrive before the first one
    // is handled, so a quick double tap toggles the favorite once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClickStationFavorite();
        }
      });
    // The same local variable is reused for each lookup. Each castView checks the found view
    // against the field's type.
    view = finder.findRequiredView(source, R.id.stationDetail_swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.stationDetail_swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.stationDetail_recycleView, "field 'recyclerViewStationDetails'");
    target.recyclerViewStationDetails = finder.castView(view, R.id.stationDetail_recycleView, "field 'recyclerViewStationDetails'");
    view = finder.findRequiredView(source, R.id.textView_station_name, "field 'textViewStationName'");
    target.textViewStationName = finder.castView(view, R.id.textView_station_name, "field 'textViewStationName'");
    view = finder.findRequiredView(source, R.id.textView_distance, "field 'textViewDistance'");
    target.textViewDistance = finder.castView(view, R.id.textView_distance, "field 'textViewDistance'");
    view = finder.findRequiredView(source, R.id.stationDetail_info, "field 'textViewStationInfo'");
    target.textViewStationInfo = finder.castView(view, R.id.stationDetail_info, "field 'textViewStationInfo'");
    // The header groups have no field. They are looked up only to receive click listeners, which
    // reach the presenter through the view.
    view = finder.findRequiredView(source, R.id.stationDetail_viewGroup_headerPartOne, "method 'onClickHeaderPartOne'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClickHeaderPartOne();
        }
      });
    view = finder.findRequiredView(source, R.id.stationDetail_viewGroup_headerPartTwo, "method 'onClickHeaderPartTwo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClickHeaderPartTwo();
        }
      });
  }

  /**
   * The three click listeners stay attached to their views and still reference target after the
   * fields are nulled.
   */
  @Override public void unbind(T target) {
    target.imageToggleStationFavorite = null;
    target.swipeRefreshLayout = null;
    target.recyclerViewStationDetails = null;
    target.textViewStationName = null;
    target.textViewDistance = null;
    target.textViewStationInfo = null;
  }
}
