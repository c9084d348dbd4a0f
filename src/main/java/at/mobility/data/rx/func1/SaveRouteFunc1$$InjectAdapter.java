/*
 * Injects Context and RealmProvider into a SaveRouteFunc1. attach looks up both bindings by type
 * name through the linker. getDependencies adds them to the members-injection set, and
 * injectMembers writes the resolved values into the two fields. Calling injectMembers before
 * attach would leave the bindings null.
 */
package at.mobility.data.rx.func1;

import android.content.Context;

import at.mobility.data.realm.RealmProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class SaveRouteFunc1$$InjectAdapter extends Binding<SaveRouteFunc1> implements MembersInjector<SaveRouteFunc1> {
  private Binding<Context> contextBinding;
  private Binding<RealmProvider> realmProviderBinding;

  public SaveRouteFunc1$$InjectAdapter() {
    // The binding is registered under a members key only, with no provide key and the singleton
    // flag off.
    super(null, "members/at.mobility.data.rx.func1.SaveRouteFunc1", false, SaveRouteFunc1.class);
  }

  @Override
  public void attach(Linker linker) {
    contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", SaveRouteFunc1.class, getClass().getClassLoader());
    realmProviderBinding = (Binding<RealmProvider>) linker.requestBinding("at.mobility.data.realm.RealmProvider", SaveRouteFunc1.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(contextBinding);
    injectMembersBindings.add(realmProviderBinding);
  }

  @Override
  public void injectMembers(SaveRouteFunc1 object) {
    object.context = contextBinding.get();
    object.realmProvider = realmProviderBinding.get();
  }
}
