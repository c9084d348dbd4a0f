/*
 * Fills the four @Inject fields of BaseActivity from Dagger's runtime graph. The linker calls
 * attach first, which resolves one Binding per field by its class-name key. getDependencies then
 * reports those bindings as members-injection dependencies so the graph can validate them.
 * injectMembers copies each binding's value into its field, and it depends on attach having run,
 * because the binding fields start out null.
 */
package at.mobility.presenter;

import at.mobility.analytics.Analytics;
import at.mobility.data.realm.RealmProvider;
import at.mobility.data.realm.model.KeyValueDao;
import at.mobility.util.BuildConfiguration;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class BaseActivity$$InjectAdapter extends Binding<BaseActivity> implements MembersInjector<BaseActivity> {
  private Binding<Analytics> analyticsBinding;
  private Binding<RealmProvider> realmProviderBinding;
  private Binding<KeyValueDao> keyValueDaoBinding;
  private Binding<BuildConfiguration> buildConfigurationBinding;

  public BaseActivity$$InjectAdapter() {
    // The null provide key makes this a members-only binding that is not a singleton. It can fill
    // an existing BaseActivity but cannot construct one.
    super(null, "members/at.mobility.presenter.BaseActivity", false, at.mobility.presenter.BaseActivity.class);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Each key is a bare class name, so every type must be bound without a qualifier.
    // BaseActivity.class is passed as the requester so that a missing binding is reported against
    // it.
    analyticsBinding = (Binding<Analytics>) linker.requestBinding("at.mobility.analytics.Analytics", at.mobility.presenter.BaseActivity.class, getClass().getClassLoader());
    realmProviderBinding = (Binding<RealmProvider>) linker.requestBinding("at.mobility.data.realm.RealmProvider", at.mobility.presenter.BaseActivity.class, getClass().getClassLoader());
    keyValueDaoBinding = (Binding<KeyValueDao>) linker.requestBinding("at.mobility.data.realm.model.KeyValueDao", at.mobility.presenter.BaseActivity.class, getClass().getClassLoader());
    buildConfigurationBinding = (Binding<BuildConfiguration>) linker.requestBinding("at.mobility.util.BuildConfiguration", at.mobility.presenter.BaseActivity.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(analyticsBinding);
    injectMembersBindings.add(realmProviderBinding);
    injectMembersBindings.add(keyValueDaoBinding);
    injectMembersBindings.add(buildConfigurationBinding);
  }

  @Override
  public void injectMembers(at.mobility.presenter.BaseActivity object) {
    // BaseActivity.onCreate reads buildConfiguration and realmProvider right after it asks for
    // injection.
    object.analytics = analyticsBinding.get();
    object.realmProvider = realmProviderBinding.get();
    object.keyValueDao = keyValueDaoBinding.get();
    object.buildConfiguration = buildConfigurationBinding.get();
  }

}
