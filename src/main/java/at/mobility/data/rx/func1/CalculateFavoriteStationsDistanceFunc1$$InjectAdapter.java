package at.mobility.data.rx.func1;

import android.content.Context;

import at.mobility.data.realm.RealmProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<CalculateFavoriteStationsDistanceFunc1>} implementation which injects members
 * of an existing instance of the type.
 */
public final class CalculateFavoriteStationsDistanceFunc1$$InjectAdapter extends Binding<CalculateFavoriteStationsDistanceFunc1> implements MembersInjector<CalculateFavoriteStationsDistanceFunc1> {
  private Binding<Context> context;
  private Binding<RealmProvider> realmProvider;

  public CalculateFavoriteStationsDistanceFunc1$$InjectAdapter() {
    super(null, "members/at.mobility.data.rx.func1.CalculateFavoriteStationsDistanceFunc1", false, CalculateFavoriteStationsDistanceFunc1.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    context = (Binding<Context>) linker.requestBinding("android.content.Context", CalculateFavoriteStationsDistanceFunc1.class, getClass().getClassLoader());
    realmProvider = (Binding<RealmProvider>) linker.requestBinding("at.mobility.data.realm.RealmProvider", CalculateFavoriteStationsDistanceFunc1.class, getClass().getClassLoader());
  }

  /**
   * Adds the binding's dependencies to {@code injectedBindings}.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectedBindings) {
    injectedBindings.add(context);
    injectedBindings.add(realmProvider);
  }

  /**
   * Injects instance members on {@code object}.
   *
   * @param object An instance of {@link at.mobility.data.rx.func1.CalculateFavoriteStationsDistanceFunc1}.
   */
  @Override
  public void injectMembers(CalculateFavoriteStationsDistanceFunc1 object) {
    object.context = context.get();
    object.realmProvider = realmProvider.get();
  }

}
