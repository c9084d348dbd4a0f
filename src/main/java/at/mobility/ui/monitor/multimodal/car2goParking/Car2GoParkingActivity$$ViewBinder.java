/*
 * Binds Car2GoParkingActivity's toolbar and parking view by id from the given source with
 * ButterKnife's Finder, and unbind sets both fields back to null. Both lookups are required, so a
 * layout missing either id makes bind fail, and the failure message names the field.
 */
package at.mobility.ui.monitor.multimodal.car2goParking;

import android.support.v7.widget.Toolbar;
import android.view.View;

import at.nextstop.graz.R;

import butterknife.ButterKnife;

@SuppressWarnings("ALL")
public class Car2GoParkingActivity$$ViewBinder<T extends Car2GoParkingActivity> implements ButterKnife.ViewBinder<T>{
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target,
      Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.multimodal_car2go_parking_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.multimodal_car2go_parking_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.multimodal_parking_view, "field 'mCar2GoParkingView'");
    target.mCar2GoParkingView = finder.castView(view, R.id.multimodal_parking_view, "field 'mCar2GoParkingView'");
  }

  @Override public void unbind(final T target) {
    target.mToolbar = null;
    target.mCar2GoParkingView = null;
  }
}
