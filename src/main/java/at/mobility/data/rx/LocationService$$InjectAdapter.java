/*
 * Dagger 1 binding that builds LocationService with its no-argument constructor and then fills the
 * locationProvider and clock fields. attach resolves both dependency bindings through the Linker,
 * so it must run before get or injectMembers. getDependencies reports the two bindings as
 * member-injection dependencies so the object graph can link and check them.
 */
package at.mobility.data.rx;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import org.threeten.bp.Clock;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

public final class LocationService$$InjectAdapter extends Binding<LocationService> implements MembersInjector<LocationService>, Provider<LocationService> {
  private Binding<ReactiveLocationProvider> locationProviderBinding;
  private Binding<Clock> clockBinding;

  public LocationService$$InjectAdapter() {
    // The false argument marks the binding as not a singleton, so every get call constructs a new
    // LocationService.
    super("at.mobility.data.rx.LocationService", "members/at.mobility.data.rx.LocationService", false, LocationService.class);
  }

  @Override
  public void attach(Linker linker) {
    locationProviderBinding = (Binding<ReactiveLocationProvider>) linker.requestBinding("pl.charmas.android.reactivelocation.ReactiveLocationProvider", LocationService.class, getClass().getClassLoader());
    clockBinding = (Binding<Clock>) linker.requestBinding("org.threeten.bp.Clock", LocationService.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(locationProviderBinding);
    injectMembersBindings.add(clockBinding);
  }

  @Override
  public LocationService get() {
    LocationService result = new LocationService();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(LocationService object) {
    // Each field receives whatever its linked binding provides at the moment of injection.
    object.locationProvider = locationProviderBinding.get();
    object.clock = clockBinding.get();
  }
}
