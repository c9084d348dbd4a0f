/*
 * Lets the dependency graph build and inject RouteSelectorFragment. attach resolves the routing
 * and realm provider bindings and the base fragment's member binding. getDependencies lists all of
 * them as member-injection needs. get constructs a fragment with its no-argument constructor
 * before injectMembers sets the fields, so attach must have run first.
 */
package at.mobility.ui.route;

import at.mobility.data.realm.RealmProvider;
import at.mobility.data.rx.RxLovelyRouting;
import at.mobility.presenter.BasePresenterFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link at.mobility.ui.route.RouteSelectorFragment}'s members.
 */
public final class RouteSelectorFragment$$InjectAdapter
        extends Binding<RouteSelectorFragment>
        implements
        MembersInjector<RouteSelectorFragment>, Provider<RouteSelectorFragment> {
    private Binding<RxLovelyRouting> routing;
    private Binding<RealmProvider> realmProvider;
    private Binding<BasePresenterFragment> supertype;

    public RouteSelectorFragment$$InjectAdapter() {
        // The members key adds the members/ prefix to the class name, and NOT_SINGLETON makes each
        // get call return a new fragment.
        super("at.mobility.ui.route.RouteSelectorFragment", "members/at.mobility.ui.route.RouteSelectorFragment",
                NOT_SINGLETON,
                RouteSelectorFragment.class);
    }

    @Override
    public void attach(Linker linker) {
        routing = (Binding<RxLovelyRouting>) linker.requestBinding("at.mobility.data.rx.RxLovelyRouting", RouteSelectorFragment.class, getClass().getClassLoader());
        realmProvider = (Binding<RealmProvider>) linker.requestBinding("at.mobility.data.realm.RealmProvider", RouteSelectorFragment.class, getClass().getClassLoader());
        // Requested under the members/ key, so it injects only BasePresenterFragment's fields into
        // the same object and constructs nothing.
        supertype = (Binding<BasePresenterFragment>) linker.requestBinding("members/at.mobility.presenter.BasePresenterFragment", RouteSelectorFragment.class,
                getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // getBindings stays empty because construction needs no arguments.
        injectMembersBindings.add(routing);
        injectMembersBindings.add(realmProvider);
        injectMembersBindings.add(supertype);
    }

    @Override
    public RouteSelectorFragment get() {
        RouteSelectorFragment result = new RouteSelectorFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(RouteSelectorFragment object) {
        // This class's two fields are set before the base fragment's members are injected into the
        // same object.
        object.routing = routing.get();
        object.realmProvider = realmProvider.get();
        supertype.injectMembers(object);
    }
}
