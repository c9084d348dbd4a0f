package at.mobility.data.rx.func1;

import android.content.Context;

import at.mobility.data.realm.RealmProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<MarkDirectionAsNotFavorite>} implementation which injects members of an
 * existing instance of the type.
 */
public final class MarkDirectionAsNotFavorite$$InjectAdapter extends Binding<MarkDirectionAsNotFavorite> implements MembersInjector<MarkDirectionAsNotFavorite> {
  /**
   * Set in attach and read in injectMembers. Both fields are null before attach runs.
   */
  private Binding<Context> context;
  private Binding<RealmProvider> realmProvider;

  public MarkDirectionAsNotFavorite$$InjectAdapter() {
    // With a null provider key this binding only injects an existing MarkDirectionAsNotFavorite
    // and cannot construct one. False means no singleton.
    super(null, "members/at.mobility.data.rx.func1.MarkDirectionAsNotFavorite", false, MarkDirectionAsNotFavorite.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    context = (Binding<Context>) linker.requestBinding("android.content.Context", MarkDirectionAsNotFavorite.class, getClass().getClassLoader());
    realmProvider = (Binding<RealmProvider>) linker.requestBinding("at.mobility.data.realm.RealmProvider", MarkDirectionAsNotFavorite.class, getClass().getClassLoader());
  }

  /**
   * Adds the binding's dependencies to {@code injectedBindings}.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectedBindings) {
    // Both dependencies are listed so the graph validates them. getBindings stays empty without an
    // injectable constructor.
    injectedBindings.add(context);
    injectedBindings.add(realmProvider);
  }

  /**
   * Injects instance members on {@code object}.
   *
   * @param object An instance of {@link at.mobility.data.rx.func1.MarkDirectionAsNotFavorite}.
   */
  @Override
  public void injectMembers(MarkDirectionAsNotFavorite object) {
    // Overwrites both fields each time it runs.
    object.context = context.get();
    object.realmProvider = realmProvider.get();
  }

}
