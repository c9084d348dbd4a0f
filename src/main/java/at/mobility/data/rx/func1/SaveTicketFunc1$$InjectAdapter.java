/*
 * Gives a SaveTicketFunc1 its Context and RealmProvider through Dagger. attach requests both
 * bindings from the linker. getDependencies lists them as members-injection dependencies, and
 * injectMembers copies their current values into the object's fields. attach has to be called
 * before injectMembers, or the bindings are null.
 */
package at.mobility.data.rx.func1;

import android.content.Context;

import at.mobility.data.realm.RealmProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class SaveTicketFunc1$$InjectAdapter extends Binding<SaveTicketFunc1> implements MembersInjector<SaveTicketFunc1> {
  private Binding<Context> contextBinding;
  private Binding<RealmProvider> realmProviderBinding;

  public SaveTicketFunc1$$InjectAdapter() {
    // This is registered as a members binding for SaveTicketFunc1 only: no provide key, not a
    // singleton.
    super(null, "members/at.mobility.data.rx.func1.SaveTicketFunc1", false, SaveTicketFunc1.class);
  }

  @Override
  public void attach(Linker linker) {
    contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", SaveTicketFunc1.class, getClass().getClassLoader());
    realmProviderBinding = (Binding<RealmProvider>) linker.requestBinding("at.mobility.data.realm.RealmProvider", SaveTicketFunc1.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(contextBinding);
    injectMembersBindings.add(realmProviderBinding);
  }

  @Override
  public void injectMembers(SaveTicketFunc1 object) {
    object.context = contextBinding.get();
    object.realmProvider = realmProviderBinding.get();
  }
}
