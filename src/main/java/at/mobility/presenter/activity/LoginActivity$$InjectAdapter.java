/*
 * Lets the injection graph fill a LoginActivity. attach looks up the RxLovelyUser binding and the
 * base class's members binding, and getDependencies reports both. get and injectMembers then use
 * them, so attach has to run first, since both binding fields stay null until then.
 */
package at.mobility.presenter.activity;

import at.mobility.data.rx.RxLovelyUser;
import at.mobility.presenter.BasePresenterActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A Dagger code generated member injector adapter for {@link at.mobility.presenter.activity.LoginActivity}.
 */
public final class LoginActivity$$InjectAdapter extends Binding<LoginActivity> implements MembersInjector<LoginActivity>, Provider<LoginActivity> {
  private Binding<RxLovelyUser> rxLovelyUserBinding;
  private Binding<BasePresenterActivity> basePresenterBinding;

  public LoginActivity$$InjectAdapter() {
    // Registers under the class-name key for provision and the members/ key for field injection.
    // false marks it as not a singleton, so each get() builds a new activity.
    super("at.mobility.presenter.activity.LoginActivity", "members/at.mobility.presenter.activity.LoginActivity", false, LoginActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    rxLovelyUserBinding = (Binding<RxLovelyUser>) linker.requestBinding("at.mobility.data.rx.RxLovelyUser", LoginActivity.class, getClass().getClassLoader());
    // The members/ key asks for the base class's own field injection; mustHaveInjections false
    // lets the lookup succeed even if the base has nothing to inject.
    basePresenterBinding = (Binding<BasePresenterActivity>) linker.requestBinding("members/at.mobility.presenter.BasePresenterActivity", LoginActivity.class, getClass().getClassLoader(), /* mustHaveInjections= */ false, /* library= */ true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(rxLovelyUserBinding);
    injectMembersBindings.add(basePresenterBinding);
  }

  @Override
  public LoginActivity get() {
    LoginActivity result = new LoginActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(LoginActivity object) {
    object.rxLovelyUser = rxLovelyUserBinding.get();
    // This class's own field is set first, then the base class fields are injected through its
    // members binding.
    basePresenterBinding.injectMembers(object);
  }

}
