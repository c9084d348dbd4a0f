/*
 * Saves and restores ButtonSelectable's selected flag by wrapping the parent view state in a
 * Bundle. save stores the parent state first and then the flag. restore reads the flag and passes
 * the unwrapped parent state back up.
 */
package at.mobility.ui.widget;

import android.os.Bundle;
import android.os.Parcelable;

import icepick.Injector;

public class ButtonSelectable$$Icepick<T extends ButtonSelectable> extends Injector.View<T> {
  private static final Injector.Helper H = new Injector.Helper("at.mobility.ui.widget.ButtonSelectable$$Icepick.");

  @Override public Parcelable restore(T target, Parcelable state) {
    Bundle bundle = (Bundle) state;
    target.selected = H.getBoolean(bundle, "selected");
    return super.restore(target, H.getParent(bundle));
  }

  @Override public Parcelable save(T target, Parcelable state) {
    Bundle bundle = H.putParent(super.save(target, state));
    H.putBoolean(bundle, "selected", target.selected);
    return bundle;
  }
}
