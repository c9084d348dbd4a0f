/*
 * Supplies the Context and RealmProvider that a SaveMembershipFunc1 needs, through Dagger members
 * injection. The linker resolves both bindings in attach. getDependencies declares them so the
 * graph can validate them. injectMembers then assigns their values straight into the target's
 * fields, so attach must precede injectMembers.
 */
package at.mobility.data.rx.func1;

import android.content.Context;

import at.mobility.data.realm.RealmProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class SaveMembershipFunc1$$InjectAdapter extends Binding<SaveMembershipFunc1> implements MembersInjector<SaveMembershipFunc1> {
  private Binding<Context> contextBinding;
  private Binding<RealmProvider> realmProviderBinding;

  public SaveMembershipFunc1$$InjectAdapter() {
    // The only key registered is the members key for SaveMembershipFunc1. No provide key is given,
    // and the binding is not a singleton.
    super(null, "members/at.mobility.data.rx.func1.SaveMembershipFunc1", false, SaveMembershipFunc1.class);
  }

  @Override
  public void attach(Linker linker) {
    contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", SaveMembershipFunc1.class, getClass().getClassLoader());
    realmProviderBinding = (Binding<RealmProvider>) linker.requestBinding("at.mobility.data.realm.RealmProvider", SaveMembershipFunc1.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(contextBinding);
    injectMembersBindings.add(realmProviderBinding);
  }

  @Override
  public void injectMembers(SaveMembershipFunc1 object) {
    object.context = contextBinding.get();
    object.realmProvider = realmProviderBinding.get();
  }
}
