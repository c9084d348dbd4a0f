/*
 * Lets Dagger create and fill an AbstractActivity: attach resolves the BuildConfiguration binding
 * through the linker, getDependencies reports it as a members dependency, and get or injectMembers
 * copy its current value into the activity's field. attach has to run before injectMembers, since
 * the binding field stays null until then.
 */
package at.mobility.ui.activity;

import at.mobility.util.BuildConfiguration;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class AbstractActivity$$InjectAdapter extends Binding<AbstractActivity> implements Provider<AbstractActivity>, MembersInjector<AbstractActivity> {
  private Binding<BuildConfiguration> buildConfiguration;

  public AbstractActivity$$InjectAdapter() {
    // The arguments are the provider key, the members-injection key, a non-singleton flag and the
    // class that requires the binding.
    super("at.mobility.ui.activity.AbstractActivity", "members/at.mobility.ui.activity.AbstractActivity", false, AbstractActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    buildConfiguration = (Binding<BuildConfiguration>) linker.requestBinding("at.mobility.util.BuildConfiguration", AbstractActivity.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(buildConfiguration);
  }

  @Override
  public AbstractActivity get() {
    AbstractActivity result = new AbstractActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AbstractActivity object) {
    object.buildConfiguration = buildConfiguration.get();
  }

}
