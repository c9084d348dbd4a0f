/*
 * Binds an item holder's views to its fields by resource id and wires the row click to
 * onQuickLinkClick; unbind clears the view fields again. findRequiredView throws when an id is
 * missing, and the quoted field or method name appears in its message. castView converts the found
 * view to the field's declared type.
 */
package at.mobility.ui.settings.quicklinks;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import at.nextstop.graz.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class SettingsQuickLinkAdapter$ItemViewHolder$$ViewBinder<T extends SettingsQuickLinkAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.settings_quicklink_item_icon, "field 'mImageViewIcon'");
        target.mImageViewIcon = finder.castView(view, R.id.settings_quicklink_item_icon, "field 'mImageViewIcon'");
        view = finder.findRequiredView(source, R.id.settings_quicklink_item_title, "field 'mTextViewTitle'");
        target.mTextViewTitle = finder.castView(view, R.id.settings_quicklink_item_title, "field 'mTextViewTitle'");
        view = finder.findRequiredView(source, R.id.settings_quicklink_item_subtext, "field 'mTextViewSubText'");
        target.mTextViewSubText = finder.castView(view, R.id.settings_quicklink_item_subtext, "field 'mTextViewSubText'");
        view = finder.findRequiredView(source, R.id.settings_quicklink_item_undo, "field 'mTextViewUndo'");
        target.mTextViewUndo = finder.castView(view, R.id.settings_quicklink_item_undo, "field 'mTextViewUndo'");
        // The click listener is set on the row view itself, and unbind does not clear it; unbind
        // nulls only the four view fields.
        view = finder.findRequiredView(source, R.id.settings_quicklink_item, "method 'onQuickLinkClick'");
        // The debouncing listener filters rapid repeat clicks before calling doClick, so the
        // handler does not run several times for one burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View v
            ) {
                target.onQuickLinkClick();
            }
        });
    }

    /**
     * After unbind the holder's view fields are null, so the holder must be bound again before
     * those fields are used.
     */
    @Override public void unbind(T target) {
        target.mImageViewIcon = null;
        target.mTextViewTitle = null;
        target.mTextViewSubText = null;
        target.mTextViewUndo = null;
    }
}
