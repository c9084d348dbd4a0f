/*
 * Dagger 1 binding that creates EditQuickLinkActivity and fills its eleven injected fields. attach
 * must run first: it asks the Linker for one binding per field type, keyed by fully qualified
 * class name, plus the members binding of BaseActivity. getDependencies reports all twelve as
 * member-injection dependencies so the object graph can validate them, and injectMembers copies
 * one instance from each binding into the matching field before BaseActivity injects its own
 * members.
 */
package at.mobility.ui.quicklink.edit;

import at.mobility.data.rx.LocationService;
import at.mobility.presenter.BaseActivity;
import at.mobility.ui.locationSearch.domain.usecase.GetResultsForEmptyLocation;
import at.mobility.ui.locationSearch.domain.usecase.LocationResolver;
import at.mobility.ui.locationSearch.domain.usecase.LocationSearch;
import at.mobility.ui.locationSearch.domain.usecase.SaveLocationToStation;
import at.mobility.ui.locationSearch.domain.usecase.SaveSearchResult;
import at.mobility.ui.quicklink.usecase.QuickLinkCreator;
import at.mobility.ui.quicklink.usecase.QuickLinkDeleter;
import at.mobility.ui.quicklink.usecase.QuickLinkGetter;
import at.mobility.ui.quicklink.usecase.QuickLinkGetterSingle;
import at.mobility.ui.quicklink.usecase.QuickLinkUpdater;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Serves as both provider and members injector; every Binding field stays null until attach has
 * run.
 */
public final class EditQuickLinkActivity$$InjectAdapter extends Binding<EditQuickLinkActivity> implements Provider<EditQuickLinkActivity>, MembersInjector<EditQuickLinkActivity> {
  private Binding<LocationSearch> locationSearch;
  private Binding<GetResultsForEmptyLocation> getResultsForEmptyLocation;
  private Binding<SaveSearchResult> saveSearchResult;
  private Binding<QuickLinkGetter> quickLinkGetter;
  private Binding<SaveLocationToStation> saveLocationToStation;
  private Binding<LocationResolver> locationResolver;
  private Binding<QuickLinkCreator> quickLinkCreator;
  private Binding<QuickLinkUpdater> quickLinkUpdater;
  private Binding<QuickLinkGetterSingle> quickLinkGetterSingle;
  private Binding<QuickLinkDeleter> quickLinkDeleter;
  private Binding<LocationService> locationService;
  /**
   * Members binding for BaseActivity, used only to inject the superclass fields after this class's
   * fields are set.
   */
  private Binding<BaseActivity> supertype;

  public EditQuickLinkActivity$$InjectAdapter() {
    // The first key provides the activity, the members/ key injects an existing instance, false
    // marks the binding as not a singleton, and the class names who requires it.
    super("at.mobility.ui.quicklink.edit.EditQuickLinkActivity", "members/at.mobility.ui.quicklink.edit.EditQuickLinkActivity", false, EditQuickLinkActivity.class);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Each key must match the string the object graph uses for that type; the requiring class and
    // class loader tell the Linker who asked and how to load the class.
    locationSearch = (Binding<LocationSearch>) linker.requestBinding("at.mobility.ui.locationSearch.domain.usecase.LocationSearch", EditQuickLinkActivity.class, getClass().getClassLoader());
    getResultsForEmptyLocation = (Binding<GetResultsForEmptyLocation>) linker.requestBinding("at.mobility.ui.locationSearch.domain.usecase.GetResultsForEmptyLocation", EditQuickLinkActivity.class, getClass().getClassLoader());
    saveSearchResult = (Binding<SaveSearchResult>) linker.requestBinding("at.mobility.ui.locationSearch.domain.usecase.SaveSearchResult", EditQuickLinkActivity.class, getClass().getClassLoader());
    quickLinkGetter = (Binding<QuickLinkGetter>) linker.requestBinding("at.mobility.ui.quicklink.usecase.QuickLinkGetter", EditQuickLinkActivity.class, getClass().getClassLoader());
    saveLocationToStation = (Binding<SaveLocationToStation>) linker.requestBinding("at.mobility.ui.locationSearch.domain.usecase.SaveLocationToStation", EditQuickLinkActivity.class, getClass().getClassLoader());
    locationResolver = (Binding<LocationResolver>) linker.requestBinding("at.mobility.ui.locationSearch.domain.usecase.LocationResolver", EditQuickLinkActivity.class, getClass().getClassLoader());
    quickLinkCreator = (Binding<QuickLinkCreator>) linker.requestBinding("at.mobility.ui.quicklink.usecase.QuickLinkCreator", EditQuickLinkActivity.class, getClass().getClassLoader());
    quickLinkUpdater = (Binding<QuickLinkUpdater>) linker.requestBinding("at.mobility.ui.quicklink.usecase.QuickLinkUpdater", EditQuickLinkActivity.class, getClass().getClassLoader());
    quickLinkGetterSingle = (Binding<QuickLinkGetterSingle>) linker.requestBinding("at.mobility.ui.quicklink.usecase.QuickLinkGetterSingle", EditQuickLinkActivity.class, getClass().getClassLoader());
    quickLinkDeleter = (Binding<QuickLinkDeleter>) linker.requestBinding("at.mobility.ui.quicklink.usecase.QuickLinkDeleter", EditQuickLinkActivity.class, getClass().getClassLoader());
    locationService = (Binding<LocationService>) linker.requestBinding("at.mobility.data.rx.LocationService", EditQuickLinkActivity.class, getClass().getClassLoader());
    // The members/ key asks for BaseActivity's field injector rather than a provider; the two
    // flags, false then true, tell the Linker that BaseActivity need not have injections of its
    // own and may come from a library module.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/at.mobility.presenter.BaseActivity", EditQuickLinkActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Everything goes into injectMembersBindings and nothing into getBindings, because the
    // activity is built with its no-argument constructor and has no constructor dependencies.
    injectMembersBindings.add(locationSearch);
    injectMembersBindings.add(getResultsForEmptyLocation);
    injectMembersBindings.add(saveSearchResult);
    injectMembersBindings.add(quickLinkGetter);
    injectMembersBindings.add(saveLocationToStation);
    injectMembersBindings.add(locationResolver);
    injectMembersBindings.add(quickLinkCreator);
    injectMembersBindings.add(quickLinkUpdater);
    injectMembersBindings.add(quickLinkGetterSingle);
    injectMembersBindings.add(quickLinkDeleter);
    injectMembersBindings.add(locationService);
    injectMembersBindings.add(supertype);
  }

  @Override
  public EditQuickLinkActivity get() {
    // Android usually creates activities itself; when the graph provides one, it is constructed
    // here and then injected the same way.
    EditQuickLinkActivity result = new EditQuickLinkActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(EditQuickLinkActivity object) {
    // Fields are assigned directly, which needs them to be non-private in EditQuickLinkActivity,
    // as they are.
    object.locationSearch = locationSearch.get();
    object.getResultsForEmptyLocation = getResultsForEmptyLocation.get();
    object.saveSearchResult = saveSearchResult.get();
    object.quickLinkGetter = quickLinkGetter.get();
    object.saveLocationToStation = saveLocationToStation.get();
    object.locationResolver = locationResolver.get();
    object.quickLinkCreator = quickLinkCreator.get();
    object.quickLinkUpdater = quickLinkUpdater.get();
    object.quickLinkGetterSingle = quickLinkGetterSingle.get();
    object.quickLinkDeleter = quickLinkDeleter.get();
    object.locationService = locationService.get();
    // Runs last, so BaseActivity's injected fields are set after the subclass fields.
    supertype.injectMembers(object);
  }

}
