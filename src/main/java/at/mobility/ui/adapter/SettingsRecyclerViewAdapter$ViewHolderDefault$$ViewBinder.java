/*
 * Binds the default settings row for ButterKnife. It finds the row's parent layout and text view
 * by id, stores them in the holder, and routes debounced taps on the parent layout to the holder's
 * onClick. unbind clears both fields, while the listener stays on the view.
 */
package at.mobility.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import at.nextstop.graz.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class SettingsRecyclerViewAdapter$ViewHolderDefault$$ViewBinder<T extends SettingsRecyclerViewAdapter.ViewHolderDefault> implements ButterKnife.ViewBinder<T>
{

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source)
    {
        // The same parent view backs the linearLayout field and the click listener; if the id is
        // missing, the error names both uses.
        View view = (View) finder.findRequiredView(source, R.id.settings_item_parent, "field 'linearLayout' and method 'onClick'");
        target.linearLayout = (LinearLayout) finder.castView(view, R.id.settings_item_parent, "field 'linearLayout'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View clickedView)
            {
                target.onClick();
            }
        });
        target.textView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.settingsItem_textView, "field 'textView'"), R.id.settingsItem_textView, "field 'textView'");
    }

    @Override
    public void unbind(T target) {
        target.linearLayout = null;
        target.textView = null;
    }

}
