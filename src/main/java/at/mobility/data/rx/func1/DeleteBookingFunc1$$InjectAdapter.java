package at.mobility.data.rx.func1;

import android.content.Context;

import at.mobility.data.realm.RealmProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<DeleteBookingFunc1>} implementation which injects members of an existing
 * instance of the type.
 */
public final class DeleteBookingFunc1$$InjectAdapter extends Binding<DeleteBookingFunc1> implements MembersInjector<DeleteBookingFunc1> {
  /**
   * Resolved in attach and used in injectMembers. Both fields are null before the linker calls
   * attach.
   */
  private Binding<Context> context;
  private Binding<RealmProvider> realmProvider;

  public DeleteBookingFunc1$$InjectAdapter() {
    // With a null provider key this binding can only inject members of an existing
    // DeleteBookingFunc1, never create one. False marks it as not a singleton.
    super(null, "members/at.mobility.data.rx.func1.DeleteBookingFunc1", false, DeleteBookingFunc1.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    context = (Binding<Context>) linker.requestBinding("android.content.Context", DeleteBookingFunc1.class, getClass().getClassLoader());
    realmProvider = (Binding<RealmProvider>) linker.requestBinding("at.mobility.data.realm.RealmProvider", DeleteBookingFunc1.class, getClass().getClassLoader());
  }

  /**
   * Adds the binding's dependencies to {@code injectedBindings}.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectedBindings) {
    // Both dependencies are reported so the graph can validate them. getBindings is left alone
    // because there is no injectable constructor.
    injectedBindings.add(context);
    injectedBindings.add(realmProvider);
  }

  /**
   * Injects instance members on {@code object}.
   *
   * @param object An instance of {@link at.mobility.data.rx.func1.DeleteBookingFunc1}.
   */
  @Override
  public void injectMembers(DeleteBookingFunc1 object) {
    // Replaces the current field values on every call.
    object.context = context.get();
    object.realmProvider = realmProvider.get();
  }

}
