/*
 * Keeps the passwordExpanded flag of a UserProfileView across instance state saves: save nests the
 * parent state in a Bundle and adds the flag under statePasswordExpanded, and restore reads the
 * flag back and hands the unwrapped parent state upward.
 */
package at.mobility.ui.compound;

import android.os.Bundle;
import android.os.Parcelable;

import icepick.Injector;

public class UserProfileView$$Icepick<T extends at.mobility.ui.compound.UserProfileView> extends Injector.View<T> {
    private static final Injector.Helper H = new Injector.Helper("at.mobility.ui.compound.UserProfileView$$Icepick.");
    @Override public Parcelable restore(T target, Parcelable state) {
        Bundle bundle = (Bundle) state;
        target.passwordExpanded = H.getBoolean(bundle, "statePasswordExpanded");
        return super.restore(target, H.getParent(bundle));
    }

    @Override public Parcelable save(T target, Parcelable state) {
        Bundle bundle = H.putParent(super.save(target, state));
        H.putBoolean(bundle, "statePasswordExpanded", target.passwordExpanded);
        return bundle;
    }
}
