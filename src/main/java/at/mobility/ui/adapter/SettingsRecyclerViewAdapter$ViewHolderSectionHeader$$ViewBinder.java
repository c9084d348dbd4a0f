/*
 * Binds the section header holder's single text view by id for ButterKnife and clears it on
 * unbind. No click listener is attached, so header rows take no taps.
 */
package at.mobility.ui.adapter;

import android.view.View;
import android.widget.TextView;

import at.nextstop.graz.R;

import butterknife.ButterKnife;

public class SettingsRecyclerViewAdapter$ViewHolderSectionHeader$$ViewBinder<T extends SettingsRecyclerViewAdapter.ViewHolderSectionHeader> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.textView =
                (TextView) finder.castView((View) finder.findRequiredView
                        (source, R.id.settingsItem_textView, "field 'textView'"), R.id.settingsItem_textView, "field 'textView'");
    }

    @Override
    public void unbind(T target) {
        target.textView = null;
    }
}
