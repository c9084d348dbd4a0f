/*
 * Lets the injection graph fill a MobilityProfileActivity. attach resolves bindings for
 * RxLovelyUser, LovelyService and the base class members, and getDependencies reports all three as
 * field-injection dependencies. get and injectMembers then use them, so attach must run before
 * either, as the binding fields are null until then.
 */
package at.mobility.presenter.activity;

import at.mobility.data.api.LovelyService;
import at.mobility.data.rx.RxLovelyUser;
import at.mobility.presenter.BasePresenterActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A Dagger code generated member injector adapter for {@link at.mobility.presenter.activity.MobilityProfileActivity}.
 */
public final class MobilityProfileActivity$$InjectAdapter extends Binding<MobilityProfileActivity> implements MembersInjector<MobilityProfileActivity>, Provider<MobilityProfileActivity> {
  private Binding<RxLovelyUser> rxLovelyUserBinding;
  private Binding<LovelyService> lovelyServiceBinding;
  private Binding<BasePresenterActivity> basePresenterBinding;

  public MobilityProfileActivity$$InjectAdapter() {
    // false makes the binding non-singleton, so every get() constructs a fresh activity.
    super("at.mobility.presenter.activity.MobilityProfileActivity", "members/at.mobility.presenter.activity.MobilityProfileActivity", false, MobilityProfileActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    rxLovelyUserBinding = (Binding<RxLovelyUser>) linker.requestBinding("at.mobility.data.rx.RxLovelyUser", MobilityProfileActivity.class, getClass().getClassLoader());
    lovelyServiceBinding = (Binding<LovelyService>) linker.requestBinding("at.mobility.data.api.LovelyService", MobilityProfileActivity.class, getClass().getClassLoader());
    // Requested by the members/ key with mustHaveInjections false, so the lookup succeeds even if
    // the base class injects nothing.
    basePresenterBinding = (Binding<BasePresenterActivity>) linker.requestBinding("members/at.mobility.presenter.BasePresenterActivity", MobilityProfileActivity.class, getClass().getClassLoader(), /* mustHaveInjections= */ false, /* library= */ true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // getBindings stays empty, since the no-argument constructor needs nothing beyond field
    // injection.
    injectMembersBindings.add(rxLovelyUserBinding);
    injectMembersBindings.add(lovelyServiceBinding);
    injectMembersBindings.add(basePresenterBinding);
  }

  @Override
  public MobilityProfileActivity get() {
    MobilityProfileActivity result = new MobilityProfileActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MobilityProfileActivity object) {
    // Both own fields are set first, then the base class fields are injected through its members
    // binding.
    object.rxLovelyUser = rxLovelyUserBinding.get();
    object.lovelyService = lovelyServiceBinding.get();
    basePresenterBinding.injectMembers(object);
  }

}
