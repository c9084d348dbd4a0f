/*
 * Sets analytics, the single @Inject field of BasePresenterFragment, from the Analytics binding
 * that attach obtains from the linker. getDependencies exposes that binding for validation.
 * injectMembers needs attach to have run first, or analyticsBinding is still null.
 */
package at.mobility.presenter;

import at.mobility.analytics.Analytics;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class BasePresenterFragment$$InjectAdapter extends Binding<BasePresenterFragment> implements MembersInjector<BasePresenterFragment> {
  private Binding<Analytics> analyticsBinding;

  public BasePresenterFragment$$InjectAdapter() {
    super(null, "members/at.mobility.presenter.BasePresenterFragment", false, at.mobility.presenter.BasePresenterFragment.class);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    analyticsBinding = (Binding<Analytics>) linker.requestBinding("at.mobility.analytics.Analytics", at.mobility.presenter.BasePresenterFragment.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(analyticsBinding);
  }

  @Override
  public void injectMembers(at.mobility.presenter.BasePresenterFragment object) {
    // BasePresenterFragment asks for injection only on its first onAttach, so analytics keeps this
    // first value.
    object.analytics = analyticsBinding.get();
  }

}
