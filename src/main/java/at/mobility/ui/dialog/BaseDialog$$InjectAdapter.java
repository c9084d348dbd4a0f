package at.mobility.ui.dialog;

import at.mobility.analytics.Analytics;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding for BaseDialog; subclass adapters reach it through its members key to fill
 * analytics.
 */
public final class BaseDialog$$InjectAdapter extends Binding<BaseDialog> implements Provider<BaseDialog>, MembersInjector<BaseDialog> {
  private Binding<Analytics> field_analytics;

  public BaseDialog$$InjectAdapter() {
    super("at.mobility.ui.dialog.BaseDialog", "members/at.mobility.ui.dialog.BaseDialog", false, BaseDialog.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Resolved while linking; field_analytics stays null until attach has run, so get and
    // injectMembers depend on it.
    field_analytics = (Binding<Analytics>) linker.requestBinding("at.mobility.analytics.Analytics", BaseDialog.class, getClass().getClassLoader());
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listed as a members dependency so graph checks such as cycle detection see it.
    injectMembersBindings.add(field_analytics);
  }

  /**
   * Returns the fully provisioned instance satisfying this binding.
   */
  @Override
  public BaseDialog get() {
    // Builds a plain BaseDialog; subclasses use their own adapter and reach this class only
    // through injectMembers.
    BaseDialog result = new BaseDialog();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(BaseDialog object) {
    object.analytics = field_analytics.get();
  }
}
