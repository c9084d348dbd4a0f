/*
 * Binds the welcome row's hello, name and registration hint text views by id for ButterKnife and
 * clears all three on unbind. None of them gets a click listener. Each lookup fails with the
 * quoted field description if the welcome layout lacks the id or the view is not a TextView.
 */
package at.mobility.ui.adapter;

import android.view.View;
import android.widget.TextView;

import at.nextstop.graz.R;

import butterknife.ButterKnife;

public class SettingsRecyclerViewAdapter$ViewHolderWelcome$$ViewBinder<T extends SettingsRecyclerViewAdapter.ViewHolderWelcome>
		implements ButterKnife.ViewBinder<T>
{

	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source)
	{
		target.textViewHello = (TextView) finder.castView(
				(View) finder.findRequiredView(source, R.id.settingsItem_textView_hello, "field 'textViewHello'"), R.id.settingsItem_textView_hello,
				"field 'textViewHello'");
		target.textViewName = (TextView) finder.castView(
				(View) finder.findRequiredView(source, R.id.settingsItem_textView_name, "field 'textViewName'"), R.id.settingsItem_textView_name,
				"field 'textViewName'");
		target.textViewRegistrationHint = (TextView) finder.castView(
				(View) finder.findRequiredView(source, R.id.settingsItem_textView_RegistrationHint, "field 'textViewRegistrationHint'"), R.id.settingsItem_textView_RegistrationHint,
				"field 'textViewRegistrationHint'");
	}

	@Override
	public void unbind(T target)
	{
		target.textViewHello = null;
		target.textViewName = null;
		target.textViewRegistrationHint = null;
	}
}
