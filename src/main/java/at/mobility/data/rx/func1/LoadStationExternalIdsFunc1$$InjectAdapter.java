package at.mobility.data.rx.func1;

import android.content.Context;

import at.mobility.data.realm.RealmProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<LoadStationExternalIdsFunc1>} implementation which injects members of an
 * existing instance of the type.
 */
public final class LoadStationExternalIdsFunc1$$InjectAdapter extends Binding<LoadStationExternalIdsFunc1> implements MembersInjector<LoadStationExternalIdsFunc1> {
  /**
   * Both bindings are filled in attach and read in injectMembers. They stay null until the linker
   * has called attach.
   */
  private Binding<Context> context;
  private Binding<RealmProvider> realmProvider;

  public LoadStationExternalIdsFunc1$$InjectAdapter() {
    // The null provider key means this binding injects an existing LoadStationExternalIdsFunc1 and
    // never builds one. False means it is not a singleton.
    super(null, "members/at.mobility.data.rx.func1.LoadStationExternalIdsFunc1", false, LoadStationExternalIdsFunc1.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    context = (Binding<Context>) linker.requestBinding("android.content.Context", LoadStationExternalIdsFunc1.class, getClass().getClassLoader());
    realmProvider = (Binding<RealmProvider>) linker.requestBinding("at.mobility.data.realm.RealmProvider", LoadStationExternalIdsFunc1.class, getClass().getClassLoader());
  }

  /**
   * Adds the binding's dependencies to {@code injectedBindings}.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectedBindings) {
    // Both bindings are reported for graph validation. Nothing goes into getBindings because no
    // constructor is injected.
    injectedBindings.add(context);
    injectedBindings.add(realmProvider);
  }

  /**
   * Injects instance members on {@code object}.
   *
   * @param object An instance of {@link at.mobility.data.rx.func1.LoadStationExternalIdsFunc1}.
   */
  @Override
  public void injectMembers(LoadStationExternalIdsFunc1 object) {
    // The fields are replaced on every call.
    object.context = context.get();
    object.realmProvider = realmProvider.get();
  }

}
