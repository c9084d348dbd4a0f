/*
 * Lets Dagger create and member-inject ImpressumDialog. attach looks up the RxAmazon binding and
 * BaseDialog's member-injection binding through the linker, and it must run before get or
 * injectMembers, which read them. get builds the dialog with its no-argument constructor and then
 * injects it. Injection sets rxAmazon first and then passes the object on to BaseDialog's injector
 * for the inherited fields.
 */
package at.mobility.ui.dialog;

import at.mobility.data.rx.RxAmazon;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@code ImpressumDialog}.
 */
public final class ImpressumDialog$$InjectAdapter extends Binding<ImpressumDialog>
    implements MembersInjector<ImpressumDialog>, Provider<ImpressumDialog> {
  private Binding<RxAmazon> rxAmazon;
  private Binding<BaseDialog> supertype;

  public ImpressumDialog$$InjectAdapter() {
    super("at.mobility.ui.dialog.ImpressumDialog", "members/at.mobility.ui.dialog.ImpressumDialog", false, ImpressumDialog.class);
  }

  @Override
  public void attach(Linker linker) {
    rxAmazon = (Binding<RxAmazon>) linker.requestBinding("at.mobility.data.rx.RxAmazon", ImpressumDialog.class, getClass().getClassLoader());
    // The members/ key asks for BaseDialog's field injector, not for a provider of BaseDialog
    // instances.
    supertype = (Binding<BaseDialog>) linker.requestBinding("members/at.mobility.ui.dialog.BaseDialog", ImpressumDialog.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both go into the member-injection set and nothing into the first set, since the constructor
    // takes no injected arguments.
    injectMembersBindings.add(rxAmazon);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ImpressumDialog get() {
    ImpressumDialog result = new ImpressumDialog();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ImpressumDialog object) {
    object.rxAmazon = rxAmazon.get();
    supertype.injectMembers(object);
  }
}
