/*
 * Dagger members-injection binding for SaveFavoriteLineFunc1. attach resolves the RealmProvider
 * and Context bindings through the linker, and getDependencies hands both over as member
 * dependencies. injectMembers then sets the target's two fields from them. The bindings are null
 * until attach has been called, so that call must come first.
 */
package at.mobility.data.rx.func1;

import android.content.Context;

import at.mobility.data.realm.RealmProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class SaveFavoriteLineFunc1$$InjectAdapter extends Binding<SaveFavoriteLineFunc1> implements MembersInjector<SaveFavoriteLineFunc1> {
    private Binding<RealmProvider> realmProviderBinding;
    private Binding<Context> contextBinding;

    public SaveFavoriteLineFunc1$$InjectAdapter() {
        // A null provide key means this binding injects members of an existing instance and never
        // constructs one; false means not a singleton.
        super(null, "members/at.mobility.data.rx.func1.SaveFavoriteLineFunc1", false, SaveFavoriteLineFunc1.class);
    }

    @Override
    public void attach(Linker linker) {
        realmProviderBinding = (Binding<RealmProvider>) linker.requestBinding("at.mobility.data.realm.RealmProvider", SaveFavoriteLineFunc1.class, getClass().getClassLoader());
        contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", SaveFavoriteLineFunc1.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(realmProviderBinding);
        injectMembersBindings.add(contextBinding);
    }

    @Override
    public void injectMembers(SaveFavoriteLineFunc1 object) {
        object.realmProvider = realmProviderBinding.get();
        object.context = contextBinding.get();
    }

}
