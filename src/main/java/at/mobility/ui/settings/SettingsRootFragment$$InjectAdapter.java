/*
 * Supplies SettingsRootFragment instances to a Dagger 1 object graph and fills their injected
 * fields. attach resolves seven bindings through the Linker by key string, and getDependencies
 * reports all of them as members-injection dependencies. get and injectMembers then read values
 * from those bindings, so attach must have run before either is called. The superclass's own
 * members are injected last, through a binding keyed with the members/ prefix for MvpBaseFragment.
 */
package at.mobility.ui.settings;

import at.mobility.analytics.Analytics;
import at.mobility.core.MvpBaseFragment;
import at.mobility.ui.quicklink.usecase.QuickLinkDeleter;
import at.mobility.ui.quicklink.usecase.QuickLinkGetter;
import at.mobility.ui.settings.menuClean.domain.usecase.SettingsMenuItemGetter;
import at.mobility.ui.settings.menuClean.domain.usecase.UserLoginStateGetter;
import at.mobility.ui.settings.menuClean.domain.usecase.UserLogout;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SettingsRootFragment$$InjectAdapter extends Binding<SettingsRootFragment> implements MembersInjector<SettingsRootFragment>, Provider<SettingsRootFragment> {
  private Binding<Analytics> analyticsBinding;
  private Binding<SettingsMenuItemGetter> settingsMenuItemGetterBinding;
  private Binding<UserLoginStateGetter> userLoginStateGetterBinding;
  private Binding<UserLogout> userLogoutBinding;
  private Binding<QuickLinkGetter> quickLinkGetterBinding;
  private Binding<QuickLinkDeleter> quickLinkDeleterBinding;
  private Binding<MvpBaseFragment> mvpBaseFragmentBinding;

  public SettingsRootFragment$$InjectAdapter() {
    // The provide key is the bare class name and the members key adds the members/ prefix; false
    // is the singleton flag, so the graph builds a new fragment on each request rather than
    // caching one.
    super("at.mobility.ui.settings.SettingsRootFragment", "members/at.mobility.ui.settings.SettingsRootFragment", false, SettingsRootFragment.class);
  }

  /**
   * Requests the bindings of all injected fields and of the superclass members.
   */
  @Override
  public void attach(Linker linker) {
    // Each key is the fully qualified type name, and SettingsRootFragment.class is passed as the
    // requester so that a missing binding can be traced back to this class.
    analyticsBinding = (Binding<Analytics>)linker.requestBinding("at.mobility.analytics.Analytics", SettingsRootFragment.class, getClass().getClassLoader());
    settingsMenuItemGetterBinding = (Binding<SettingsMenuItemGetter>)linker.requestBinding("at.mobility.ui.settings.menuClean.domain.usecase.SettingsMenuItemGetter", SettingsRootFragment.class, getClass().getClassLoader());
    userLoginStateGetterBinding = (Binding<UserLoginStateGetter>)linker.requestBinding("at.mobility.ui.settings.menuClean.domain.usecase.UserLoginStateGetter", SettingsRootFragment.class, getClass().getClassLoader());
    userLogoutBinding = (Binding<UserLogout>)linker.requestBinding("at.mobility.ui.settings.menuClean.domain.usecase.UserLogout", SettingsRootFragment.class, getClass().getClassLoader());
    quickLinkGetterBinding = (Binding<QuickLinkGetter>)linker.requestBinding("at.mobility.ui.quicklink.usecase.QuickLinkGetter", SettingsRootFragment.class, getClass().getClassLoader());
    quickLinkDeleterBinding = (Binding<QuickLinkDeleter>)linker.requestBinding("at.mobility.ui.quicklink.usecase.QuickLinkDeleter", SettingsRootFragment.class, getClass().getClassLoader());
    // The two extra flags set mustHaveInjections to false and library to true, so MvpBaseFragment
    // is accepted even if it declares no injected members of its own.
    mvpBaseFragmentBinding = (Binding<MvpBaseFragment>)linker.requestBinding("members/at.mobility.core.MvpBaseFragment", SettingsRootFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * All bindings are needed for member injection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The fragment is built through a no-argument constructor, so nothing goes into getBindings;
    // every binding is needed only to fill fields after construction.
    injectMembersBindings.add(analyticsBinding);
    injectMembersBindings.add(settingsMenuItemGetterBinding);
    injectMembersBindings.add(userLoginStateGetterBinding);
    injectMembersBindings.add(userLogoutBinding);
    injectMembersBindings.add(quickLinkGetterBinding);
    injectMembersBindings.add(quickLinkDeleterBinding);
    injectMembersBindings.add(mvpBaseFragmentBinding);
  }

  @Override
  public SettingsRootFragment get() {
    // Each call builds a fresh fragment and injects it, so two calls give two separate instances.
    SettingsRootFragment result = new SettingsRootFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SettingsRootFragment object) {
    // Fields are assigned directly, which requires them to be non-private in SettingsRootFragment;
    // each get() asks its binding for the current value.
    object.analytics = analyticsBinding.get();
    object.settingsMenuItemGetter = settingsMenuItemGetterBinding.get();
    object.userLoginStateGetter = userLoginStateGetterBinding.get();
    object.userLogout = userLogoutBinding.get();
    object.quickLinkGetter = quickLinkGetterBinding.get();
    object.quickLinkDeleter = quickLinkDeleterBinding.get();
    // Superclass members are filled after this class's fields, by handing the same object to
    // MvpBaseFragment's members binding.
    mvpBaseFragmentBinding.injectMembers(object);
  }

}
