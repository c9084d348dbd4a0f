package at.mobility.data.rx.func1;

import android.content.Context;

import at.mobility.data.realm.RealmProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<DeleteTripFunc1>} implementation which injects members of an existing instance
 * of the type.
 */
public final class DeleteTripFunc1$$InjectAdapter extends Binding<DeleteTripFunc1> implements MembersInjector<DeleteTripFunc1> {
  /**
   * Both bindings are set in attach and read in injectMembers. They are null until attach has run.
   */
  private Binding<Context> context;
  private Binding<RealmProvider> realmProvider;

  public DeleteTripFunc1$$InjectAdapter() {
    // A null provider key makes this a members-only binding: it injects an existing
    // DeleteTripFunc1 and cannot create one. False means no singleton.
    super(null, "members/at.mobility.data.rx.func1.DeleteTripFunc1", false, DeleteTripFunc1.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    context = (Binding<Context>) linker.requestBinding("android.content.Context", DeleteTripFunc1.class, getClass().getClassLoader());
    realmProvider = (Binding<RealmProvider>) linker.requestBinding("at.mobility.data.realm.RealmProvider", DeleteTripFunc1.class, getClass().getClassLoader());
  }

  /**
   * Adds the binding's dependencies to {@code injectedBindings}.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectedBindings) {
    // Both bindings are added so the graph checks them. getBindings stays empty because no
    // constructor is injected.
    injectedBindings.add(context);
    injectedBindings.add(realmProvider);
  }

  /**
   * Injects instance members on {@code object}.
   *
   * @param object An instance of {@link at.mobility.data.rx.func1.DeleteTripFunc1}.
   */
  @Override
  public void injectMembers(DeleteTripFunc1 object) {
    // Overwrites both fields on every call.
    object.context = context.get();
    object.realmProvider = realmProvider.get();
  }

}
