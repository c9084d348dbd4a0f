package at.mobility.data.rx.func1;

import android.content.Context;

import at.mobility.data.realm.RealmProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<MarkLineAsNotFavoriteFunc1>} implementation which injects members of an
 * existing instance of the type.
 */
public final class MarkLineAsNotFavoriteFunc1$$InjectAdapter extends Binding<MarkLineAsNotFavoriteFunc1> implements MembersInjector<MarkLineAsNotFavoriteFunc1> {
  /**
   * Both bindings are filled in attach and read in injectMembers. They are null before attach
   * runs.
   */
  private Binding<Context> context;
  private Binding<RealmProvider> realmProvider;

  public MarkLineAsNotFavoriteFunc1$$InjectAdapter() {
    // A null provider key makes this a members-only binding for an existing
    // MarkLineAsNotFavoriteFunc1, so it never builds one. False means no singleton.
    super(null, "members/at.mobility.data.rx.func1.MarkLineAsNotFavoriteFunc1", false, MarkLineAsNotFavoriteFunc1.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    context = (Binding<Context>) linker.requestBinding("android.content.Context", MarkLineAsNotFavoriteFunc1.class, getClass().getClassLoader());
    realmProvider = (Binding<RealmProvider>) linker.requestBinding("at.mobility.data.realm.RealmProvider", MarkLineAsNotFavoriteFunc1.class, getClass().getClassLoader());
  }

  /**
   * Adds the binding's dependencies to {@code injectedBindings}.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectedBindings) {
    // Both are reported so the graph validates them. getBindings stays empty because nothing is
    // constructor-injected.
    injectedBindings.add(context);
    injectedBindings.add(realmProvider);
  }

  /**
   * Injects instance members on {@code object}.
   *
   * @param object An instance of {@link at.mobility.data.rx.func1.MarkLineAsNotFavoriteFunc1}.
   */
  @Override
  public void injectMembers(MarkLineAsNotFavoriteFunc1 object) {
    // Replaces both fields on every call.
    object.context = context.get();
    object.realmProvider = realmProvider.get();
  }

}
