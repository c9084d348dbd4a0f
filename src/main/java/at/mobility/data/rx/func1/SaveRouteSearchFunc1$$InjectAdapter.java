/*
 * Wires the Context and RealmProvider bindings into a SaveRouteSearchFunc1. attach obtains the two
 * bindings from the linker by type name and must come before the other calls. getDependencies
 * records both as members-injection dependencies, and injectMembers sets the target's fields from
 * each binding's get().
 */
package at.mobility.data.rx.func1;

import android.content.Context;

import at.mobility.data.realm.RealmProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class SaveRouteSearchFunc1$$InjectAdapter extends Binding<SaveRouteSearchFunc1> implements MembersInjector<SaveRouteSearchFunc1> {
  private Binding<Context> contextBinding;
  private Binding<RealmProvider> realmProviderBinding;

  public SaveRouteSearchFunc1$$InjectAdapter() {
    // Only a members key is passed here: the provide key is null and the binding is not a
    // singleton.
    super(null, "members/at.mobility.data.rx.func1.SaveRouteSearchFunc1", false, SaveRouteSearchFunc1.class);
  }

  @Override
  public void attach(Linker linker) {
    contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", SaveRouteSearchFunc1.class, getClass().getClassLoader());
    realmProviderBinding = (Binding<RealmProvider>) linker.requestBinding("at.mobility.data.realm.RealmProvider", SaveRouteSearchFunc1.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(contextBinding);
    injectMembersBindings.add(realmProviderBinding);
  }

  @Override
  public void injectMembers(SaveRouteSearchFunc1 object) {
    object.context = contextBinding.get();
    object.realmProvider = realmProviderBinding.get();
  }
}
