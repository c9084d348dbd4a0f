/*
 * Shows an about screen built from the R.xml.about preferences, where three entries open imprint,
 * privacy policy and terms dialogs and a version entry shows the version name. A fifth tap on that
 * entry within five seconds shows a toast with build details. The injected BuildConfiguration
 * supplies both the version title and the toast text. Android calls onAttach before onCreate, so
 * injection happens before setupPreferences reads it. Dialogs go through the hosting
 * AboutActivity's support fragment manager, so the fragment has to live inside that activity.
 */
package at.mobility.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.support.v4.app.FragmentManager;
import android.widget.Toast;

import at.mobility.IMobilityApp;
import at.mobility.ui.activity.AboutActivity;
import at.mobility.ui.dialog.AgbDialog;
import at.mobility.ui.dialog.ImpressumDialog;
import at.mobility.ui.dialog.PrivacyPolicyDialog;
import at.mobility.util.BuildConfiguration;
import at.nextstop.graz.R;

import javax.inject.Inject;

public class AboutFragment extends PreferenceFragment
{
	// Dependencies
	@Inject BuildConfiguration buildConfiguration;

	// Data
	private boolean needsInjection = true;
	/**
	 * Taps on the version entry in the current five-second window, from 0 to 4.
	 */
	private int clickCount;

	// Event handling
	@Override public void onCreate(Bundle savedInstanceState)
	{
		// Super
		super.onCreate(savedInstanceState);

		// Setup content
		addPreferencesFromResource(R.xml.about);
		setupPreferences();
	}

	// Dependency injection
	@Override public void onAttach(Activity activity)
	{
		// Super
		super.onAttach(activity);

		// Inject dependencies
		if (needsInjection)
		{
			// The flag means a fragment that is detached and attached again is injected only once.
			IMobilityApp.getApp(activity).inject(this);
			needsInjection = false;
		}
	}

	// Helper
	private void setupPreferences()
	{
		findPreference("pAbout").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
		{
			@Override
			public boolean onPreferenceClick(Preference preference)
			{
				// Show about dialog
				ImpressumDialog.newInstance().show(getSupportFragmentManager2(), "impressum_dialog");
				// Returning true marks the click as handled.
				return true;
			}
		});

		findPreference("pPrivacyPolicy").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
		{
			@Override
			public boolean onPreferenceClick(Preference preference)
			{
				// Show privacy policy dialog
				PrivacyPolicyDialog.newInstance().show(getSupportFragmentManager2(), "privacy_policy_dialog");
				return true;
			}
		});

		findPreference("pAGB").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
		{
			@Override
			public boolean onPreferenceClick(Preference preference)
			{
				// Show terms and conditions dialog
				AgbDialog.newInstance().show(getSupportFragmentManager2(), "agb_dialog");
				return true;
			}
		});

		// Set version number
		Preference item = findPreference("pVersion");
		// The version name fills the placeholder in the settings_item_version string.
		item.setTitle(getString(R.string.settings_item_version, buildConfiguration.getVersionName()));
		item.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
		{
			@Override
			public boolean onPreferenceClick(Preference preference)
			{
				// Trace: the first tap (count 0) schedules a reset after 5000 ms and sets 1. Taps
				// two to four raise the count to 4. The fifth tap shows the toast and resets to 0.
				// The pending reset also zeroes the count when it runs, which ends the window.
				if (clickCount <= 0)
				{
					// Reset click count after timeout
					getView().postDelayed(new Runnable()
					{
						@Override
						public void run()
						{
							clickCount = 0;
						}
					}, 5000);
					clickCount++;
				}
				else if (clickCount >= 4)
				{
					// Show more version info
					String msg = "Version: " + buildConfiguration.getVersionName() + "(" + buildConfiguration.getVersionCode() + ")" + "\n"
							+ "Flavor: " + buildConfiguration.getFlavorName() + "\n"
							+ "Type: " + buildConfiguration.getBuildType() + "\n"
							+ "Time: " + buildConfiguration.getBuildTime() + "\n"
							+ "GIT-SHA: " + buildConfiguration.getCommitHash();
					// The toast needs the activity as its context.
					Toast.makeText(AboutFragment.this.getActivity(), msg, Toast.LENGTH_LONG).show();
					clickCount = 0;
				}
				else
				{
					clickCount++;
				}
				return true;
			}
		});
	}

	// Helper
	private FragmentManager getSupportFragmentManager2()
	{
		// The cast needs the host activity to be an AboutActivity and fails for any other host.
		return ((AboutActivity) getActivity()).getSupportFragmentManager();
	}
}
