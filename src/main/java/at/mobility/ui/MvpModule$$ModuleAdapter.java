/*
 * Adapts MvpModule to the Dagger 1 runtime without reflection. The constructor passes the
 * framework the module's member-injection keys, static-injection classes and flags, newModule
 * creates the module, and getBindings registers one binding per provider method under the key of
 * the type it returns. Each nested binding goes through the same steps: attach asks the Linker for
 * bindings of the method's parameters, getDependencies reports them so the graph can be validated,
 * and get calls the module method with the resolved values. Six of the bindings request the
 * MvpStationsModel key and the ticket presenter requests TicketModel, so the bindings depend on
 * each other only through the Linker.
 */
package at.mobility.ui;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * The runtime looks this adapter up by the module's class name plus the $$ModuleAdapter suffix, so
 * the two class names must stay paired.
 */
public final class MvpModule$$ModuleAdapter extends ModuleAdapter<MvpModule> {
  /**
   * Each key is "members/" followed by a fully qualified class name and must match the injects
   * list on MvpModule; a graph holding this module may inject fields of instances of these
   * classes.
   */
  private static final String[] INJECTS = { "members/at.mobility.presenter.activity.MvpMainActivity", "members/at.mobility.ui.monitor.MonitorFragment", "members/at.mobility.ui.monitor.MonitorPresenter", "members/at.mobility.ui.monitor.stations.MvpStationListPresenter", "members/at.mobility.ui.monitor.stations.MvpStationDetailsPresenter", "members/at.mobility.ui.monitor.MvpMapPresenter", "members/at.mobility.ui.monitor.multimodal.MvpCityBikePresenter", "members/at.mobility.ui.monitor.multimodal.Car2GoPresenter", "members/at.mobility.ui.monitor.stations.MvpStationListFragment", "members/at.mobility.ui.monitor.stations.MvpStationDetailFragment", "members/at.mobility.ui.monitor.multimodal.MvpMultimodalDetailsFragment", "members/at.mobility.ui.settings.SettingsRootFragment", "members/at.mobility.ui.tickets.TicketFragment", "members/at.mobility.ui.tickets.TicketPresenter", "members/at.mobility.ui.settings.SettingsRootFragment" };
  private static final Class<?>[] STATIC_INJECTIONS = { at.mobility.ui.monitor.MonitorFragment.class, at.mobility.ui.monitor.stations.MvpStationDetailFragment.class };
  /**
   * Empty because MvpModule includes no other modules.
   */
  private static final Class<?>[] INCLUDES = {  };

  public MvpModule$$ModuleAdapter() {
    // Arguments in order: module class, injects, static injections, overrides = false, includes,
    // complete = false so keys such as Context may stay unresolved here and be supplied by another
    // module of the same graph, and library = true so bindings no injected type uses are not
    // reported.
    super(at.mobility.ui.MvpModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public MvpModule newModule() {
    // Used when a graph is built without a supplied MvpModule instance; the module holds no state,
    // so a fresh instance behaves the same as any other.
    return new at.mobility.ui.MvpModule();
  }

  @Override
  public void getBindings(BindingsGroup map, MvpModule module) {
    // Keys are plain type names and must equal, character for character, the strings other
    // bindings pass to requestBinding; this MvpStationsModel key is the one six presenter bindings
    // request in attach.
    map.contributeProvidesBinding("at.mobility.ui.monitor.stations.MvpStationsModel", new ProvideMvpStationsModelProvidesAdapter(module));
    // The key follows the returned type MonitorPresenter, not the method name
    // provideMvpStationsPresenter.
    map.contributeProvidesBinding("at.mobility.ui.monitor.MonitorPresenter", new ProvideMvpStationsPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("at.mobility.ui.monitor.stations.MvpStationListPresenter", new ProvideMvpStationListPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("at.mobility.ui.monitor.stations.MvpStationDetailsPresenter", new ProvideStationDetailsPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("at.mobility.ui.monitor.MvpMapPresenter", new ProvideMapPresenterProvidesAdapter(module));
    // Registered under MvpCityBikePresenter although the method is named
    // provideMultimodalDetailsPresenter; lookups use the type key.
    map.contributeProvidesBinding("at.mobility.ui.monitor.multimodal.MvpCityBikePresenter", new ProvideMultimodalDetailsPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("at.mobility.ui.monitor.multimodal.Car2GoPresenter", new ProvideCar2GoDetailPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("at.mobility.ui.tickets.TicketModel", new ProvideTicketModelProvidesAdapter(module));
    map.contributeProvidesBinding("at.mobility.ui.tickets.TicketPresenter", new ProvideTicketPresenterProvidesAdapter(module));
  }

  /**
   * Provides an instance of {@link at.mobility.ui.tickets.TicketPresenter}
   * through {@link at.mobility.ui.MvpModule#provideTicketPresenter}.
   */
  public static final class ProvideTicketPresenterProvidesAdapter extends ProvidesBinding<at.mobility.ui.tickets.TicketPresenter>
      implements Provider<at.mobility.ui.tickets.TicketPresenter> {
    /**
     * Module instance whose provider method get() calls; the same instance is handed to every
     * binding created in getBindings.
     */
    private final MvpModule module;
    /**
     * Null until attach runs, so get() must not be reached before linking.
     */
    private Binding<android.content.Context> contextBinding;
    private Binding<at.mobility.ui.tickets.TicketModel> ticketModelBinding;

    public ProvideTicketPresenterProvidesAdapter(MvpModule module) {
      // Arguments: the provided key, singleton = true to match @Singleton so the framework reuses
      // the first instance, and the module and method names that describe this binding in error
      // messages.
      super("at.mobility.ui.tickets.TicketPresenter", true, "at.mobility.ui.MvpModule", "provideTicketPresenter");
      this.module = module;
      // Lets this binding go unused by every injects entry without the graph's validation
      // reporting it.
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // requestBinding finds or queues the binding for the key; MvpModule.class names the
      // requirer, and the class loader is used to find that key's adapters. The binding it returns
      // may not be linked yet; the Linker completes it before get() is used.
      contextBinding = (Binding<android.content.Context>) linker.requestBinding("android.content.Context", MvpModule.class, getClass().getClassLoader());
      // Resolves to ProvideTicketModelProvidesAdapter from this same module, so the presenter
      // receives the graph's single TicketModel.
      ticketModelBinding = (Binding<at.mobility.ui.tickets.TicketModel>) linker.requestBinding("at.mobility.ui.tickets.TicketModel", MvpModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(contextBinding);
      getBindings.add(ticketModelBinding);
    }

    @Override
    public at.mobility.ui.tickets.TicketPresenter get() {
      // Arguments follow provideTicketPresenter(context, ticketModel); with singleton scoping the
      // framework keeps the first result instead of creating a new presenter on later requests.
      return module.provideTicketPresenter(contextBinding.get(), ticketModelBinding.get());
    }
  }

  /**
   * Provides an instance of {@link at.mobility.ui.tickets.TicketModel}
   * through {@link at.mobility.ui.MvpModule#provideTicketModel}.
   */
  public static final class ProvideTicketModelProvidesAdapter extends ProvidesBinding<at.mobility.ui.tickets.TicketModel>
      implements Provider<at.mobility.ui.tickets.TicketModel> {
    /**
     * Module whose provideTicketModel method builds the value.
     */
    private final MvpModule module;
    private Binding<android.content.Context> contextBinding;
    /**
     * RealmProvider is not bound in this module, so another module in the graph must supply it or
     * linking fails.
     */
    private Binding<at.mobility.data.realm.RealmProvider> realmProviderBinding;

    public ProvideTicketModelProvidesAdapter(MvpModule module) {
      // Singleton, so the one TicketModel is reused by TicketPresenter and by any other injection
      // point of that key.
      super("at.mobility.ui.tickets.TicketModel", true, "at.mobility.ui.MvpModule", "provideTicketModel");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      contextBinding = (Binding<android.content.Context>) linker.requestBinding("android.content.Context", MvpModule.class, getClass().getClassLoader());
      // Requested under the same type-name key that the module providing RealmProvider registers.
      realmProviderBinding = (Binding<at.mobility.data.realm.RealmProvider>) linker.requestBinding("at.mobility.data.realm.RealmProvider", MvpModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(contextBinding);
      getBindings.add(realmProviderBinding);
    }

    @Override
    public at.mobility.ui.tickets.TicketModel get() {
      // Both dependencies are resolved only at this call, so the Realm provider is not obtained
      // until a TicketModel is first needed.
      return module.provideTicketModel(contextBinding.get(), realmProviderBinding.get());
    }
  }

  /**
   * Provides an instance of {@link at.mobility.ui.monitor.multimodal.Car2GoPresenter}
   * through {@link at.mobility.ui.MvpModule#provideCar2GoDetailPresenter}.
   */
  public static final class ProvideCar2GoDetailPresenterProvidesAdapter extends ProvidesBinding<at.mobility.ui.monitor.multimodal.Car2GoPresenter>
      implements Provider<at.mobility.ui.monitor.multimodal.Car2GoPresenter> {
    private final MvpModule module;
    private Binding<android.content.Context> contextBinding;
    /**
     * Same MvpStationsModel singleton that the other presenter bindings receive.
     */
    private Binding<at.mobility.ui.monitor.stations.MvpStationsModel> stationsModelBinding;
    /**
     * Neither Car2GoReservator nor Car2GoReservationDeleter is bound in this module; both must
     * come from another module in the graph.
     */
    private Binding<at.mobility.ui.multimodal.usecase.Car2GoReservator> reservatorBinding;
    private Binding<at.mobility.ui.multimodal.usecase.Car2GoReservationDeleter> deleterBinding;

    public ProvideCar2GoDetailPresenterProvidesAdapter(MvpModule module) {
      // Key Car2GoPresenter; the method name provideCar2GoDetailPresenter is used only to describe
      // the binding.
      super("at.mobility.ui.monitor.multimodal.Car2GoPresenter", true, "at.mobility.ui.MvpModule", "provideCar2GoDetailPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      contextBinding = (Binding<android.content.Context>) linker.requestBinding("android.content.Context", MvpModule.class, getClass().getClassLoader());
      // Links to ProvideMvpStationsModelProvidesAdapter contributed by this module's getBindings.
      stationsModelBinding = (Binding<at.mobility.ui.monitor.stations.MvpStationsModel>) linker.requestBinding("at.mobility.ui.monitor.stations.MvpStationsModel", MvpModule.class, getClass().getClassLoader());
      reservatorBinding = (Binding<at.mobility.ui.multimodal.usecase.Car2GoReservator>) linker.requestBinding("at.mobility.ui.multimodal.usecase.Car2GoReservator", MvpModule.class, getClass().getClassLoader());
      deleterBinding = (Binding<at.mobility.ui.multimodal.usecase.Car2GoReservationDeleter>) linker.requestBinding("at.mobility.ui.multimodal.usecase.Car2GoReservationDeleter", MvpModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(contextBinding);
      getBindings.add(stationsModelBinding);
      getBindings.add(reservatorBinding);
      getBindings.add(deleterBinding);
    }

    @Override
    public at.mobility.ui.monitor.multimodal.Car2GoPresenter get() {
      // The four values are passed in the parameter order of provideCar2GoDetailPresenter:
      // context, model, reservator, deleter.
      return module.provideCar2GoDetailPresenter(contextBinding.get(), stationsModelBinding.get(), reservatorBinding.get(), deleterBinding.get());
    }
  }

  /**
   * Provides an instance of {@link at.mobility.ui.monitor.multimodal.MvpCityBikePresenter}
   * through {@link at.mobility.ui.MvpModule#provideMultimodalDetailsPresenter}.
   */
  public static final class ProvideMultimodalDetailsPresenterProvidesAdapter extends ProvidesBinding<at.mobility.ui.monitor.multimodal.MvpCityBikePresenter>
      implements Provider<at.mobility.ui.monitor.multimodal.MvpCityBikePresenter> {
    private final MvpModule module;
    private Binding<android.content.Context> contextBinding;
    /**
     * Shared MvpStationsModel singleton from this module.
     */
    private Binding<at.mobility.ui.monitor.stations.MvpStationsModel> stationsModelBinding;

    public ProvideMultimodalDetailsPresenterProvidesAdapter(MvpModule module) {
      // Provides MvpCityBikePresenter under that type's key even though the names speak of
      // multimodal details.
      super("at.mobility.ui.monitor.multimodal.MvpCityBikePresenter", true, "at.mobility.ui.MvpModule", "provideMultimodalDetailsPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      contextBinding = (Binding<android.content.Context>) linker.requestBinding("android.content.Context", MvpModule.class, getClass().getClassLoader());
      stationsModelBinding = (Binding<at.mobility.ui.monitor.stations.MvpStationsModel>) linker.requestBinding("at.mobility.ui.monitor.stations.MvpStationsModel", MvpModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(contextBinding);
      getBindings.add(stationsModelBinding);
    }

    @Override
    public at.mobility.ui.monitor.multimodal.MvpCityBikePresenter get() {
      // Order matches provideMultimodalDetailsPresenter(context, stationsModel).
      return module.provideMultimodalDetailsPresenter(contextBinding.get(), stationsModelBinding.get());
    }
  }

  /**
   * Provides an instance of {@link at.mobility.ui.monitor.MvpMapPresenter}
   * through {@link at.mobility.ui.MvpModule#provideMapPresenter}.
   */
  public static final class ProvideMapPresenterProvidesAdapter extends ProvidesBinding<at.mobility.ui.monitor.MvpMapPresenter>
      implements Provider<at.mobility.ui.monitor.MvpMapPresenter> {
    private final MvpModule module;
    /**
     * Fields are declared in the parameter order of provideMapPresenter, which puts the model
     * before the context.
     */
    private Binding<at.mobility.ui.monitor.stations.MvpStationsModel> stationsModelBinding;
    private Binding<android.content.Context> contextBinding;
    /**
     * RxGoogle and RadarItemGetter are not bound in this module and must be supplied by another
     * module of the graph.
     */
    private Binding<at.mobility.data.rx.RxGoogle> googleBinding;
    private Binding<at.mobility.ui.multimodal.usecase.RadarItemGetter> radarItemGetterBinding;

    public ProvideMapPresenterProvidesAdapter(MvpModule module) {
      super("at.mobility.ui.monitor.MvpMapPresenter", true, "at.mobility.ui.MvpModule", "provideMapPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      stationsModelBinding = (Binding<at.mobility.ui.monitor.stations.MvpStationsModel>) linker.requestBinding("at.mobility.ui.monitor.stations.MvpStationsModel", MvpModule.class, getClass().getClassLoader());
      contextBinding = (Binding<android.content.Context>) linker.requestBinding("android.content.Context", MvpModule.class, getClass().getClassLoader());
      googleBinding = (Binding<at.mobility.data.rx.RxGoogle>) linker.requestBinding("at.mobility.data.rx.RxGoogle", MvpModule.class, getClass().getClassLoader());
      // Four requests, one per parameter of provideMapPresenter; dropping one would leave its
      // field null and make get() fail.
      radarItemGetterBinding = (Binding<at.mobility.ui.multimodal.usecase.RadarItemGetter>) linker.requestBinding("at.mobility.ui.multimodal.usecase.RadarItemGetter", MvpModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reports every dependency so an unbound RxGoogle or RadarItemGetter is caught during
      // validation.
      getBindings.add(stationsModelBinding);
      getBindings.add(contextBinding);
      getBindings.add(googleBinding);
      getBindings.add(radarItemGetterBinding);
    }

    @Override
    public at.mobility.ui.monitor.MvpMapPresenter get() {
      // Model first, then context, matching provideMapPresenter; swapping them does not compile
      // because the parameter types differ.
      return module.provideMapPresenter(stationsModelBinding.get(), contextBinding.get(), googleBinding.get(), radarItemGetterBinding.get());
    }
  }

  /**
   * Provides an instance of {@link at.mobility.ui.monitor.stations.MvpStationDetailsPresenter}
   * through {@link at.mobility.ui.MvpModule#provideStationDetailsPresenter}.
   */
  public static final class ProvideStationDetailsPresenterProvidesAdapter extends ProvidesBinding<at.mobility.ui.monitor.stations.MvpStationDetailsPresenter>
      implements Provider<at.mobility.ui.monitor.stations.MvpStationDetailsPresenter> {
    private final MvpModule module;
    /**
     * Same shared MvpStationsModel instance as the other presenters.
     */
    private Binding<at.mobility.ui.monitor.stations.MvpStationsModel> stationsModelBinding;
    private Binding<android.content.Context> contextBinding;

    public ProvideStationDetailsPresenterProvidesAdapter(MvpModule module) {
      // Singleton key for MvpStationDetailsPresenter, so the station detail screens see one
      // presenter per graph.
      super("at.mobility.ui.monitor.stations.MvpStationDetailsPresenter", true, "at.mobility.ui.MvpModule", "provideStationDetailsPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      stationsModelBinding = (Binding<at.mobility.ui.monitor.stations.MvpStationsModel>) linker.requestBinding("at.mobility.ui.monitor.stations.MvpStationsModel", MvpModule.class, getClass().getClassLoader());
      contextBinding = (Binding<android.content.Context>) linker.requestBinding("android.content.Context", MvpModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(stationsModelBinding);
      getBindings.add(contextBinding);
    }

    @Override
    public at.mobility.ui.monitor.stations.MvpStationDetailsPresenter get() {
      // Arguments follow provideStationDetailsPresenter(stationsModel, context).
      return module.provideStationDetailsPresenter(stationsModelBinding.get(), contextBinding.get());
    }
  }

  /**
   * Provides an instance of {@link at.mobility.ui.monitor.stations.MvpStationListPresenter}
   * through {@link at.mobility.ui.MvpModule#provideMvpStationListPresenter}.
   */
  public static final class ProvideMvpStationListPresenterProvidesAdapter extends ProvidesBinding<at.mobility.ui.monitor.stations.MvpStationListPresenter>
      implements Provider<at.mobility.ui.monitor.stations.MvpStationListPresenter> {
    private final MvpModule module;
    /**
     * Shared MvpStationsModel from this module.
     */
    private Binding<at.mobility.ui.monitor.stations.MvpStationsModel> stationsModelBinding;
    private Binding<android.content.Context> contextBinding;

    public ProvideMvpStationListPresenterProvidesAdapter(MvpModule module) {
      // Singleton key for MvpStationListPresenter.
      super("at.mobility.ui.monitor.stations.MvpStationListPresenter", true, "at.mobility.ui.MvpModule", "provideMvpStationListPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      stationsModelBinding = (Binding<at.mobility.ui.monitor.stations.MvpStationsModel>) linker.requestBinding("at.mobility.ui.monitor.stations.MvpStationsModel", MvpModule.class, getClass().getClassLoader());
      contextBinding = (Binding<android.content.Context>) linker.requestBinding("android.content.Context", MvpModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(stationsModelBinding);
      getBindings.add(contextBinding);
    }

    @Override
    public at.mobility.ui.monitor.stations.MvpStationListPresenter get() {
      // Arguments follow provideMvpStationListPresenter(stationsModel, context).
      return module.provideMvpStationListPresenter(stationsModelBinding.get(), contextBinding.get());
    }
  }

  /**
   * Provides an instance of {@link at.mobility.ui.monitor.MonitorPresenter}
   * through {@link at.mobility.ui.MvpModule#provideMvpStationsPresenter}.
   */
  public static final class ProvideMvpStationsPresenterProvidesAdapter extends ProvidesBinding<at.mobility.ui.monitor.MonitorPresenter>
      implements Provider<at.mobility.ui.monitor.MonitorPresenter> {
    private final MvpModule module;
    /**
     * Shared MvpStationsModel from this module.
     */
    private Binding<at.mobility.ui.monitor.stations.MvpStationsModel> stationsModelBinding;
    private Binding<android.content.Context> contextBinding;

    public ProvideMvpStationsPresenterProvidesAdapter(MvpModule module) {
      // Registered under MonitorPresenter, which the MonitorFragment static injection and other
      // injection points resolve to.
      super("at.mobility.ui.monitor.MonitorPresenter", true, "at.mobility.ui.MvpModule", "provideMvpStationsPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      stationsModelBinding = (Binding<at.mobility.ui.monitor.stations.MvpStationsModel>) linker.requestBinding("at.mobility.ui.monitor.stations.MvpStationsModel", MvpModule.class, getClass().getClassLoader());
      contextBinding = (Binding<android.content.Context>) linker.requestBinding("android.content.Context", MvpModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(stationsModelBinding);
      getBindings.add(contextBinding);
    }

    @Override
    public at.mobility.ui.monitor.MonitorPresenter get() {
      // Arguments follow provideMvpStationsPresenter(stationsModel, context).
      return module.provideMvpStationsPresenter(stationsModelBinding.get(), contextBinding.get());
    }
  }

  /**
   * Provides an instance of {@link at.mobility.ui.monitor.stations.MvpStationsModel}
   * through {@link at.mobility.ui.MvpModule#provideMvpStationsModel}.
   */
  public static final class ProvideMvpStationsModelProvidesAdapter extends ProvidesBinding<at.mobility.ui.monitor.stations.MvpStationsModel>
      implements Provider<at.mobility.ui.monitor.stations.MvpStationsModel> {
    /**
     * Module whose provideMvpStationsModel builds the model that six of this module's presenter
     * bindings request.
     */
    private final MvpModule module;
    private Binding<android.content.Context> contextBinding;
    private Binding<at.mobility.data.realm.RealmProvider> realmProviderBinding;
    private Binding<at.mobility.data.rx.RxLovely> rxLovelyBinding;
    private Binding<at.mobility.data.rx.RxLovelyUser> rxLovelyUserBinding;
    /**
     * None of the five dependency types is bound in this module; each must be supplied by another
     * module in the graph.
     */
    private Binding<at.mobility.data.realm.model.KeyValueDao> keyValueDaoBinding;

    public ProvideMvpStationsModelProvidesAdapter(MvpModule module) {
      // Singleton, which is what lets all presenters built from this module share one stations
      // model.
      super("at.mobility.ui.monitor.stations.MvpStationsModel", true, "at.mobility.ui.MvpModule", "provideMvpStationsModel");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Requested in the parameter order of provideMvpStationsModel.
      contextBinding = (Binding<android.content.Context>) linker.requestBinding("android.content.Context", MvpModule.class, getClass().getClassLoader());
      realmProviderBinding = (Binding<at.mobility.data.realm.RealmProvider>) linker.requestBinding("at.mobility.data.realm.RealmProvider", MvpModule.class, getClass().getClassLoader());
      rxLovelyBinding = (Binding<at.mobility.data.rx.RxLovely>) linker.requestBinding("at.mobility.data.rx.RxLovely", MvpModule.class, getClass().getClassLoader());
      rxLovelyUserBinding = (Binding<at.mobility.data.rx.RxLovelyUser>) linker.requestBinding("at.mobility.data.rx.RxLovelyUser", MvpModule.class, getClass().getClassLoader());
      keyValueDaoBinding = (Binding<at.mobility.data.realm.model.KeyValueDao>) linker.requestBinding("at.mobility.data.realm.model.KeyValueDao", MvpModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // All five are reported so the graph can check them before any presenter is created.
      getBindings.add(contextBinding);
      getBindings.add(realmProviderBinding);
      getBindings.add(rxLovelyBinding);
      getBindings.add(rxLovelyUserBinding);
      getBindings.add(keyValueDaoBinding);
    }

    @Override
    public at.mobility.ui.monitor.stations.MvpStationsModel get() {
      // Values passed in method order: context, realm provider, RxLovely, RxLovelyUser, key-value
      // DAO.
      return module.provideMvpStationsModel(contextBinding.get(), realmProviderBinding.get(), rxLovelyBinding.get(), rxLovelyUserBinding.get(), keyValueDaoBinding.get());
    }
  }
}
