package at.mobility.data.rx.action1;

import android.content.Context;

import at.mobility.data.realm.RealmProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<UpdateDirectionLocationNameAction1>} implementation which injects members of an
 * existing instance of the type.
 */
public final class UpdateDirectionLocationNameAction1$$InjectAdapter extends Binding<UpdateDirectionLocationNameAction1> implements MembersInjector<UpdateDirectionLocationNameAction1> {
  /**
   * Both bindings are resolved in attach and read in injectMembers. Both are null until attach has
   * run.
   */
  private Binding<Context> context;
  private Binding<RealmProvider> realmProvider;

  public UpdateDirectionLocationNameAction1$$InjectAdapter() {
    // The null provider key means this binding only injects an instance that already exists and
    // never constructs one. False means it is not a singleton.
    super(null, "members/at.mobility.data.rx.action1.UpdateDirectionLocationNameAction1", false, UpdateDirectionLocationNameAction1.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    context = (Binding<Context>) linker.requestBinding("android.content.Context", UpdateDirectionLocationNameAction1.class, getClass().getClassLoader());
    realmProvider = (Binding<RealmProvider>) linker.requestBinding("at.mobility.data.realm.RealmProvider", UpdateDirectionLocationNameAction1.class, getClass().getClassLoader());
  }

  /**
   * Adds the binding's dependencies to {@code injectedBindings}.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectedBindings) {
    // Both bindings are reported so the graph can check them. getBindings stays empty because
    // nothing is injected through a constructor.
    injectedBindings.add(context);
    injectedBindings.add(realmProvider);
  }

  /**
   * Injects instance members on {@code object}.
   *
   * @param object An instance of {@link at.mobility.data.rx.action1.UpdateDirectionLocationNameAction1}.
   */
  @Override
  public void injectMembers(UpdateDirectionLocationNameAction1 object) {
    // The fields are overwritten on every call, including values from an earlier injection.
    object.context = context.get();
    object.realmProvider = realmProvider.get();
  }

}
