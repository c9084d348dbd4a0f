/*
 * Supplies the login activity's three @Inject fields from the dependency graph, then injects the
 * base activity's members into the same object. attach must run before get or injectMembers,
 * because it fills the bindings those methods read. The binding is NOT_SINGLETON, so each get
 * builds a new activity.
 */
package at.mobility.presenter.activity;

import at.mobility.data.realm.model.KeyValueDao;
import at.mobility.data.rx.RxCar2Go;
import at.mobility.data.rx.RxLovelyUser;
import at.mobility.presenter.BasePresenterActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class Car2GoLoginActivity$$InjectAdapter extends Binding<Car2GoLoginActivity> implements MembersInjector<Car2GoLoginActivity>, Provider<Car2GoLoginActivity> {
  private Binding<RxCar2Go> rxCar2Go;
  private Binding<RxLovelyUser> rxLovelyUser;
  private Binding<KeyValueDao> keyValueDao;
  private Binding<BasePresenterActivity> supertype;

  public Car2GoLoginActivity$$InjectAdapter() {
    super("at.mobility.presenter.activity.Car2GoLoginActivity", "members/at.mobility.presenter.activity.Car2GoLoginActivity", NOT_SINGLETON, Car2GoLoginActivity.class);
  }

  /**
   * Each dependency is requested by its type key. The supertype is requested with the members-only
   * key, so it injects the base class's fields rather than constructing a base instance.
   */
  @Override public void attach(Linker l) {
    rxCar2Go = (Binding<RxCar2Go>) l.requestBinding("at.mobility.data.rx.RxCar2Go", Car2GoLoginActivity.class, getClass().getClassLoader());
    rxLovelyUser = (Binding<RxLovelyUser>) l.requestBinding("at.mobility.data.rx.RxLovelyUser", Car2GoLoginActivity.class, getClass().getClassLoader());
    keyValueDao = (Binding<KeyValueDao>) l.requestBinding("at.mobility.data.realm.model.KeyValueDao", Car2GoLoginActivity.class, getClass().getClassLoader());
    supertype = (Binding<BasePresenterActivity>) l.requestBinding("members/at.mobility.presenter.BasePresenterActivity", Car2GoLoginActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * All four bindings go into the members set and none go into gets, because the activity is built
   * with a no-argument constructor.
   */
  @Override public void getDependencies(Set<Binding<?>> gets, Set<Binding<?>> injectMembersGets) {
    injectMembersGets.add(rxCar2Go);
    injectMembersGets.add(rxLovelyUser);
    injectMembersGets.add(keyValueDao);
    injectMembersGets.add(supertype);
  }

  @Override public Car2GoLoginActivity get() {
    Car2GoLoginActivity result = new Car2GoLoginActivity();
    injectMembers(result);
    return result;
  }

  /**
   * The activity's own fields are assigned first; the base class members are injected after them.
   */
  @Override public void injectMembers(Car2GoLoginActivity t) {
    t.rxCar2Go = rxCar2Go.get();
    t.rxLovelyUser = rxLovelyUser.get();
    t.keyValueDao = keyValueDao.get();
    supertype.injectMembers(t);
  }

}
