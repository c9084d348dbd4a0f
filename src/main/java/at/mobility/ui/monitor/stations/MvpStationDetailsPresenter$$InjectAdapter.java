package at.mobility.ui.monitor.stations;

import at.mobility.analytics.Analytics;
import at.mobility.core.MvpAndroidPresenter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code dagger.internal.Binding} implementation to which injection is delegated.
 * <p/>
 * This class is responsible for injecting dependencies
 * for {@link MvpStationDetailsPresenter}.
 */
public final class MvpStationDetailsPresenter$$InjectAdapter extends Binding<MvpStationDetailsPresenter>
        implements MembersInjector<MvpStationDetailsPresenter> {
  private Binding<Analytics> analyticsBinding;
  private Binding<MvpAndroidPresenter> superBinding;

  public MvpStationDetailsPresenter$$InjectAdapter() {
    // A null provide key makes this a members-only binding; the presenter itself is built with its
    // context and model outside injection.
    super(null, "members/at.mobility.ui.monitor.stations.MvpStationDetailsPresenter", false,
          MvpStationDetailsPresenter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    analyticsBinding =
        (Binding<Analytics>) linker.requestBinding("at.mobility.analytics.Analytics", MvpStationDetailsPresenter.class,
                 getClass().getClassLoader());
    // Members-only request for the superclass, so its injected fields are filled on this same
    // object.
    superBinding =
        (Binding<MvpAndroidPresenter>) linker.requestBinding("members/at.mobility.core.MvpAndroidPresenter",
                 MvpStationDetailsPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(analyticsBinding);
    injectMembersBindings.add(superBinding);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the dependencies of all injected fields.
   */
  @Override
  public void injectMembers(MvpStationDetailsPresenter object) {
    // The presenter's own analytics field is set before the superclass members are injected.
    object.analytics = analyticsBinding.get();
    superBinding.injectMembers(object);
  }

}
