package at.mobility.ui.dialog;

import at.mobility.data.rx.RxAmazon;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding for AgbDialog: it both creates new instances and fills fields of existing ones.
 */
public final class AgbDialog$$InjectAdapter extends Binding<AgbDialog> implements Provider<AgbDialog>, MembersInjector<AgbDialog> {
  private Binding<RxAmazon> field_rxAmazon;

  private Binding<BaseDialog> supertype;

  public AgbDialog$$InjectAdapter() {
    // The "members/" key is the one subclass adapters request; false means instances are not
    // shared.
    super("at.mobility.ui.dialog.AgbDialog", "members/at.mobility.ui.dialog.AgbDialog", false, AgbDialog.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    field_rxAmazon = (Binding<RxAmazon>) linker.requestBinding("at.mobility.data.rx.RxAmazon", AgbDialog.class, getClass().getClassLoader());

    // Only the members binding of BaseDialog is requested, so its fields are filled by its own
    // adapter without constructing it.
    supertype = (Binding<BaseDialog>) linker.requestBinding("members/at.mobility.ui.dialog.BaseDialog", AgbDialog.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(field_rxAmazon);

    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully provisioned instance satisfying this binding.
   */
  @Override
  public AgbDialog get() {
    AgbDialog result = new AgbDialog();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AgbDialog object) {
    // The subclass field is set first, then BaseDialog's adapter fills analytics on the same
    // object.
    object.rxAmazon = field_rxAmazon.get();

    supertype.injectMembers(object);
  }
}
