/*
 * Dagger members-injection binding for SaveFavoriteStationsFunc1. attach resolves the Context and
 * RealmProvider bindings through the linker, and getDependencies returns them as member
 * dependencies for graph checks. injectMembers assigns their values to the target's injected
 * fields. Both bindings remain null until attach runs, so injection has to come after linking.
 */
package at.mobility.data.rx.func1;

import android.content.Context;

import at.mobility.data.realm.RealmProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class SaveFavoriteStationsFunc1$$InjectAdapter extends Binding<SaveFavoriteStationsFunc1> implements MembersInjector<SaveFavoriteStationsFunc1> {
    private Binding<Context> contextBinding;
    private Binding<RealmProvider> realmProviderBinding;

    public SaveFavoriteStationsFunc1$$InjectAdapter() {
        // With a null provide key the binding only fills members of an instance created elsewhere;
        // false marks it as not a singleton.
        super(null, "members/at.mobility.data.rx.func1.SaveFavoriteStationsFunc1", false, SaveFavoriteStationsFunc1.class);
    }

    @Override
    public void attach(Linker linker) {
        contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", SaveFavoriteStationsFunc1.class, getClass().getClassLoader());
        realmProviderBinding = (Binding<RealmProvider>) linker.requestBinding("at.mobility.data.realm.RealmProvider", SaveFavoriteStationsFunc1.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(contextBinding);
        injectMembersBindings.add(realmProviderBinding);
    }

    @Override
    public void injectMembers(SaveFavoriteStationsFunc1 object) {
        object.context = contextBinding.get();
        object.realmProvider = realmProviderBinding.get();
    }

}
