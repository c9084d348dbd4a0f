/*
 * Saves the support modal dialog's supportJson field into a state bundle under the key
 * mSupportJson and restores it from there. It does this through a helper built with this class's
 * qualified name. restore does nothing when the bundle is null, and both methods also call the
 * superclass.
 */
package at.mobility.ui.support;

import android.os.Bundle;

import at.mobility.data.api.model.support.SupportJson;

import icepick.Injector;

public class SupportModalDialog$$Icepick<T extends SupportModalDialog> extends Injector.Object<T> {
  private static final Injector.Helper H = new Injector.Helper("at.mobility.ui.support.SupportModalDialog$$Icepick.");
  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.supportJson = (SupportJson) H.e(state, "mSupportJson");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.a(state, "mSupportJson", target.supportJson);
  }
}
