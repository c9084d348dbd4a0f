/*
 * Supplies MvpStationListFragment instances to the Dagger graph and injects their members. attach
 * looks up a binding for the presenter key and a members-only binding for the superclass, and
 * getDependencies reports both to the linker. get and injectMembers both go through
 * injectFragment. attach must run before get or injectMembers, because both binding fields stay
 * null until it does.
 */
package at.mobility.ui.monitor.stations;

import at.mobility.core.MvpBaseFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger Adapter for {@link MvpStationListFragment}
 */
public final class MvpStationListFragment$$InjectAdapter extends Binding<MvpStationListFragment> implements MembersInjector<MvpStationListFragment>, Provider<MvpStationListFragment> {

    private Binding<MvpStationListPresenter> presenterBinding;
    private Binding<MvpBaseFragment> baseFragmentBinding;

    public MvpStationListFragment$$InjectAdapter() {
        // The first key lets the graph provide the fragment itself, and the "members/" key is the
        // one used for member injection only. false marks the binding as not a singleton, so each
        // get call builds a new fragment.
        super("at.mobility.ui.monitor.stations.MvpStationListFragment", "members/at.mobility.ui.monitor.stations.MvpStationListFragment", false, MvpStationListFragment.class);
    }

    @Override
    public void attach(Linker linker) {
        presenterBinding = (Binding<MvpStationListPresenter>) linker.requestBinding("at.mobility.ui.monitor.stations.MvpStationListPresenter", MvpStationListFragment.class, getClass().getClassLoader());
        // The two flags let this members-only binding resolve even when MvpBaseFragment declares
        // no injected fields of its own, and mark it as a library binding.
        baseFragmentBinding = (Binding<MvpBaseFragment>) linker.requestBinding("members/at.mobility.core.MvpBaseFragment", MvpStationListFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
        injectMembersBindings.add(presenterBinding);
        injectMembersBindings.add(baseFragmentBinding);
    }

    @Override
    public MvpStationListFragment get() {
        MvpStationListFragment result = new MvpStationListFragment();
        injectFragment(result);
        return result;
    }

    @Override
    public void injectMembers(MvpStationListFragment object) {
        injectFragment(object);
    }

    public void injectFragment(MvpStationListFragment object) {
        // The subclass field is set first, and then the base binding fills whatever
        // MvpBaseFragment declares.
        object.presenter = presenterBinding.get();
        baseFragmentBinding.injectMembers(object);
    }
}
