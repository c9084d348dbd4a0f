/*
 * Saves TicketActivity's viewModel into a Bundle and puts it back through Icepick's Injector.
 * restore leaves the field unchanged on a null state and casts the stored value to
 * TicketStepsViewModel, and save runs the superclass first.
 */
package at.mobility.presenter.activity;

import android.os.Bundle;

import at.mobility.ui.compound.TicketStepsViewModel;

import icepick.Injector;

public class TicketActivity$$Icepick<T extends TicketActivity> extends Injector.Object<T> {
  private static final Injector.Helper H = new Injector.Helper("at.mobility.presenter.activity.TicketActivity$$Icepick.");
  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.viewModel = (TicketStepsViewModel) H.e(state, "viewModel");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.a(state, "viewModel", target.viewModel);
  }

}
