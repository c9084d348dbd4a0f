/*
 * Fills the two @Inject fields of a SaveLineRouteFunc1 for the Dagger object graph. attach has to
 * run first: it asks the linker for the Context and RealmProvider bindings. getDependencies then
 * reports both as members-injection dependencies, and injectMembers copies each binding's current
 * value into the object's package-visible fields.
 */
package at.mobility.data.rx.func1;

import android.content.Context;

import at.mobility.data.realm.RealmProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class SaveLineRouteFunc1$$InjectAdapter extends Binding<SaveLineRouteFunc1> implements MembersInjector<SaveLineRouteFunc1> {
  private Binding<Context> contextBinding;
  private Binding<RealmProvider> realmProviderBinding;

  public SaveLineRouteFunc1$$InjectAdapter() {
    // The key names members injection only. The null provide key and the false singleton flag mean
    // this binding offers no instance of its own.
    super(null, "members/at.mobility.data.rx.func1.SaveLineRouteFunc1", false, SaveLineRouteFunc1.class);
  }

  @Override
  public void attach(Linker linker) {
    contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", SaveLineRouteFunc1.class, getClass().getClassLoader());
    realmProviderBinding = (Binding<RealmProvider>) linker.requestBinding("at.mobility.data.realm.RealmProvider", SaveLineRouteFunc1.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(contextBinding);
    injectMembersBindings.add(realmProviderBinding);
  }

  @Override
  public void injectMembers(SaveLineRouteFunc1 object) {
    object.context = contextBinding.get();
    object.realmProvider = realmProviderBinding.get();
  }
}
