/*
 * Dagger 1 binding for TicketFragment: it can create a fragment and fill its injected members.
 * During linking, attach asks the linker for the presenter binding and for the superclass member
 * binding. getDependencies reports both so the graph can be checked. Injection sets the presenter
 * field first and then lets the superclass binding inject the inherited members, whether the
 * fragment comes from newInstance or already exists.
 */
package at.mobility.ui.tickets;

import at.mobility.core.MvpBaseFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<TicketFragment>} that provides {@code TicketFragment} instances and injects their members.
 */
public final class TicketFragment$$InjectAdapter extends Binding<TicketFragment> implements Provider<TicketFragment>, MembersInjector<TicketFragment> {
  private Binding<TicketPresenter> presenterBinding;
  private Binding<MvpBaseFragment> fragmentBinding;

  @Override
  public TicketFragment get() {
    return newInstance();
  }

  @Override
  public void injectMembers(TicketFragment obj) {
    injectFields(obj);
  }

  public TicketFragment$$InjectAdapter() {
    // The provide key, the members key, a false singleton flag and the class; instances are not
    // cached.
    super("at.mobility.ui.tickets.TicketFragment", "members/at.mobility.ui.tickets.TicketFragment", false, TicketFragment.class);
  }


  @Override
  public void attach(Linker linker) {
    // Resolved by key at link time; get cannot be used until attach has run.
    this.presenterBinding = (Binding<TicketPresenter>) linker.requestBinding("at.mobility.ui.tickets.TicketPresenter", TicketFragment.class, getClass().getClassLoader());
    // A members-only binding for the superclass, requested with the two extra flags the linker
    // accepts.
    this.fragmentBinding = (Binding<MvpBaseFragment>) linker.requestBinding("members/at.mobility.core.MvpBaseFragment", TicketFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings are needed only for member injection, so the set for constructor arguments
    // stays empty.
    injectMembersBindings.add(presenterBinding);
    injectMembersBindings.add(fragmentBinding);
  }

  public TicketFragment newInstance() {
    TicketFragment result = new TicketFragment();
    injectFields(result);
    return result;
  }

  public void injectFields(TicketFragment object) {
    // A new presenter instance each call unless the presenter binding is scoped.
    object.presenter = presenterBinding.get();
    fragmentBinding.injectMembers(object);
  }
}
