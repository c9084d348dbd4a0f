/*
 * Lets the Dagger runtime create and inject RouteDetailFragment through explicit bindings. attach
 * looks up bindings for the four injected field types and for the members binding of
 * BasePresenterFragment. getDependencies reports all of them as member-injection dependencies.
 * injectMembers fills the four fields and then hands the object to the supertype binding. attach
 * has to run before get or injectMembers, because every binding field starts out null.
 */
package at.mobility.ui.route;

import at.mobility.data.TestGroup;
import at.mobility.data.realm.RealmProvider;
import at.mobility.data.rx.RxLovelyRouting;
import at.mobility.data.rx.RxLovelyUser;
import at.mobility.presenter.BasePresenterFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class RouteDetailFragment$$InjectAdapter extends Binding<RouteDetailFragment> implements MembersInjector<RouteDetailFragment>, Provider<RouteDetailFragment> {
  private Binding<RealmProvider> realmProvider;
  private Binding<RxLovelyRouting> rxLovelyRouting;
  private Binding<RxLovelyUser> rxLovelyUser;
  private Binding<TestGroup> testGroup;
  private Binding<BasePresenterFragment> supertype;

  public RouteDetailFragment$$InjectAdapter() {
    // The first key names the provided type and the second the members-injection key for the same
    // class.
    super("at.mobility.ui.route.RouteDetailFragment", "members/at.mobility.ui.route.RouteDetailFragment", false, RouteDetailFragment.class);
  }

  @Override @SuppressWarnings("unchecked") public void attach(Linker linker) {
    realmProvider = (Binding<RealmProvider>) linker.requestBinding("at.mobility.data.realm.RealmProvider", RouteDetailFragment.class, getClass().getClassLoader());
    rxLovelyRouting = (Binding<RxLovelyRouting>) linker.requestBinding("at.mobility.data.rx.RxLovelyRouting", RouteDetailFragment.class, getClass().getClassLoader());
    rxLovelyUser = (Binding<RxLovelyUser>) linker.requestBinding("at.mobility.data.rx.RxLovelyUser", RouteDetailFragment.class, getClass().getClassLoader());
    testGroup = (Binding<TestGroup>) linker.requestBinding("at.mobility.data.TestGroup", RouteDetailFragment.class, getClass().getClassLoader());
    // The supertype is requested by its members key, so the base class's own @Inject fields get
    // filled as well.
    supertype = (Binding<BasePresenterFragment>) linker.requestBinding("members/at.mobility.presenter.BasePresenterFragment", RouteDetailFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(realmProvider);
    injectMembersBindings.add(rxLovelyRouting);
    injectMembersBindings.add(rxLovelyUser);
    injectMembersBindings.add(testGroup);
    injectMembersBindings.add(supertype);
  }

  /**
   * The fragment comes from the no-argument constructor, so it has no arguments Bundle; the static
   * factories on the fragment are what set arguments.
   */
  @Override public RouteDetailFragment get() {
    RouteDetailFragment result = new RouteDetailFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(RouteDetailFragment object) {
    object.realmProvider = realmProvider.get();
    object.rxLovelyRouting = rxLovelyRouting.get();
    object.rxLovelyUser = rxLovelyUser.get();
    object.testGroup = testGroup.get();
    // Subclass fields are set first, then the base-class fields through the supertype binding.
    supertype.injectMembers(object);
  }
}
