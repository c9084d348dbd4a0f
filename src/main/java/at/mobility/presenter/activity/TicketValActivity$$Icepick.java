/*
 * Saves TicketValActivity's direction string into a Bundle and restores it through Icepick's
 * Injector. restore does nothing on a null state, and save calls the superclass first.
 */
package at.mobility.presenter.activity;

import android.os.Bundle;

import icepick.Injector;

public class TicketValActivity$$Icepick<T extends TicketValActivity> extends Injector.Object<T> {
  private static final Injector.Helper H = new Injector.Helper("at.mobility.presenter.activity.TicketValActivity$$Icepick.");
  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.direction = H.c(state, "direction");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.a(state, "direction", target.direction);
  }
}
