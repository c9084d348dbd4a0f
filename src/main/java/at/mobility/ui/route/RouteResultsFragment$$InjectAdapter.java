/*
 * Lets the dependency graph create and inject RouteResultsFragment. attach resolves bindings for
 * the routing, user and realm provider fields, plus the base fragment's members. getDependencies
 * reports all of them as member-injection needs. get builds a fragment with the no-argument
 * constructor, and injectMembers then fills its fields. attach must run before get or
 * injectMembers, since both read the bindings it stores.
 */
package at.mobility.ui.route;

import at.mobility.data.realm.RealmProvider;
import at.mobility.data.rx.RxLovelyRouting;
import at.mobility.data.rx.RxLovelyUser;
import at.mobility.presenter.BasePresenterFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link at.mobility.ui.route.RouteResultsFragment}'s members.
 */
public final class RouteResultsFragment$$InjectAdapter
        extends Binding<RouteResultsFragment>
        implements
        MembersInjector<RouteResultsFragment>, Provider<RouteResultsFragment> {
    private Binding<RxLovelyRouting> routing;
    private Binding<RxLovelyUser> user;
    private Binding<RealmProvider> realmProvider;
    private Binding<BasePresenterFragment> supertype;

    public RouteResultsFragment$$InjectAdapter() {
        // The provide key is the plain class name and the members key adds the members/ prefix.
        // NOT_SINGLETON makes get build a new fragment on each call.
        super("at.mobility.ui.route.RouteResultsFragment", "members/at.mobility.ui.route.RouteResultsFragment",
                NOT_SINGLETON,
                RouteResultsFragment.class);
    }

    @Override
    public void attach(Linker linker) {
        routing = (Binding<RxLovelyRouting>) linker.requestBinding("at.mobility.data.rx.RxLovelyRouting", RouteResultsFragment.class,
                getClass().getClassLoader());
        user = (Binding<RxLovelyUser>) linker.requestBinding("at.mobility.data.rx.RxLovelyUser", RouteResultsFragment.class,
                getClass().getClassLoader());
        realmProvider =
                (Binding<RealmProvider>) linker.requestBinding("at.mobility.data.realm.RealmProvider", RouteResultsFragment.class,
                        getClass().getClassLoader());
        // The superclass binding is requested by its members key. It therefore only injects
        // BasePresenterFragment's own fields into the same object and never constructs one.
        supertype = (Binding<BasePresenterFragment>) linker.requestBinding("members/at.mobility.presenter.BasePresenterFragment", RouteResultsFragment.class,
                getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Nothing goes into getBindings because the fragment is built with a no-argument
        // constructor. All four bindings serve field injection.
        injectMembersBindings.add(routing);
        injectMembersBindings.add(user);
        injectMembersBindings.add(realmProvider);
        injectMembersBindings.add(supertype);
    }

    @Override
    public RouteResultsFragment get() {
        RouteResultsFragment result = new RouteResultsFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(RouteResultsFragment object) {
        object.routing = routing.get();
        object.user = user.get();
        object.realmProvider = realmProvider.get();
        // This class's three fields are set first, then the base fragment's members are injected.
        supertype.injectMembers(object);
    }
}
