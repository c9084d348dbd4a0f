/*
 * Lets the injection graph fill a LoginCreatedActivity. attach resolves the RxLovelyUser binding
 * and the base class members binding, and getDependencies lists both as field-injection
 * dependencies. get and injectMembers then use them, so attach must run first.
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
 * A Dagger code generated member injector adapter for {@link at.mobility.presenter.activity.LoginCreatedActivity}.
 */
public final class LoginCreatedActivity$$InjectAdapter extends Binding<LoginCreatedActivity> implements MembersInjector<LoginCreatedActivity>, Provider<LoginCreatedActivity> {
  private Binding<RxLovelyUser> rxLovelyUserBinding;
  private Binding<BasePresenterActivity> basePresenterBinding;

  public LoginCreatedActivity$$InjectAdapter() {
    // false marks the binding as non-singleton, so each get() constructs a new activity.
    super("at.mobility.presenter.activity.LoginCreatedActivity", "members/at.mobility.presenter.activity.LoginCreatedActivity", false, LoginCreatedActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    rxLovelyUserBinding = (Binding<RxLovelyUser>) linker.requestBinding("at.mobility.data.rx.RxLovelyUser", LoginCreatedActivity.class, getClass().getClassLoader());
    // mustHaveInjections false lets this members lookup succeed even when the base class has no
    // injected fields.
    basePresenterBinding = (Binding<BasePresenterActivity>) linker.requestBinding("members/at.mobility.presenter.BasePresenterActivity", LoginCreatedActivity.class, getClass().getClassLoader(), /* mustHaveInjections= */ false, /* library= */ true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // getBindings stays empty, since the no-argument constructor needs nothing beyond field
    // injection.
    injectMembersBindings.add(rxLovelyUserBinding);
    injectMembersBindings.add(basePresenterBinding);
  }

  @Override
  public LoginCreatedActivity get() {
    LoginCreatedActivity result = new LoginCreatedActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(LoginCreatedActivity object) {
    object.rxLovelyUser = rxLovelyUserBinding.get();
    // The own field is set before the base class fields are injected.
    basePresenterBinding.injectMembers(object);
  }

}
