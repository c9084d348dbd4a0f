/*
 * Keeps FullScreenLoadingDialog's message resource id across state saves with Icepick. save runs
 * the superclass first, and restore fills the field before the superclass and is skipped when
 * there is no state.
 */
package at.mobility.ui.dialog;

import android.os.Bundle;

import icepick.Injector;

public class FullScreenLoadingDialog$$Icepick<T extends FullScreenLoadingDialog> extends Injector.Object<T> {
  private static final Injector.Helper H = new Injector.Helper("at.mobility.ui.dialog.FullScreenLoadingDialog$$Icepick.");

  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    // The key is loadingMessage rather than the field name, so save and restore must keep the same
    // string.
    target.messageResId = H.b(state, "loadingMessage");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.a(state, "loadingMessage", target.messageResId);
  }
}
