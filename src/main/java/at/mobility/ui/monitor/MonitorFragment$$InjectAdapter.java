/*
 * Dagger adapter that creates MonitorFragment instances and fills their injected fields. attach
 * asks the linker for one binding per injected field, plus a members binding for MvpBaseFragment.
 * getDependencies reports all of them as members-injection dependencies. get builds a fragment
 * with the no-arg constructor and passes it to injectMembers. injectMembers copies each binding's
 * value into the matching field and then delegates to the superclass binding. attach must run
 * before get or injectMembers, because the binding fields are null until then.
 */
package at.mobility.ui.monitor;

import at.mobility.analytics.Analytics;
import at.mobility.core.MvpBaseFragment;
import at.mobility.data.rx.LocationService;
import at.mobility.data.rx.RxBus;
import at.mobility.data.rx.RxLovely;
import at.mobility.ui.locationSearch.domain.usecase.GetResultsForEmptyLocation;
import at.mobility.ui.locationSearch.domain.usecase.LocationResolver;
import at.mobility.ui.locationSearch.domain.usecase.LocationSearch;
import at.mobility.ui.locationSearch.domain.usecase.SaveLocationToStation;
import at.mobility.ui.locationSearch.domain.usecase.SaveSearchResult;
import at.mobility.ui.monitor.stations.MvpStationListPresenter;
import at.mobility.ui.monitor.stations.MvpStationsModel;
import at.mobility.ui.quicklink.usecase.QuickLinkGetter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Plays three roles at once: the binding, the members injector and the provider for
 * MonitorFragment.
 */
public final class MonitorFragment$$InjectAdapter extends Binding<MonitorFragment> implements MembersInjector<MonitorFragment>, Provider<MonitorFragment> {
  private Binding<LocationService> locationServiceBinding;
  private Binding<MvpStationsModel> stationsModelBinding;
  private Binding<MvpStationListPresenter> stationListPresenterBinding;
  private Binding<RxBus> rxBusBinding;
  private Binding<RxLovely> rxLovelyBinding;
  private Binding<Analytics> analyticsBinding;
  private Binding<LocationSearch> locationSearchBinding;
  private Binding<GetResultsForEmptyLocation> getResultsForEmptyLocationBinding;
  private Binding<SaveSearchResult> saveSearchResultBinding;
  private Binding<QuickLinkGetter> quickLinkGetterBinding;
  private Binding<SaveLocationToStation> saveLocationToStationBinding;
  private Binding<LocationResolver> locationResolverBinding;
  private Binding<MvpBaseFragment> mvpBaseFragmentBinding;

  public MonitorFragment$$InjectAdapter() {
    // The keys are the class name for provision and the same name with the "members/" prefix for
    // field injection. The false flag means the binding is not a singleton, so each get yields a
    // new fragment.
    super("at.mobility.ui.monitor.MonitorFragment", "members/at.mobility.ui.monitor.MonitorFragment", false, MonitorFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    // Every binding is requested with MonitorFragment as the requiring class and this adapter's
    // class loader. Each key is the fully qualified type name of the field it will fill.
    locationServiceBinding = (Binding<LocationService>) linker.requestBinding("at.mobility.data.rx.LocationService", MonitorFragment.class, getClass().getClassLoader());
    stationsModelBinding = (Binding<MvpStationsModel>) linker.requestBinding("at.mobility.ui.monitor.stations.MvpStationsModel", MonitorFragment.class, getClass().getClassLoader());
    stationListPresenterBinding = (Binding<MvpStationListPresenter>) linker.requestBinding("at.mobility.ui.monitor.stations.MvpStationListPresenter", MonitorFragment.class, getClass().getClassLoader());
    rxBusBinding = (Binding<RxBus>) linker.requestBinding("at.mobility.data.rx.RxBus", MonitorFragment.class, getClass().getClassLoader());
    rxLovelyBinding = (Binding<RxLovely>) linker.requestBinding("at.mobility.data.rx.RxLovely", MonitorFragment.class, getClass().getClassLoader());
    analyticsBinding = (Binding<Analytics>) linker.requestBinding("at.mobility.analytics.Analytics", MonitorFragment.class, getClass().getClassLoader());
    locationSearchBinding = (Binding<LocationSearch>) linker.requestBinding("at.mobility.ui.locationSearch.domain.usecase.LocationSearch", MonitorFragment.class, getClass().getClassLoader());
    getResultsForEmptyLocationBinding = (Binding<GetResultsForEmptyLocation>) linker.requestBinding("at.mobility.ui.locationSearch.domain.usecase.GetResultsForEmptyLocation", MonitorFragment.class, getClass().getClassLoader());
    saveSearchResultBinding = (Binding<SaveSearchResult>) linker.requestBinding("at.mobility.ui.locationSearch.domain.usecase.SaveSearchResult", MonitorFragment.class, getClass().getClassLoader());
    quickLinkGetterBinding = (Binding<QuickLinkGetter>) linker.requestBinding("at.mobility.ui.quicklink.usecase.QuickLinkGetter", MonitorFragment.class, getClass().getClassLoader());
    saveLocationToStationBinding = (Binding<SaveLocationToStation>) linker.requestBinding("at.mobility.ui.locationSearch.domain.usecase.SaveLocationToStation", MonitorFragment.class, getClass().getClassLoader());
    locationResolverBinding = (Binding<LocationResolver>) linker.requestBinding("at.mobility.ui.locationSearch.domain.usecase.LocationResolver", MonitorFragment.class, getClass().getClassLoader());
    // Asks for the members binding of the superclass rather than a provider. The false flag means
    // the superclass need not declare any injections of its own. The true flag marks the request
    // as a library binding.
    mvpBaseFragmentBinding = (Binding<MvpBaseFragment>) linker.requestBinding("members/at.mobility.core.MvpBaseFragment", MonitorFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(locationServiceBinding);
    injectMembersBindings.add(stationsModelBinding);
    injectMembersBindings.add(stationListPresenterBinding);
    injectMembersBindings.add(rxBusBinding);
    injectMembersBindings.add(rxLovelyBinding);
    injectMembersBindings.add(analyticsBinding);
    injectMembersBindings.add(locationSearchBinding);
    injectMembersBindings.add(getResultsForEmptyLocationBinding);
    injectMembersBindings.add(saveSearchResultBinding);
    injectMembersBindings.add(quickLinkGetterBinding);
    injectMembersBindings.add(saveLocationToStationBinding);
    injectMembersBindings.add(locationResolverBinding);
    injectMembersBindings.add(mvpBaseFragmentBinding);
  }

  @Override
  public MonitorFragment get() {
    MonitorFragment result = new MonitorFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MonitorFragment object) {
    object.locationService = locationServiceBinding.get();
    object.stationsModel = stationsModelBinding.get();
    object.stationListPresenter = stationListPresenterBinding.get();
    object.rxBus = rxBusBinding.get();
    object.rxLovely = rxLovelyBinding.get();
    object.analytics = analyticsBinding.get();
    object.locationSearch = locationSearchBinding.get();
    object.getResultsForEmptyLocation = getResultsForEmptyLocationBinding.get();
    object.saveSearchResult = saveSearchResultBinding.get();
    object.quickLinkGetter = quickLinkGetterBinding.get();
    object.saveLocationToStation = saveLocationToStationBinding.get();
    object.locationResolver = locationResolverBinding.get();
    // The superclass members are injected last, after every MonitorFragment field has been
    // assigned.
    mvpBaseFragmentBinding.injectMembers(object);
  }

}
