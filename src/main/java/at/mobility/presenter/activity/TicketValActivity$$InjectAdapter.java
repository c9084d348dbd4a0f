/*
 * Builds TicketValActivity instances for Dagger and fills their injected members. attach must run
 * first, because it requests the RxLovely binding and the BasePresenterActivity members binding
 * that injectMembers reads. getDependencies lists both only as member-injection dependencies. get
 * constructs the activity with its no-argument constructor before injecting it.
 */
package at.mobility.presenter.activity;

import at.mobility.data.rx.RxLovely;
import at.mobility.presenter.BasePresenterActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Binding that creates {@link TicketValActivity} and injects its members.
 */
public final class TicketValActivity$$InjectAdapter extends Binding<TicketValActivity> implements MembersInjector<TicketValActivity>, Provider<TicketValActivity> {
  private Binding<RxLovely> rxLovelyBinding;
  private Binding<BasePresenterActivity> basePresenterBinding;
  /**
   * Passes the provide key, the members key and the class to Binding; the false flag marks it as
   * not a singleton, so each get creates a new activity.
   */
  public TicketValActivity$$InjectAdapter() {
    super("at.mobility.presenter.activity.TicketValActivity", "members/at.mobility.presenter.activity.TicketValActivity", false, TicketValActivity.class);
  }
  @Override public void attach(Linker linker) {
    rxLovelyBinding = (Binding<RxLovely>)linker.requestBinding("at.mobility.data.rx.RxLovely", TicketValActivity.class, getClass().getClassLoader());
    // Requesting the superclass members binding lets injectMembers hand the inherited fields to
    // BasePresenterActivity's own injection.
    basePresenterBinding = (Binding<BasePresenterActivity>)linker.requestBinding("members/at.mobility.presenter.BasePresenterActivity", TicketValActivity.class, getClass().getClassLoader(), false, true);
  }
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(rxLovelyBinding);
    injectMembersBindings.add(basePresenterBinding);
  }
  @Override public TicketValActivity get() {
    TicketValActivity result = new TicketValActivity();
    injectMembers(result);
    return result;
  }
  @Override public void injectMembers(TicketValActivity object) {
    object.rxLovely = rxLovelyBinding.get();
    basePresenterBinding.injectMembers(object);
  }
}
