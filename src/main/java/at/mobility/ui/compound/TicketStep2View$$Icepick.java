/*
 * Saves and restores the expiry date and card brand of TicketStep2View around the state of its
 * superclass, under the keys "validUntil" and "type". Restore reads exactly the keys that save
 * writes, so renaming a key means changing it in both methods.
 */
package at.mobility.ui.compound;

import android.os.Bundle;
import android.os.Parcelable;

import icepick.Injector;

import org.threeten.bp.LocalDate;

public class TicketStep2View$$Icepick<T extends TicketStep2View> extends Injector.View<T> {
  private static final Injector.Helper H = new Injector.Helper("at.mobility.ui.compound.TicketStep2View$$Icepick.");

  @Override public Parcelable restore(T target, Parcelable state) {
    Bundle bundle = (Bundle) state;
    target.validUntil = (LocalDate) H.e(bundle, "validUntil");
    target.brand = H.c(bundle, "type");
    return super.restore(target, H.a(bundle));
  }

  @Override public Parcelable save(T target, Parcelable state) {
    Bundle bundle = H.a(super.save(target, state));
    H.a(bundle, "validUntil", target.validUntil);
    H.a(bundle, "type", target.brand);
    return bundle;
  }
}
