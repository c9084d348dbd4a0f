package at.mobility.ui.fragment;

import at.mobility.util.BuildConfiguration;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link AboutFragment}'s constructor and fields.
 */
public final class AboutFragment$$InjectAdapter extends Binding<AboutFragment> implements MembersInjector<AboutFragment>, Provider<AboutFragment> {
  private Binding<BuildConfiguration> buildConfiguration;

  public AboutFragment$$InjectAdapter() {
    // The false marks the binding as not a singleton, so each get() returns a new fragment.
    super("at.mobility.ui.fragment.AboutFragment", "members/at.mobility.ui.fragment.AboutFragment", false, AboutFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time according to their dependency
   * graph.
   */
  @Override public void attach(Linker linker) {
    // The key must equal the fully qualified name of BuildConfiguration, or linking fails.
    buildConfiguration = (Binding<BuildConfiguration>) linker.requestBinding("at.mobility.util.BuildConfiguration", AboutFragment.class, getClass().getClassLoader());
  }

  /**
   * Collects the bindings this binding depends on.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only field injection is used, so the constructor has no bindings.
    injectMembersBindings.add(buildConfiguration);
  }

  /**
   * Returns an instance of {@code AboutFragment}.
   */
  @Override public AboutFragment get() {
    AboutFragment result = new AboutFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any member fields annotated with dependencies.
   */
  @Override public void injectMembers(AboutFragment object) {
    // attach() must have run first, or buildConfiguration is still null here.
    object.buildConfiguration = buildConfiguration.get();
  }
}
