/*
 * Hosts the settings menu child fragment and, on request, the quick link screen, building a
 * presenter for each from injected use cases. onCreateView finds the menu fragment declared in the
 * layout and wires a new SettingsMenuPresenter to it, and rebuilds the quick link presenter if
 * that screen is still present. openQuickLinks swaps a quick link fragment into the settings
 * container on the back stack, and onBackStackChanged tracks the settings tab once that fragment
 * is gone. The injected fields must be filled before onCreateView, since both presenters are built
 * from them.
 */
package at.mobility.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import at.mobility.analytics.Analytics;
import at.mobility.core.MvpBaseFragment;
import at.mobility.ui.quicklink.usecase.QuickLinkDeleter;
import at.mobility.ui.quicklink.usecase.QuickLinkGetter;
import at.mobility.ui.settings.menuClean.SettingsMenuFragment;
import at.mobility.ui.settings.menuClean.SettingsMenuPresenter;
import at.mobility.ui.settings.menuClean.domain.usecase.SettingsMenuItemGetter;
import at.mobility.ui.settings.menuClean.domain.usecase.UserLoginStateGetter;
import at.mobility.ui.settings.menuClean.domain.usecase.UserLogout;
import at.mobility.ui.settings.quicklinks.SettingsQuickLinkFragment;
import at.mobility.ui.settings.quicklinks.SettingsQuickLinkPresenter;
import at.mobility.ui.util.ScreenUtil;
import at.nextstop.graz.R;

import javax.inject.Inject;

/**
 * Root fragment of the settings feature. It hosts the settings menu and the
 * quick link screen and wires their presenters.
 */
public class SettingsRootFragment extends MvpBaseFragment {

    /**
     * Rebuilt in every onCreateView; onBackStackChanged uses it, so it must be called only after a
     * view has been created.
     */
    private SettingsMenuPresenter menuPresenter;
    private SettingsQuickLinkPresenter quickLinkPresenter;

    /**
     * Package-visible so the injection adapter can assign them directly; they are used only when
     * presenters are built.
     */
    @Inject Analytics analytics;
    @Inject SettingsMenuItemGetter settingsMenuItemGetter;
    @Inject UserLoginStateGetter userLoginStateGetter;
    @Inject UserLogout userLogout;
    @Inject QuickLinkGetter quickLinkGetter;
    @Inject QuickLinkDeleter quickLinkDeleter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_settings_root, container, false);
        // The menu fragment is the child fragment with this id in the inflated layout; the
        // presenter's constructor calls setPresenter on it, so the menu view is wired when this
        // line returns.
        SettingsMenuFragment menuFragment = (SettingsMenuFragment) getChildFragmentManager().findFragmentById(R.id.settings_menu_fragment);
        menuPresenter = new SettingsMenuPresenter(menuFragment, analytics, settingsMenuItemGetter, userLoginStateGetter, userLogout);

        // the quick link screen survived a recreation, so it needs a new presenter
        if(getChildFragmentManager().findFragmentByTag("quick_link") != null){
            SettingsQuickLinkFragment fragment = (SettingsQuickLinkFragment) getChildFragmentManager().findFragmentByTag("quick_link");
            quickLinkPresenter = new SettingsQuickLinkPresenter(fragment, quickLinkGetter, quickLinkDeleter);
        }

        ScreenUtil.setupRootView(getContext(), view, R.id.settings_root);

        return view;


    }


    /**
     * Each call creates a new fragment and a new presenter, replacing any earlier quick link
     * presenter held here.
     */
    public void openQuickLinks() {

        SettingsQuickLinkFragment fragment = new SettingsQuickLinkFragment();
        quickLinkPresenter = new SettingsQuickLinkPresenter(fragment, quickLinkGetter, quickLinkDeleter);

        // The tag quick_link is what onCreateView and onBackStackChanged look up; addToBackStack
        // lets back navigation restore what the settings container showed before.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.settings_fragment, fragment, "quick_link")
                .addToBackStack(null)
                .commit();

    }


    public void onBackStackChanged() {
        // Once back navigation has removed the quick link screen, no fragment has that tag, and
        // the settings tab screen is reported again.
        if(getChildFragmentManager().findFragmentByTag("quick_link") == null){
            menuPresenter.trackSettingsTab();
        }
    }
}
