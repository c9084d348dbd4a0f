/*
 * Keeps DateTimeDialog's pre-selected tab tag and date-time across state saves with Icepick. save
 * lets the superclass write first and then adds the two fields. restore pairs them with the same
 * two keys before handing on to the superclass.
 */
package at.mobility.ui.dialog;

import android.os.Bundle;

import icepick.Injector;

import org.threeten.bp.ZonedDateTime;

public class DateTimeDialog$$Icepick<T extends DateTimeDialog> extends Injector.Object<T> {
  private static final Injector.Helper H = new Injector.Helper("at.mobility.ui.dialog.DateTimeDialog$$Icepick.");

  @Override public void restore(T target, Bundle state) {
    // With no saved state, restore returns at once and the fields keep whatever values they
    // already had.
    if (state == null) return;
    target.preSelectedTag = H.c(state, "preSelectedTag");
    target.preSelectedZonedDateTime = (ZonedDateTime) H.e(state, "preSelectedZonedDateTime");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.a(state, "preSelectedTag", target.preSelectedTag);
    H.a(state, "preSelectedZonedDateTime", target.preSelectedZonedDateTime);
  }
}
