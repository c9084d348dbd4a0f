/*
 * Fills the web login activity's four @Inject fields, including the BuildConfiguration handed to
 * its web view, then injects the base activity's members into the same object. attach must run
 * before get or injectMembers, because those methods read the bindings it stores. Because the
 * binding is NOT_SINGLETON, each get creates a fresh activity.
 */
package at.mobility.presenter.activity;

import at.mobility.data.realm.model.KeyValueDao;
import at.mobility.data.rx.RxCar2Go;
import at.mobility.data.rx.RxLovelyUser;
import at.mobility.presenter.BasePresenterActivity;
import at.mobility.util.BuildConfiguration;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class Car2GoLoginWebActivity$$InjectAdapter extends Binding<Car2GoLoginWebActivity> implements MembersInjector<Car2GoLoginWebActivity>, Provider<Car2GoLoginWebActivity> {
  private Binding<RxLovelyUser> rxLovelyUser;
  private Binding<RxCar2Go> rxCar2Go;
  private Binding<KeyValueDao> keyValueDao;
  private Binding<BuildConfiguration> buildConfiguration;
  private Binding<BasePresenterActivity> supertype;

  public Car2GoLoginWebActivity$$InjectAdapter() {
    super("at.mobility.presenter.activity.Car2GoLoginWebActivity", "members/at.mobility.presenter.activity.Car2GoLoginWebActivity", NOT_SINGLETON, Car2GoLoginWebActivity.class);
  }

  /**
   * Each dependency is requested by its type key. The supertype uses the members-only key, so it
   * injects base class fields rather than constructing a base instance.
   */
  @Override public void attach(Linker l) {
    rxLovelyUser = (Binding<RxLovelyUser>) l.requestBinding("at.mobility.data.rx.RxLovelyUser", Car2GoLoginWebActivity.class, getClass().getClassLoader());
    rxCar2Go = (Binding<RxCar2Go>) l.requestBinding("at.mobility.data.rx.RxCar2Go", Car2GoLoginWebActivity.class, getClass().getClassLoader());
    keyValueDao = (Binding<KeyValueDao>) l.requestBinding("at.mobility.data.realm.model.KeyValueDao", Car2GoLoginWebActivity.class, getClass().getClassLoader());
    buildConfiguration = (Binding<BuildConfiguration>) l.requestBinding("at.mobility.util.BuildConfiguration", Car2GoLoginWebActivity.class, getClass().getClassLoader());
    supertype = (Binding<BasePresenterActivity>) l.requestBinding("members/at.mobility.presenter.BasePresenterActivity", Car2GoLoginWebActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * All five bindings are members dependencies. Nothing goes into gets, because construction takes
   * no arguments.
   */
  @Override public void getDependencies(Set<Binding<?>> gets, Set<Binding<?>> injectMembersGets) {
    injectMembersGets.add(rxLovelyUser);
    injectMembersGets.add(rxCar2Go);
    injectMembersGets.add(keyValueDao);
    injectMembersGets.add(buildConfiguration);
    injectMembersGets.add(supertype);
  }

  @Override public Car2GoLoginWebActivity get() {
    Car2GoLoginWebActivity result = new Car2GoLoginWebActivity();
    injectMembers(result);
    return result;
  }

  /**
   * The activity's own fields are set before the base class members. buildConfiguration must be
   * set before onCreate creates the web view.
   */
  @Override public void injectMembers(Car2GoLoginWebActivity t) {
    t.rxLovelyUser = rxLovelyUser.get();
    t.rxCar2Go = rxCar2Go.get();
    t.keyValueDao = keyValueDao.get();
    t.buildConfiguration = buildConfiguration.get();
    supertype.injectMembers(t);
  }

}
