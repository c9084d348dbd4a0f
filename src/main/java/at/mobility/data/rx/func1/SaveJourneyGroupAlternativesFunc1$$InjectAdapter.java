/*
 * Dagger members-injection binding for SaveJourneyGroupAlternativesFunc1. attach looks up the
 * Context and RealmProvider bindings in the linker, and getDependencies reports both as
 * dependencies of members injection. injectMembers writes their values into the target's fields.
 * Because the binding fields are null before attach, the linker must attach this binding before
 * injecting through it.
 */
package at.mobility.data.rx.func1;

import android.content.Context;

import at.mobility.data.realm.RealmProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class SaveJourneyGroupAlternativesFunc1$$InjectAdapter extends Binding<SaveJourneyGroupAlternativesFunc1> implements MembersInjector<SaveJourneyGroupAlternativesFunc1> {
    private Binding<Context> contextBinding;
    private Binding<RealmProvider> realmProviderBinding;

    public SaveJourneyGroupAlternativesFunc1$$InjectAdapter() {
        // The null provide key means no instances are constructed here, only members injected;
        // false marks the binding as not a singleton.
        super(null, "members/at.mobility.data.rx.func1.SaveJourneyGroupAlternativesFunc1", false, SaveJourneyGroupAlternativesFunc1.class);
    }

    @Override
    public void attach(Linker linker) {
        contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", SaveJourneyGroupAlternativesFunc1.class, getClass().getClassLoader());
        realmProviderBinding = (Binding<RealmProvider>) linker.requestBinding("at.mobility.data.realm.RealmProvider", SaveJourneyGroupAlternativesFunc1.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(contextBinding);
        injectMembersBindings.add(realmProviderBinding);
    }

    @Override
    public void injectMembers(SaveJourneyGroupAlternativesFunc1 object) {
        object.context = contextBinding.get();
        object.realmProvider = realmProviderBinding.get();
    }

}
