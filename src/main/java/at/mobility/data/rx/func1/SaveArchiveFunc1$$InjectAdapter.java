package at.mobility.data.rx.func1;

import android.content.Context;

import at.mobility.data.realm.RealmProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger members injector for {@link at.mobility.data.rx.func1.SaveArchiveFunc1}
 */
public final class SaveArchiveFunc1$$InjectAdapter extends Binding<SaveArchiveFunc1> implements MembersInjector<SaveArchiveFunc1> {
    private Binding<Context> contextBinding;
    private Binding<RealmProvider> realmProviderBinding;

    public SaveArchiveFunc1$$InjectAdapter() {
        // No provide key is given, so this binding only fills fields of an existing instance and
        // never constructs one.
        super(null, "members/at.mobility.data.rx.func1.SaveArchiveFunc1", false, SaveArchiveFunc1.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    public void attach(Linker linker) {
        // Keys are fully qualified type names and must match the keys that Context and
        // RealmProvider are bound under, or linking fails.
        contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", SaveArchiveFunc1.class, getClass().getClassLoader());
        realmProviderBinding = (Binding<RealmProvider>) linker.requestBinding("at.mobility.data.realm.RealmProvider", SaveArchiveFunc1.class, getClass().getClassLoader());
    }

    /**
     * Used internally to get dependencies required by this type.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(contextBinding);
        injectMembersBindings.add(realmProviderBinding);
    }

    /**
     * Injects any {@code @Inject} annotated fields in the given instance,
     * satisfying their dependencies.
     * Note that constructor dependencies are not satisfied by this method!
     */
    @Override
    public void injectMembers(SaveArchiveFunc1 object) {
        // Fields are assigned directly, so they must stay non-private and in this adapter's
        // package.
        object.context = contextBinding.get();
        object.realmProvider = realmProviderBinding.get();
    }

}
