/*
 * Lets Dagger create and inject MvpMultimodalDetailsFragment. attach asks the Linker for bindings
 * of the two presenters and of MvpBaseFragment's members, and getDependencies reports those
 * bindings. injectMembers fills the fragment's two presenter fields before injecting the
 * superclass members. get builds a new fragment on each call and injects it.
 */
package at.mobility.ui.monitor.multimodal;

import at.mobility.core.MvpBaseFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * This code is generated using dagger-compiler.  Do not modify by hand.
 */
public final class MvpMultimodalDetailsFragment$$InjectAdapter extends Binding<MvpMultimodalDetailsFragment> implements MembersInjector<MvpMultimodalDetailsFragment>, Provider<MvpMultimodalDetailsFragment> {
  private Binding<MvpCityBikePresenter> cityBikePresenter;
  private Binding<Car2GoPresenter> car2GoPresenter;
  private Binding<MvpBaseFragment> supertype;

  public MvpMultimodalDetailsFragment$$InjectAdapter() {
    // The first key names the provided type, and the second, prefixed with "members/", names its
    // members injection. NOT_SINGLETON means each get call makes a new instance.
    super("at.mobility.ui.monitor.multimodal.MvpMultimodalDetailsFragment", "members/at.mobility.ui.monitor.multimodal.MvpMultimodalDetailsFragment", NOT_SINGLETON, MvpMultimodalDetailsFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    cityBikePresenter = (Binding<MvpCityBikePresenter>) linker.requestBinding("at.mobility.ui.monitor.multimodal.MvpCityBikePresenter", MvpMultimodalDetailsFragment.class, getClass().getClassLoader());
    car2GoPresenter = (Binding<Car2GoPresenter>) linker.requestBinding("at.mobility.ui.monitor.multimodal.Car2GoPresenter", MvpMultimodalDetailsFragment.class, getClass().getClassLoader());
    // The superclass is requested as a members binding, so its own @Inject fields are filled in
    // through this adapter.
    supertype = (Binding<MvpBaseFragment>) linker.requestBinding("members/at.mobility.core.MvpBaseFragment", MvpMultimodalDetailsFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three bindings go into the members-injection set because injectMembers uses them, and no
    // constructor does.
    injectMembersBindings.add(cityBikePresenter);
    injectMembersBindings.add(car2GoPresenter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public MvpMultimodalDetailsFragment get() {
    MvpMultimodalDetailsFragment result = new MvpMultimodalDetailsFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MvpMultimodalDetailsFragment object) {
    // attach must have run before this, or the Binding fields are still null. The two presenters
    // are fetched before the superclass members are injected.
    object.cityBikePresenter = cityBikePresenter.get();
    object.car2GoPresenter = car2GoPresenter.get();
    supertype.injectMembers(object);
  }

}
