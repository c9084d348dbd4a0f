/*
 * Performs members injection for SaveStationFunc1, setting its Context and RealmProvider fields.
 * attach resolves the two bindings through the linker, and getDependencies reports them so the
 * graph knows what this type needs. injectMembers assigns each binding's value to the target,
 * which requires that attach already ran.
 */
package at.mobility.data.rx.func1;

import android.content.Context;

import at.mobility.data.realm.RealmProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class SaveStationFunc1$$InjectAdapter extends Binding<SaveStationFunc1> implements MembersInjector<SaveStationFunc1> {
  private Binding<Context> contextBinding;
  private Binding<RealmProvider> realmProviderBinding;

  public SaveStationFunc1$$InjectAdapter() {
    // The members key identifies SaveStationFunc1. With a null provide key and no singleton flag,
    // this binding only injects and never provides instances.
    super(null, "members/at.mobility.data.rx.func1.SaveStationFunc1", false, SaveStationFunc1.class);
  }

  @Override
  public void attach(Linker linker) {
    contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", SaveStationFunc1.class, getClass().getClassLoader());
    realmProviderBinding = (Binding<RealmProvider>) linker.requestBinding("at.mobility.data.realm.RealmProvider", SaveStationFunc1.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(contextBinding);
    injectMembersBindings.add(realmProviderBinding);
  }

  @Override
  public void injectMembers(SaveStationFunc1 object) {
    object.context = contextBinding.get();
    object.realmProvider = realmProviderBinding.get();
  }
}
