/*
 * Lets Dagger create and member-inject PrivacyPolicyDialog. attach looks up the RxAmazon binding
 * and BaseDialog's member-injection binding, and it must run before get or injectMembers, which
 * read them. get calls the no-argument constructor and then injects the result. Injection sets
 * rxAmazon and then hands the object to BaseDialog's injector for the inherited fields.
 */
package at.mobility.ui.dialog;

import at.mobility.data.rx.RxAmazon;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@code PrivacyPolicyDialog}.
 */
public final class PrivacyPolicyDialog$$InjectAdapter extends Binding<PrivacyPolicyDialog>
    implements MembersInjector<PrivacyPolicyDialog>, Provider<PrivacyPolicyDialog> {
  private Binding<RxAmazon> rxAmazon;
  private Binding<BaseDialog> supertype;

  public PrivacyPolicyDialog$$InjectAdapter() {
    super("at.mobility.ui.dialog.PrivacyPolicyDialog", "members/at.mobility.ui.dialog.PrivacyPolicyDialog", false, PrivacyPolicyDialog.class);
  }

  @Override
  public void attach(Linker linker) {
    rxAmazon = (Binding<RxAmazon>) linker.requestBinding("at.mobility.data.rx.RxAmazon", PrivacyPolicyDialog.class, getClass().getClassLoader());
    // The members/ key asks for BaseDialog's field injector, not for a provider of BaseDialog
    // instances.
    supertype = (Binding<BaseDialog>) linker.requestBinding("members/at.mobility.ui.dialog.BaseDialog", PrivacyPolicyDialog.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are member-injection dependencies, and the first set stays empty because nothing is
    // injected through the constructor.
    injectMembersBindings.add(rxAmazon);
    injectMembersBindings.add(supertype);
  }

  @Override
  public PrivacyPolicyDialog get() {
    PrivacyPolicyDialog result = new PrivacyPolicyDialog();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(PrivacyPolicyDialog object) {
    object.rxAmazon = rxAmazon.get();
    supertype.injectMembers(object);
  }
}
