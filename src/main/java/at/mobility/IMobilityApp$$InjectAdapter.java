/*
 * Lets Dagger build an IMobilityApp and fill its six injected fields. The linker first calls
 * attach, which looks up one binding per field type by its key. getDependencies then reports those
 * bindings as members-injection dependencies so the graph can link them. injectMembers reads each
 * binding and assigns the matching field, and get combines a no-argument construction with that
 * injection. The bindings are held in fields between attach and later calls, so attach must run
 * first.
 */
package at.mobility;

import at.mobility.analytics.Analytics;
import at.mobility.data.realm.RealmProvider;
import at.mobility.data.realm.model.KeyValueDao;
import at.mobility.data.rx.LocationService;
import at.mobility.data.rx.RxLovely;
import at.mobility.util.BuildConfiguration;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class IMobilityApp$$InjectAdapter extends Binding<IMobilityApp> implements Provider<IMobilityApp>, MembersInjector<IMobilityApp> {
  private Binding<Analytics> analyticsBinding;
  private Binding<RealmProvider> realmProviderBinding;
  private Binding<KeyValueDao> keyValueDaoBinding;
  private Binding<BuildConfiguration> buildConfigBinding;
  private Binding<LocationService> locationServiceBinding;
  private Binding<RxLovely> rxLovelyBinding;

  public IMobilityApp$$InjectAdapter() {
    // Registers both the provide key and the members key for IMobilityApp, not as a singleton.
    super("at.mobility.IMobilityApp", "members/at.mobility.IMobilityApp", false, IMobilityApp.class);
  }

  @Override public void attach(Linker linker) {
    // Keys are fully qualified class names; each request names IMobilityApp as the requester and
    // uses this adapter's class loader.
    analyticsBinding = (Binding<Analytics>) linker.requestBinding("at.mobility.analytics.Analytics", IMobilityApp.class, getClass().getClassLoader());
    realmProviderBinding = (Binding<RealmProvider>) linker.requestBinding("at.mobility.data.realm.RealmProvider", IMobilityApp.class, getClass().getClassLoader());
    keyValueDaoBinding = (Binding<KeyValueDao>) linker.requestBinding("at.mobility.data.realm.model.KeyValueDao", IMobilityApp.class, getClass().getClassLoader());
    buildConfigBinding = (Binding<BuildConfiguration>) linker.requestBinding("at.mobility.util.BuildConfiguration", IMobilityApp.class, getClass().getClassLoader());
    locationServiceBinding = (Binding<LocationService>) linker.requestBinding("at.mobility.data.rx.LocationService", IMobilityApp.class, getClass().getClassLoader());
    rxLovelyBinding = (Binding<RxLovely>) linker.requestBinding("at.mobility.data.rx.RxLovely", IMobilityApp.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> deps, Set<Binding<?>> injectMembersBindings) {
    // All six go into the members-injection set rather than deps, since they feed fields and not a
    // constructor.
    injectMembersBindings.add(analyticsBinding);
    injectMembersBindings.add(realmProviderBinding);
    injectMembersBindings.add(keyValueDaoBinding);
    injectMembersBindings.add(buildConfigBinding);
    injectMembersBindings.add(locationServiceBinding);
    injectMembersBindings.add(rxLovelyBinding);
  }

  @Override public IMobilityApp get() {
    IMobilityApp result = new IMobilityApp();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(IMobilityApp object) {
    // Each field gets whatever its binding yields, so the binding's scoping decides whether values
    // are shared.
    object.analytics = analyticsBinding.get();
    object.realmProvider = realmProviderBinding.get();
    object.keyValueDao = keyValueDaoBinding.get();
    object.buildConfiguration = buildConfigBinding.get();
    object.locationService = locationServiceBinding.get();
    object.rxLovely = rxLovelyBinding.get();
  }
}
