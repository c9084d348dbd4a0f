/*
 * Binds MvpMapView's map view by id and reads three color resources into its int fields; unbind
 * clears only the map reference and leaves the colors set.
 */
package at.mobility.ui.monitor;

import android.content.res.Resources;
import android.view.View;

import at.nextstop.graz.R;

import butterknife.ButterKnife;

public class MvpMapView$$ViewBinder<T extends at.mobility.ui.monitor.MvpMapView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails with an error naming field 'map' if the layout has no view with this id.
    view = finder.findRequiredView(source, R.id.mvp_station_google_map, "field 'map'");
    target.map = view;
    Resources res = finder.getContext(source).getResources();
    target.mColorCar2Go = res.getColor(R.color.blue_car2go);
    target.mColorCityBike = res.getColor(R.color.citybike_red);
    target.mColorPrimary = res.getColor(R.color.colorPrimary);
  }

  @Override public void unbind(T target) {
    target.map = null;
  }
}
