/*
 * Lets Dagger create and inject Car2GoParkingActivity. attach requests the MvpStationsModel
 * binding and BaseActivity's members binding from the Linker, and getDependencies lists both as
 * members-injection dependencies. injectMembers sets the activity's stationsModel field and then
 * injects the BaseActivity members. get constructs a new instance each time, because the binding
 * is NOT_SINGLETON.
 */
package at.mobility.ui.monitor.multimodal.car2goParking;

import at.mobility.presenter.BaseActivity;
import at.mobility.ui.monitor.stations.MvpStationsModel;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class Car2GoParkingActivity$$InjectAdapter extends Binding<Car2GoParkingActivity> implements MembersInjector<Car2GoParkingActivity>, Provider<Car2GoParkingActivity> {
  private Binding<MvpStationsModel> stationsModel;
  private Binding<BaseActivity> supertype;

  public Car2GoParkingActivity$$InjectAdapter() {
    super("at.mobility.ui.monitor.multimodal.car2goParking.Car2GoParkingActivity", "members/at.mobility.ui.monitor.multimodal.car2goParking.Car2GoParkingActivity", NOT_SINGLETON, Car2GoParkingActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    stationsModel = (Binding<MvpStationsModel>) linker.requestBinding("at.mobility.ui.monitor.stations.MvpStationsModel", Car2GoParkingActivity.class, getClass().getClassLoader());
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/at.mobility.presenter.BaseActivity", Car2GoParkingActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(stationsModel);
    injectMembersBindings.add(supertype);
  }

  @Override
  public Car2GoParkingActivity get() {
    Car2GoParkingActivity result = new Car2GoParkingActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(Car2GoParkingActivity object) {
    // The activity's onCreate passes this field to its presenter, so injection must have happened
    // by the time that code runs.
    object.stationsModel = stationsModel.get();
    supertype.injectMembers(object);
  }

}
