/*
 * Dagger members-injection binding for SaveJourneyDetailFunc1. attach obtains the Context and
 * RealmProvider bindings from the linker, and getDependencies registers both as members-injection
 * dependencies. injectMembers copies their values into the target object's fields. The binding
 * fields stay null until attach has run, so it must be called before injectMembers.
 */
package at.mobility.data.rx.func1;

import android.content.Context;

import at.mobility.data.realm.RealmProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class SaveJourneyDetailFunc1$$InjectAdapter extends Binding<SaveJourneyDetailFunc1> implements MembersInjector<SaveJourneyDetailFunc1> {
    private Binding<Context> contextBinding;
    private Binding<RealmProvider> realmProviderBinding;

    public SaveJourneyDetailFunc1$$InjectAdapter() {
        // A null provide key restricts this binding to members injection of an existing instance;
        // false means not a singleton.
        super(null, "members/at.mobility.data.rx.func1.SaveJourneyDetailFunc1", false, SaveJourneyDetailFunc1.class);
    }

    @Override
    public void attach(Linker linker) {
        contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", SaveJourneyDetailFunc1.class, getClass().getClassLoader());
        realmProviderBinding = (Binding<RealmProvider>) linker.requestBinding("at.mobility.data.realm.RealmProvider", SaveJourneyDetailFunc1.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(contextBinding);
        injectMembersBindings.add(realmProviderBinding);
    }

    @Override
    public void injectMembers(SaveJourneyDetailFunc1 object) {
        object.context = contextBinding.get();
        object.realmProvider = realmProviderBinding.get();
    }

}
