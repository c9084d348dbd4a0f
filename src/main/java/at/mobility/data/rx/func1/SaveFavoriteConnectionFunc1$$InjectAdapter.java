/*
 * Dagger members-injection binding for SaveFavoriteConnectionFunc1. attach asks the linker for the
 * Context and RealmProvider bindings, and getDependencies lists both as member dependencies.
 * injectMembers then assigns their current values to the target's package-visible fields. Until
 * attach has run both binding fields are null, so the linker has to call it before any injection.
 */
package at.mobility.data.rx.func1;

import android.content.Context;

import at.mobility.data.realm.RealmProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class SaveFavoriteConnectionFunc1$$InjectAdapter extends Binding<SaveFavoriteConnectionFunc1> implements MembersInjector<SaveFavoriteConnectionFunc1> {
    private Binding<Context> contextBinding;
    private Binding<RealmProvider> realmProviderBinding;

    public SaveFavoriteConnectionFunc1$$InjectAdapter() {
        // The null provide key limits this binding to injecting members of an existing instance;
        // false means it is not a singleton.
        super(null, "members/at.mobility.data.rx.func1.SaveFavoriteConnectionFunc1", false, SaveFavoriteConnectionFunc1.class);
    }

    @Override
    public void attach(Linker linker) {
        contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", SaveFavoriteConnectionFunc1.class, getClass().getClassLoader());
        realmProviderBinding = (Binding<RealmProvider>) linker.requestBinding("at.mobility.data.realm.RealmProvider", SaveFavoriteConnectionFunc1.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(contextBinding);
        injectMembersBindings.add(realmProviderBinding);
    }

    @Override
    public void injectMembers(SaveFavoriteConnectionFunc1 object) {
        object.context = contextBinding.get();
        object.realmProvider = realmProviderBinding.get();
    }

}
