/*
 * Injects Context and RealmProvider into an UpdateStationFunc1. The linker resolves both bindings
 * in attach. getDependencies adds them to the members-injection set, and injectMembers writes
 * their values into the two package-visible fields. attach must run before injectMembers, which
 * relies on the bindings it stores.
 */
package at.mobility.data.rx.func1;

import android.content.Context;

import at.mobility.data.realm.RealmProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class UpdateStationFunc1$$InjectAdapter extends Binding<UpdateStationFunc1> implements MembersInjector<UpdateStationFunc1> {
  private Binding<Context> contextBinding;
  private Binding<RealmProvider> realmProviderBinding;

  public UpdateStationFunc1$$InjectAdapter() {
    // The binding carries a members key only, with a null provide key and the singleton flag set
    // to false.
    super(null, "members/at.mobility.data.rx.func1.UpdateStationFunc1", false, UpdateStationFunc1.class);
  }

  @Override
  public void attach(Linker linker) {
    contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", UpdateStationFunc1.class, getClass().getClassLoader());
    realmProviderBinding = (Binding<RealmProvider>) linker.requestBinding("at.mobility.data.realm.RealmProvider", UpdateStationFunc1.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(contextBinding);
    injectMembersBindings.add(realmProviderBinding);
  }

  @Override
  public void injectMembers(UpdateStationFunc1 object) {
    object.context = contextBinding.get();
    object.realmProvider = realmProviderBinding.get();
  }
}
