/*
 * Fills the line detail activity's three @Inject fields for routing, general data and user calls,
 * then injects the base activity's members into the same object. attach must run before get or
 * injectMembers, because it stores the bindings they read. NOT_SINGLETON means each get returns a
 * newly constructed activity.
 */
package at.mobility.presenter.activity;

import at.mobility.data.rx.RxLovely;
import at.mobility.data.rx.RxLovelyRouting;
import at.mobility.data.rx.RxLovelyUser;
import at.mobility.presenter.BasePresenterActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class LineDetailActivity$$InjectAdapter extends Binding<LineDetailActivity> implements MembersInjector<LineDetailActivity>, Provider<LineDetailActivity> {
  private Binding<RxLovelyRouting> rxLovelyRouting;
  private Binding<RxLovely> rxLovely;
  private Binding<RxLovelyUser> rxLovelyUser;
  private Binding<BasePresenterActivity> supertype;

  public LineDetailActivity$$InjectAdapter() {
    super("at.mobility.presenter.activity.LineDetailActivity", "members/at.mobility.presenter.activity.LineDetailActivity", NOT_SINGLETON, LineDetailActivity.class);
  }

  /**
   * Each dependency is requested by its type key. The supertype uses the members-only key, so it
   * injects the base class's fields instead of building a base instance.
   */
  @Override public void attach(Linker l) {
    rxLovelyRouting = (Binding<RxLovelyRouting>) l.requestBinding("at.mobility.data.rx.RxLovelyRouting", LineDetailActivity.class, getClass().getClassLoader());
    rxLovely = (Binding<RxLovely>) l.requestBinding("at.mobility.data.rx.RxLovely", LineDetailActivity.class, getClass().getClassLoader());
    rxLovelyUser = (Binding<RxLovelyUser>) l.requestBinding("at.mobility.data.rx.RxLovelyUser", LineDetailActivity.class, getClass().getClassLoader());
    supertype = (Binding<BasePresenterActivity>) l.requestBinding("members/at.mobility.presenter.BasePresenterActivity", LineDetailActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * All four bindings are members dependencies. gets stays empty, because the activity has a
   * no-argument constructor.
   */
  @Override public void getDependencies(Set<Binding<?>> gets, Set<Binding<?>> injectMembersGets) {
    injectMembersGets.add(rxLovelyRouting);
    injectMembersGets.add(rxLovely);
    injectMembersGets.add(rxLovelyUser);
    injectMembersGets.add(supertype);
  }

  @Override public LineDetailActivity get() {
    LineDetailActivity result = new LineDetailActivity();
    injectMembers(result);
    return result;
  }

  /**
   * The activity's own fields are set first; the base class members are injected after them.
   */
  @Override public void injectMembers(LineDetailActivity t) {
    t.rxLovelyRouting = rxLovelyRouting.get();
    t.rxLovely = rxLovely.get();
    t.rxLovelyUser = rxLovelyUser.get();
    supertype.injectMembers(t);
  }

}
