/*
 * Injects the members of MvpStationListPresenter. The analytics field comes from the Analytics
 * binding, and then MvpAndroidPresenter's own members are filled through a members-only binding.
 * Only MembersInjector is implemented, not Provider, so the graph never constructs presenters:
 * they are built elsewhere and injected afterwards. attach must run before injectMembers.
 */
package at.mobility.ui.monitor.stations;

import at.mobility.analytics.Analytics;
import at.mobility.core.MvpAndroidPresenter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger Adapter for {@link MvpStationListPresenter}
 */
public final class MvpStationListPresenter$$InjectAdapter extends Binding<MvpStationListPresenter> implements MembersInjector<MvpStationListPresenter> {

    private Binding<Analytics> analyticsBinding;
    private Binding<MvpAndroidPresenter> basePresenterBinding;

    public MvpStationListPresenter$$InjectAdapter() {
        // The provide key is null, so the presenter can only be member-injected and never
        // provided. Its constructor takes a Context and a model and carries no @Inject.
        super(null, "members/at.mobility.ui.monitor.stations.MvpStationListPresenter", false, MvpStationListPresenter.class);
    }

    @Override
    public void attach(Linker linker) {
        analyticsBinding = (Binding<Analytics>) linker.requestBinding("at.mobility.analytics.Analytics", MvpStationListPresenter.class, getClass().getClassLoader());
        basePresenterBinding = (Binding<MvpAndroidPresenter>) linker.requestBinding("members/at.mobility.core.MvpAndroidPresenter", MvpStationListPresenter.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
        injectMembersBindings.add(analyticsBinding);
        injectMembersBindings.add(basePresenterBinding);
    }

    @Override
    public void injectMembers(MvpStationListPresenter object) {
        object.analytics = analyticsBinding.get();
        basePresenterBinding.injectMembers(object);
    }
}
