/*
 * Copies three fields of MvpMainActivity into a Bundle and back: playServicesReady, selectedScreen
 * and backStackCount. restore sets the fields before passing on to super, while save lets super
 * write first.
 */
package at.mobility.presenter.activity;

import android.os.Bundle;

import at.mobility.ui.compound.MvpMainView;

import icepick.Injector;

public class MvpMainActivity$$Icepick<T extends at.mobility.presenter.activity.MvpMainActivity> extends Injector.Object<T> {
  private static final Injector.Helper H = new Injector.Helper("at.mobility.presenter.activity.MvpMainActivity$$Icepick.");
  @Override public void restore(T target, Bundle state) {
    // With no saved Bundle the fields keep their declared defaults, such as STATION and 0.
    if (state == null) {
      return;
    }
    target.playServicesReady = H.a(state, "playServices");
    target.selectedScreen = (at.mobility.ui.compound.MvpMainView.Screen)H.e(state, "selectedScreen");
    target.backStackCount = H.b(state, "backStackCount");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoolean(state, "playServices", target.playServicesReady);
    H.a(state, "selectedScreen", target.selectedScreen);
    H.putInt(state, "backStackCount", target.backStackCount);
  }
}
