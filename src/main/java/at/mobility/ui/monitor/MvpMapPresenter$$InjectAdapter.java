/*
 * Wires dependency injection into MvpMapPresenter through Dagger. attach asks the Linker for an
 * Analytics binding and for the members binding of MvpAndroidPresenter. getDependencies reports
 * both as members-injection dependencies. injectMembers sets the analytics field and then lets the
 * superclass binding fill the inherited fields, so attach must run before any injection.
 */
package at.mobility.ui.monitor;

import at.mobility.analytics.Analytics;
import at.mobility.core.MvpAndroidPresenter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding to inject members into {@link MvpMapPresenter}
 */
public final class MvpMapPresenter$$InjectAdapter
		extends Binding<Object>
		implements MembersInjector<Object>
{
	private Binding<Analytics> analytics;
	private Binding<MvpAndroidPresenter> supertype;

	public MvpMapPresenter$$InjectAdapter()
	{
		// Registers only a members key for MvpMapPresenter, with no provide key, and marks the
		// binding as not a singleton.
		super(null, "members/at.mobility.ui.monitor.MvpMapPresenter", false, MvpMapPresenter.class);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void attach(Linker linker)
	{
		analytics = (Binding<Analytics>) linker.requestBinding("at.mobility.analytics.Analytics",
		                                                       MvpMapPresenter.class,
		                                                       getClass().getClassLoader());
		supertype = (Binding<MvpAndroidPresenter>) linker
				.requestBinding("members/at.mobility.core.MvpAndroidPresenter",
				                MvpMapPresenter.class,
				                getClass().getClassLoader(),
				                false,
				                true);
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
	{
		injectMembersBindings.add(analytics);
		injectMembersBindings.add(supertype);
	}

	@Override
	public void injectMembers(Object object)
	{
		injectMembers((MvpMapPresenter) object);
	}

	public void injectMembers(MvpMapPresenter members)
	{
		members.analytics = analytics.get();
		// Runs after the own field is set, so the inherited MvpAndroidPresenter members are
		// injected by that class's own binding.
		supertype.injectMembers(members);
	}

}
