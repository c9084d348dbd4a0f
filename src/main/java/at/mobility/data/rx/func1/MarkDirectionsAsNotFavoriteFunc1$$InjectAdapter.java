package at.mobility.data.rx.func1;

import android.content.Context;

import at.mobility.data.realm.RealmProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<MarkDirectionsAsNotFavoriteFunc1>} implementation which injects members of an
 * existing instance of the type.
 */
public final class MarkDirectionsAsNotFavoriteFunc1$$InjectAdapter extends Binding<MarkDirectionsAsNotFavoriteFunc1> implements MembersInjector<MarkDirectionsAsNotFavoriteFunc1> {
  /**
   * Resolved in attach and used in injectMembers. Both stay null until the linker has called
   * attach.
   */
  private Binding<RealmProvider> realmProvider;
  private Binding<Context> context;

  public MarkDirectionsAsNotFavoriteFunc1$$InjectAdapter() {
    // Because the provider key is null, this binding injects an existing
    // MarkDirectionsAsNotFavoriteFunc1 and cannot create one. False means it is not a singleton.
    super(null, "members/at.mobility.data.rx.func1.MarkDirectionsAsNotFavoriteFunc1", false, MarkDirectionsAsNotFavoriteFunc1.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    realmProvider = (Binding<RealmProvider>) linker.requestBinding("at.mobility.data.realm.RealmProvider", MarkDirectionsAsNotFavoriteFunc1.class, getClass().getClassLoader());
    context = (Binding<Context>) linker.requestBinding("android.content.Context", MarkDirectionsAsNotFavoriteFunc1.class, getClass().getClassLoader());
  }

  /**
   * Adds the binding's dependencies to {@code injectedBindings}.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectedBindings) {
    // Both bindings are reported so the graph can check them. getBindings is untouched because no
    // constructor is injected.
    injectedBindings.add(realmProvider);
    injectedBindings.add(context);
  }

  /**
   * Injects instance members on {@code object}.
   *
   * @param object An instance of {@link at.mobility.data.rx.func1.MarkDirectionsAsNotFavoriteFunc1}.
   */
  @Override
  public void injectMembers(MarkDirectionsAsNotFavoriteFunc1 object) {
    // Assigns fresh values on every call, replacing any earlier injection.
    object.realmProvider = realmProvider.get();
    object.context = context.get();
  }

}
