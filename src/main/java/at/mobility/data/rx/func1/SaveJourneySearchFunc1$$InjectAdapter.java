/*
 * Dagger members-injection binding for SaveJourneySearchFunc1. attach requests the Context and
 * RealmProvider bindings from the linker, and getDependencies hands both to the graph as member
 * dependencies. injectMembers sets the target's fields from them. The bindings are null until
 * attach has run, so linking must come before any injection.
 */
package at.mobility.data.rx.func1;

import android.content.Context;

import at.mobility.data.realm.RealmProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class SaveJourneySearchFunc1$$InjectAdapter extends Binding<SaveJourneySearchFunc1> implements MembersInjector<SaveJourneySearchFunc1> {
    private Binding<Context> contextBinding;
    private Binding<RealmProvider> realmProviderBinding;

    public SaveJourneySearchFunc1$$InjectAdapter() {
        // A null provide key means this binding only injects members of an existing instance;
        // false means it is not a singleton.
        super(null, "members/at.mobility.data.rx.func1.SaveJourneySearchFunc1", false, SaveJourneySearchFunc1.class);
    }

    @Override
    public void attach(Linker linker) {
        contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", SaveJourneySearchFunc1.class, getClass().getClassLoader());
        realmProviderBinding = (Binding<RealmProvider>) linker.requestBinding("at.mobility.data.realm.RealmProvider", SaveJourneySearchFunc1.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(contextBinding);
        injectMembersBindings.add(realmProviderBinding);
    }

    @Override
    public void injectMembers(SaveJourneySearchFunc1 object) {
        object.context = contextBinding.get();
        object.realmProvider = realmProviderBinding.get();
    }

}
