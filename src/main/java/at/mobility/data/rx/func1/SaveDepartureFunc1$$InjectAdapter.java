/*
 * Dagger members-injection binding that fills the injected Context and RealmProvider fields of
 * SaveDepartureFunc1. The linker calls attach first to resolve both dependencies by key.
 * getDependencies then reports them so the graph can be checked, and injectMembers copies their
 * values into the target. The two binding fields stay null until attach has run, so injectMembers
 * must not be called before it.
 */
package at.mobility.data.rx.func1;

import android.content.Context;

import at.mobility.data.realm.RealmProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class SaveDepartureFunc1$$InjectAdapter extends Binding<SaveDepartureFunc1> implements MembersInjector<SaveDepartureFunc1> {
    private Binding<Context> contextBinding;
    private Binding<RealmProvider> realmProviderBinding;

    public SaveDepartureFunc1$$InjectAdapter() {
        // A null provide key means this binding only injects members of an existing instance and
        // never constructs one; false marks it as not a singleton.
        super(null, "members/at.mobility.data.rx.func1.SaveDepartureFunc1", false, SaveDepartureFunc1.class);
    }

    @Override
    public void attach(Linker linker) {
        contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", SaveDepartureFunc1.class, getClass().getClassLoader());
        realmProviderBinding = (Binding<RealmProvider>) linker.requestBinding("at.mobility.data.realm.RealmProvider", SaveDepartureFunc1.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(contextBinding);
        injectMembersBindings.add(realmProviderBinding);
    }

    @Override
    public void injectMembers(SaveDepartureFunc1 object) {
        object.context = contextBinding.get();
        object.realmProvider = realmProviderBinding.get();
    }

}
