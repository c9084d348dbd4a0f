/*
 * Dagger 1 member injector for TicketPresenter: it fills injected fields but never creates
 * presenters. During linking, attach resolves the analytics binding and the superclass member
 * binding. Injection assigns analytics first and then injects the inherited members through the
 * superclass binding.
 */
package at.mobility.ui.tickets;

import at.mobility.analytics.Analytics;
import at.mobility.core.MvpAndroidPresenter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<TicketPresenter>} used to inject members into {@code TicketPresenter} instances. It
 * does not provide instances.
 */
public final class TicketPresenter$$InjectAdapter extends Binding<TicketPresenter> implements MembersInjector<TicketPresenter> {
  private Binding<Analytics> analyticsBinding;
  private Binding<MvpAndroidPresenter> superBinding;

  @Override
  public void injectMembers(TicketPresenter obj) {
    injectFields(obj);
  }

  public TicketPresenter$$InjectAdapter() {
    // A null provide key means the graph cannot hand out presenters from this binding; they come
    // from elsewhere and only get their members filled here.
    super(null, "members/at.mobility.ui.tickets.TicketPresenter", false, TicketPresenter.class);
  }


  @Override
  public void attach(Linker linker) {
    this.analyticsBinding = (Binding<Analytics>) linker.requestBinding("at.mobility.analytics.Analytics", TicketPresenter.class, getClass().getClassLoader());
    // Members-only binding for the superclass, requested with the linker's two extra flags.
    this.superBinding = (Binding<MvpAndroidPresenter>) linker.requestBinding("members/at.mobility.core.MvpAndroidPresenter", TicketPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are member-injection dependencies only.
    injectMembersBindings.add(analyticsBinding);
    injectMembersBindings.add(superBinding);
  }

  public void injectFields(TicketPresenter object) {
    // The field is package-private, which is why this adapter lives in the same package.
    object.analytics = analyticsBinding.get();
    superBinding.injectMembers(object);
  }
}
