package at.mobility.ui.monitor.stations;

import at.mobility.core.MvpBaseFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.Binding} implementation to which injection is delegated.
 * <p/>
 * This class is responsible for building instances and injecting dependencies
 * for {@link MvpStationDetailFragment}.
 * <p/>
 * There are three roles implemented by this class: {@link MembersInjector},
 * {@link Provider}, and {@link Binding}.
 * <p/>
 * <ol>
 * <li>As a {@link MembersInjector}, it delegates members to that interface.
 * <li>As a {@link Provider}, its {@code get()} returns a new injected instance of
 * {@code this}'s class.
 * <li>As a {@link Binding}, it contains all this class's members dependencies. This is
 * required because this binding must satisfy the dependencies of its superclass's
 * binding.
 * </ol>
 */
public final class MvpStationDetailFragment$$InjectAdapter extends Binding<MvpStationDetailFragment>
        implements MembersInjector<MvpStationDetailFragment>, Provider<MvpStationDetailFragment> {
  /**
   * Binding for the superclass members; the presenter is static, so it is not injected per
   * instance.
   */
  private Binding<MvpBaseFragment> fragmentBinding;

  public MvpStationDetailFragment$$InjectAdapter() {
    super("at.mobility.ui.monitor.stations.MvpStationDetailFragment",
          "members/at.mobility.ui.monitor.stations.MvpStationDetailFragment", false,
          MvpStationDetailFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // Requested as a members-only binding, so it fills the MvpBaseFragment fields of this object
    // instead of creating a new base fragment.
    fragmentBinding =
        (Binding<MvpBaseFragment>) linker.requestBinding("members/at.mobility.core.MvpBaseFragment", MvpStationDetailFragment.class,
                 getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    // Listing the superclass binding as a members dependency makes the linker attach it together
    // with this binding.
    injectMembersBindings.add(fragmentBinding);
  }

  /**
   * Returns the fully injected instance.
   */
  @Override
  public MvpStationDetailFragment get() {
    MvpStationDetailFragment result = createInstance();

    return result;
  }

  public MvpStationDetailFragment createInstance() {
    MvpStationDetailFragment result = new MvpStationDetailFragment();
    // Members are injected before the instance is returned, so get() yields a fully injected
    // fragment.
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the dependencies of all injected fields.
   */
  @Override
  public void injectMembers(MvpStationDetailFragment object) {
    fragmentBinding.injectMembers(object);
  }

}
