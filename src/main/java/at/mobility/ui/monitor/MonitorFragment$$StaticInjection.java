package at.mobility.ui.monitor;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.StaticInjection;

/**
 * Dagger static injection for MonitorFragment. attach looks up the bindings for the two
 * presenters, and inject then stores their values in the fragment's static fields. Every fragment
 * instance sees the same two presenters.
 */
public final class MonitorFragment$$StaticInjection extends StaticInjection {
  private Binding<MonitorPresenter> monitorPresenterBinding;
  private Binding<MvpMapPresenter> mvpMapPresenterBinding;

  @Override
  public void attach(Linker linker) {
    monitorPresenterBinding = (Binding<MonitorPresenter>) linker.requestBinding("at.mobility.ui.monitor.MonitorPresenter", MonitorFragment.class, getClass().getClassLoader());
    mvpMapPresenterBinding = (Binding<MvpMapPresenter>) linker.requestBinding("at.mobility.ui.monitor.MvpMapPresenter", MonitorFragment.class, getClass().getClassLoader());
  }

  @Override
  public void inject() {
    MonitorFragment.monitorPresenter = monitorPresenterBinding.get();
    MonitorFragment.mvpMapPresenter = mvpMapPresenterBinding.get();
  }
}
