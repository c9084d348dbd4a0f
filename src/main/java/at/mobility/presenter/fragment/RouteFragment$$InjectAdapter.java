/*
 * Wires RouteFragment's dependencies for Dagger's runtime linker. attach must run first: it
 * resolves one binding per injected field by its key string, plus a members binding for
 * BasePresenterFragment. getDependencies reports those same fifteen bindings to the graph.
 * injectMembers copies each binding's value into the matching fragment field and then hands the
 * object to the base class's binding, while get builds a new fragment and injects it the same way.
 */
package at.mobility.presenter.fragment;

import at.mobility.data.realm.RealmProvider;
import at.mobility.data.rx.LocationService;
import at.mobility.data.rx.RxBus;
import at.mobility.data.rx.RxLovely;
import at.mobility.data.rx.RxLovelyCompose;
import at.mobility.data.rx.RxLovelyRouting;
import at.mobility.data.rx.RxLovelyUser;
import at.mobility.presenter.BasePresenterFragment;
import at.mobility.ui.locationSearch.domain.usecase.GetResultsForEmptyLocation;
import at.mobility.ui.locationSearch.domain.usecase.LocationResolver;
import at.mobility.ui.locationSearch.domain.usecase.LocationSearch;
import at.mobility.ui.locationSearch.domain.usecase.SaveLocationToStation;
import at.mobility.ui.locationSearch.domain.usecase.SaveSearchResult;
import at.mobility.ui.quicklink.usecase.QuickLinkGetter;
import at.mobility.ui.quicklink.usecase.QuickLinkGetterSingle;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * One adapter acts as the provider of RouteFragment, as its members injector and as its graph
 * binding, so the linker can both create fragments and fill ones the platform already created.
 */
public final class RouteFragment$$InjectAdapter extends Binding<RouteFragment> implements MembersInjector<RouteFragment>, Provider<RouteFragment> {
  private Binding<LocationService> locationService;
  private Binding<RxLovelyRouting> rxLovelyRouting;
  private Binding<RxLovely> rxLovely;
  private Binding<RxLovelyUser> rxLovelyUser;
  private Binding<RxLovelyCompose> rxLovelyCompose;
  private Binding<RealmProvider> realmProvider;
  private Binding<QuickLinkGetter> quickLinkGetter;
  private Binding<QuickLinkGetterSingle> quickLinkGetterSingle;
  private Binding<RxBus> rxBus;
  private Binding<LocationSearch> locationSearch;
  private Binding<GetResultsForEmptyLocation> emptyLocationResults;
  private Binding<SaveSearchResult> saveSearchResult;
  private Binding<SaveLocationToStation> saveLocationToStation;
  private Binding<LocationResolver> locationResolver;
  /**
   * Binding that fills the fields declared by BasePresenterFragment; without it the inherited
   * injected members would stay unset.
   */
  private Binding<BasePresenterFragment> supertype;

  /**
   * The first key provides the fragment and the second, prefixed with "members/", injects into an
   * existing one; the false flag asks for a new instance on every request rather than one shared
   * instance.
   */
  public RouteFragment$$InjectAdapter() {
    super("at.mobility.presenter.fragment.RouteFragment", "members/at.mobility.presenter.fragment.RouteFragment", false, RouteFragment.class);
  }

  /**
   * Every binding field is still null until this runs, so get and injectMembers depend on the
   * linker calling attach first; the cast on each line matches the key to the field's declared
   * type.
   */
  @Override
  public void attach(Linker linker) {
    locationService = (Binding<LocationService>) linker.requestBinding("at.mobility.data.rx.LocationService", RouteFragment.class, getClass().getClassLoader());
    rxLovelyRouting = (Binding<RxLovelyRouting>) linker.requestBinding("at.mobility.data.rx.RxLovelyRouting", RouteFragment.class, getClass().getClassLoader());
    rxLovely = (Binding<RxLovely>) linker.requestBinding("at.mobility.data.rx.RxLovely", RouteFragment.class, getClass().getClassLoader());
    rxLovelyUser = (Binding<RxLovelyUser>) linker.requestBinding("at.mobility.data.rx.RxLovelyUser", RouteFragment.class, getClass().getClassLoader());
    rxLovelyCompose = (Binding<RxLovelyCompose>) linker.requestBinding("at.mobility.data.rx.RxLovelyCompose", RouteFragment.class, getClass().getClassLoader());
    realmProvider = (Binding<RealmProvider>) linker.requestBinding("at.mobility.data.realm.RealmProvider", RouteFragment.class, getClass().getClassLoader());
    quickLinkGetter = (Binding<QuickLinkGetter>) linker.requestBinding("at.mobility.ui.quicklink.usecase.QuickLinkGetter", RouteFragment.class, getClass().getClassLoader());
    quickLinkGetterSingle = (Binding<QuickLinkGetterSingle>) linker.requestBinding("at.mobility.ui.quicklink.usecase.QuickLinkGetterSingle", RouteFragment.class, getClass().getClassLoader());
    rxBus = (Binding<RxBus>) linker.requestBinding("at.mobility.data.rx.RxBus", RouteFragment.class, getClass().getClassLoader());
    locationSearch = (Binding<LocationSearch>) linker.requestBinding("at.mobility.ui.locationSearch.domain.usecase.LocationSearch", RouteFragment.class, getClass().getClassLoader());
    emptyLocationResults = (Binding<GetResultsForEmptyLocation>) linker.requestBinding("at.mobility.ui.locationSearch.domain.usecase.GetResultsForEmptyLocation", RouteFragment.class, getClass().getClassLoader());
    saveSearchResult = (Binding<SaveSearchResult>) linker.requestBinding("at.mobility.ui.locationSearch.domain.usecase.SaveSearchResult", RouteFragment.class, getClass().getClassLoader());
    saveLocationToStation = (Binding<SaveLocationToStation>) linker.requestBinding("at.mobility.ui.locationSearch.domain.usecase.SaveLocationToStation", RouteFragment.class, getClass().getClassLoader());
    locationResolver = (Binding<LocationResolver>) linker.requestBinding("at.mobility.ui.locationSearch.domain.usecase.LocationResolver", RouteFragment.class, getClass().getClassLoader());
    // The supertype is requested by its members key with two extra flags, unlike the plain type
    // keys above, because only its field injection is needed, not a way to construct it.
    supertype = (Binding<BasePresenterFragment>) linker.requestBinding("members/at.mobility.presenter.BasePresenterFragment", RouteFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * All fifteen bindings go into the members-injection set and none into getBindings, because the
   * fragment gets its dependencies through fields rather than constructor arguments.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(locationService);
    injectMembersBindings.add(rxLovelyRouting);
    injectMembersBindings.add(rxLovely);
    injectMembersBindings.add(rxLovelyUser);
    injectMembersBindings.add(rxLovelyCompose);
    injectMembersBindings.add(realmProvider);
    injectMembersBindings.add(quickLinkGetter);
    injectMembersBindings.add(quickLinkGetterSingle);
    injectMembersBindings.add(rxBus);
    injectMembersBindings.add(locationSearch);
    injectMembersBindings.add(emptyLocationResults);
    injectMembersBindings.add(saveSearchResult);
    injectMembersBindings.add(saveLocationToStation);
    injectMembersBindings.add(locationResolver);
    injectMembersBindings.add(supertype);
  }

  /**
   * Uses the no-argument constructor and then the same field injection that the platform-created
   * fragments receive.
   */
  @Override
  public RouteFragment get() {
    RouteFragment result = new RouteFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Each get() call goes to the linked binding, so scoping decides whether a field receives a
   * shared or a new instance.
   */
  @Override
  public void injectMembers(RouteFragment object) {
    object.locationService = locationService.get();
    object.rxLovelyRouting = rxLovelyRouting.get();
    object.rxLovely = rxLovely.get();
    object.rxLovelyUser = rxLovelyUser.get();
    object.rxLovelyCompose = rxLovelyCompose.get();
    object.realmProvider = realmProvider.get();
    object.quickLinkGetter = quickLinkGetter.get();
    object.quickLinkGetterSingle = quickLinkGetterSingle.get();
    object.rxBus = rxBus.get();
    object.locationSearch = locationSearch.get();
    object.emptyLocationResults = emptyLocationResults.get();
    object.saveSearchResult = saveSearchResult.get();
    object.saveLocationToStation = saveLocationToStation.get();
    object.locationResolver = locationResolver.get();
    // Runs after the fields of this class are set, so the base class's injection happens last.
    supertype.injectMembers(object);
  }
}
