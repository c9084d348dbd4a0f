/*
 * Populates the Context and RealmProvider fields of a SaveTripFunc1. attach resolves the two
 * bindings by type name via the linker. getDependencies declares them for graph validation, and
 * injectMembers assigns the values from both bindings. This order, attach first, is required,
 * since injectMembers reads the bindings attach stores.
 */
package at.mobility.data.rx.func1;

import android.content.Context;

import at.mobility.data.realm.RealmProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class SaveTripFunc1$$InjectAdapter extends Binding<SaveTripFunc1> implements MembersInjector<SaveTripFunc1> {
  private Binding<Context> contextBinding;
  private Binding<RealmProvider> realmProviderBinding;

  public SaveTripFunc1$$InjectAdapter() {
    // Only the members key is set, so this binding injects fields but provides no SaveTripFunc1
    // itself.
    super(null, "members/at.mobility.data.rx.func1.SaveTripFunc1", false, SaveTripFunc1.class);
  }

  @Override
  public void attach(Linker linker) {
    contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", SaveTripFunc1.class, getClass().getClassLoader());
    realmProviderBinding = (Binding<RealmProvider>) linker.requestBinding("at.mobility.data.realm.RealmProvider", SaveTripFunc1.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(contextBinding);
    injectMembersBindings.add(realmProviderBinding);
  }

  @Override
  public void injectMembers(SaveTripFunc1 object) {
    object.context = contextBinding.get();
    object.realmProvider = realmProviderBinding.get();
  }
}
