/*
 * Wires MonitorPresenter into the Dagger 1 object graph for members injection. attach asks the
 * linker for bindings of Analytics, the membership getter and the members binding of
 * MvpAndroidPresenter. injectMembers then fills the presenter's two package-private fields from
 * those bindings and hands the instance to the supertype binding so inherited fields are filled
 * too. getDependencies reports all three bindings to the graph. attach must run before
 * injectMembers, because the binding fields stay null until then.
 */
package at.mobility.ui.monitor;

import at.mobility.analytics.Analytics;
import at.mobility.core.MvpAndroidPresenter;
import at.mobility.ui.multimodal.usecase.Car2GoMembershipGetter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class MonitorPresenter$$InjectAdapter extends Binding<MonitorPresenter> implements MembersInjector<MonitorPresenter> {
  private Binding<Analytics> analytics;
  private Binding<Car2GoMembershipGetter> car2GoMembershipGetter;
  private Binding<MvpAndroidPresenter> supertype;

  @Override
  public void injectMembers(MonitorPresenter presenter) {
    presenter.analytics = this.analytics.get();
    presenter.car2GoMembershipGetter = this.car2GoMembershipGetter.get();
    supertype.injectMembers(presenter);
  }

  public MonitorPresenter$$InjectAdapter() {
    // The binding is registered only under the members key, with no provide key, so it injects an
    // existing instance and is not a singleton.
    super(null, "members/at.mobility.ui.monitor.MonitorPresenter", false, MonitorPresenter.class);
  }

  @Override
  public void attach(Linker linker) {
    analytics = (Binding<Analytics>) linker.requestBinding(
        "at.mobility.analytics.Analytics", MonitorPresenter.class,
        getClass().getClassLoader());
    car2GoMembershipGetter = (Binding<Car2GoMembershipGetter>) linker.requestBinding(
        "at.mobility.ui.multimodal.usecase.Car2GoMembershipGetter", MonitorPresenter.class,
        getClass().getClassLoader());
    // The supertype is requested under its members key so the fields declared in
    // MvpAndroidPresenter are injected as well.
    supertype = (Binding<MvpAndroidPresenter>) linker.requestBinding("members/at.mobility.core.MvpAndroidPresenter", MonitorPresenter.class,
        getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(analytics);
    injectMembersBindings.add(car2GoMembershipGetter);
    injectMembersBindings.add(supertype);
  }

}
