/*
 * Static injection for MvpStationDetailFragment. attach asks the linker for the presenter binding,
 * and inject stores the presenter it yields in the fragment's static field. attach must therefore
 * run before inject.
 */
package at.mobility.ui.monitor.stations;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.StaticInjection;

public final class MvpStationDetailFragment$$StaticInjection extends StaticInjection {
  private Binding<MvpStationDetailsPresenter> presenterBinding;

  @Override
  public void attach(Linker linker) {
    presenterBinding = (Binding<MvpStationDetailsPresenter>) linker.requestBinding("at.mobility.ui.monitor.stations.MvpStationDetailsPresenter", MvpStationDetailFragment.class, getClass().getClassLoader());
  }

  @Override
  public void inject() {
    MvpStationDetailFragment.presenter = presenterBinding.get();
  }
}
