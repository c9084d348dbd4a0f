/*
 * Registers ApiModule's provider methods with Dagger's object graph: addBindings adds one
 * ProvidesBinding per provider method under a string key, and each binding forwards to the
 * matching ApiModule method. Dagger first calls attach on a binding, which resolves the keys it
 * depends on into Binding fields. It then reads those through getDependencies, and only after that
 * calls get, which reads the fields; calling get before attach would dereference null fields.
 * GsonConverterFactory, RxJavaCallAdapterFactory and RxLovelyCallAdapterFactory are both added
 * here and requested by adapters here. Gson, OkHttpClient (plain and Car2Go-qualified) and
 * BuildConfiguration are requested but never added here, so another module in the graph must
 * supply them.
 */
package at.mobility.data.api;

import at.mobility.util.BuildConfiguration;

import com.google.gson.Gson;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A proxy for {@link ApiModule} creating the appropriate
 * {@link Binding} for its providers.
 */
public final class ApiModule$$ModuleAdapter extends ModuleAdapter<ApiModule> {
  /**
   * All three arrays are empty: this module names no injectable entry-point types, no classes
   * needing static injection and no included modules.
   */
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  /**
   * With no includes, every key requested below that this adapter does not add has to be found in
   * some other module of the same graph.
   */
  private static final Class<?>[] INCLUDES = { };

  public ApiModule$$ModuleAdapter() {
    // Arguments follow Dagger's ModuleAdapter order: module class, the three arrays, overrides =
    // false, complete = false, library = true, matching @Module(library = true, complete = false);
    // complete = false is what permits the unsatisfied Gson, OkHttpClient and BuildConfiguration
    // requests.
    super(ApiModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public void getBindings(BindingsGroup map, ApiModule module) {
    // Dagger's hook receives the module instance, either from newModule or one supplied to the
    // graph, and simply forwards to addBindings.
    addBindings(map, module);
  }

  @Override public ApiModule newModule() {
    // ApiModule has no fields, so the instance serves only as the target on which every adapter
    // below calls its provider method.
    return createModule();
  }

  public ApiModule createModule() {
    return new ApiModule();
  }

  /**
   * Each key is the fully qualified name of the provided type and must equal the string that
   * attach methods request; for example the Lovely service adapter requests
   * "at.mobility.data.api.RxLovelyCallAdapterFactory", satisfied by the third binding added here.
   * Moving or renaming a provided type without changing these strings breaks linking.
   */
  public void addBindings(BindingsGroup map, ApiModule module) {
    map.contributeProvidesBinding("retrofit2.converter.gson.GsonConverterFactory", new ProvideGsonConverterFactoryProvidesAdapter(module));
    map.contributeProvidesBinding("retrofit2.adapter.rxjava.RxJavaCallAdapterFactory", new ProvideRxJavaCallAdapterFactoryProvidesAdapter(module));
    map.contributeProvidesBinding("at.mobility.data.api.RxLovelyCallAdapterFactory", new ProvideRxLovelyCallAdapterFactoryProvidesAdapter(module));
    map.contributeProvidesBinding("at.mobility.data.api.LovelyService", new ProvideLovelyServiceProvidesAdapter(module));
    map.contributeProvidesBinding("at.mobility.data.api.AmazonService", new ProvideAmazonServiceProvidesAdapter(module));
    map.contributeProvidesBinding("at.mobility.data.api.PaymentService", new ProvidePaymentServiceProvidesAdapter(module));
    map.contributeProvidesBinding("at.mobility.data.api.Car2GoService", new ProvideCar2GoServiceProvidesAdapter(module));
    map.contributeProvidesBinding("at.mobility.data.api.GoogleService", new ProvideGoogleServiceProvidesAdapter(module));
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   */
  public static final class ProvideGsonConverterFactoryProvidesAdapter extends ProvidesBinding<GsonConverterFactory> implements Provider<GsonConverterFactory> {
    /**
     * Shared module instance whose provider method createFactory calls.
     */
    private final ApiModule module;
    /**
     * Null until attach runs; afterwards supplies the Gson passed to the provider method.
     */
    private Binding<Gson> gsonBinding;

    public ProvideGsonConverterFactoryProvidesAdapter(ApiModule module) {
      // Key, singleton flag true (mirroring @Singleton on the provider method), then the owning
      // module's name and the provider method's name, which identify where the binding comes from.
      super("retrofit2.converter.gson.GsonConverterFactory", true, "at.mobility.data.api.ApiModule", "provideGsonConverterFactory");
      this.module = module;
      // Marks the binding as library so Dagger does not report it as unused when nothing in the
      // graph injects it.
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // The cast is unchecked: the linker hands back an untyped Binding for the string key, and
      // only the key ties it to Gson.
      gsonBinding = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting gsonBinding exposes the edge GsonConverterFactory to Gson to Dagger's graph
      // checks; injectMembersBindings is left alone because nothing here is member-injected.
      getBindings.add(gsonBinding);
    }

    @Override public GsonConverterFactory get() {
      return createFactory();
    }

    public GsonConverterFactory createFactory() {
      // Reads the current Gson from its binding and passes it to the module; one shared instance
      // per graph results from the singleton flag, not from this method.
      return module.provideGsonConverterFactory(gsonBinding.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   */
  public static final class ProvideRxJavaCallAdapterFactoryProvidesAdapter extends ProvidesBinding<RxJavaCallAdapterFactory> implements Provider<RxJavaCallAdapterFactory> {
    /**
     * No Binding fields and no attach or getDependencies overrides, because
     * provideRxJavaCallAdapterFactory takes no arguments.
     */
    private final ApiModule module;

    public ProvideRxJavaCallAdapterFactoryProvidesAdapter(ApiModule module) {
      super("retrofit2.adapter.rxjava.RxJavaCallAdapterFactory", true, "at.mobility.data.api.ApiModule", "provideRxJavaCallAdapterFactory");
      this.module = module;
      setLibrary(true);
    }

    @Override public RxJavaCallAdapterFactory get() {
      return createFactory();
    }

    public RxJavaCallAdapterFactory createFactory() {
      // Returns the io-scheduled factory that the RxLovely, Amazon, Payment and Google adapters
      // request by key.
      return module.provideRxJavaCallAdapterFactory();
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   */
  public static final class ProvideRxLovelyCallAdapterFactoryProvidesAdapter extends ProvidesBinding<RxLovelyCallAdapterFactory> implements Provider<RxLovelyCallAdapterFactory> {
    private final ApiModule module;
    /**
     * Resolved in attach from the RxJavaCallAdapterFactory key added by this same adapter class,
     * so the wrapper receives the graph's shared io-scheduled factory.
     */
    private Binding<RxJavaCallAdapterFactory> rxJavaFactoryBinding;
    /**
     * Resolved in attach from the externally supplied Gson key.
     */
    private Binding<Gson> gsonBinding;

    public ProvideRxLovelyCallAdapterFactoryProvidesAdapter(ApiModule module) {
      super("at.mobility.data.api.RxLovelyCallAdapterFactory", true, "at.mobility.data.api.ApiModule", "provideRxLovelyCallAdapterFactory");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Both keys must be requested here; a dependency missing from attach would leave its field
      // null and fail at get.
      rxJavaFactoryBinding = (Binding<RxJavaCallAdapterFactory>) linker.requestBinding("retrofit2.adapter.rxjava.RxJavaCallAdapterFactory", ApiModule.class, getClass().getClassLoader());
      gsonBinding = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Both bindings are reported so Dagger can order creation: RxJavaCallAdapterFactory and Gson
      // before this factory.
      getBindings.add(rxJavaFactoryBinding);
      getBindings.add(gsonBinding);
    }

    @Override public RxLovelyCallAdapterFactory get() {
      return createFactory();
    }

    public RxLovelyCallAdapterFactory createFactory() {
      // Argument order must match provideRxLovelyCallAdapterFactory(RxJavaCallAdapterFactory,
      // Gson).
      return module.provideRxLovelyCallAdapterFactory(rxJavaFactoryBinding.get(), gsonBinding.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   */
  public static final class ProvideLovelyServiceProvidesAdapter extends ProvidesBinding<LovelyService> implements Provider<LovelyService> {
    private final ApiModule module;
    /**
     * Plain, unqualified OkHttpClient, the same key the Amazon, Payment and Google adapters use.
     */
    private Binding<OkHttpClient> clientBinding;
    private Binding<GsonConverterFactory> gsonFactoryBinding;
    /**
     * Pulls in the chain LovelyService to RxLovelyCallAdapterFactory to RxJavaCallAdapterFactory
     * and Gson, all resolved through bindings in this graph.
     */
    private Binding<RxLovelyCallAdapterFactory> lovelyFactoryBinding;
    private Binding<BuildConfiguration> configurationBinding;

    public ProvideLovelyServiceProvidesAdapter(ApiModule module) {
      super("at.mobility.data.api.LovelyService", true, "at.mobility.data.api.ApiModule", "provideLovelyService");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Two of the four keys (GsonConverterFactory, RxLovelyCallAdapterFactory) are added by this
     * adapter; the client and configuration must come from elsewhere.
     */
    @Override public void attach(Linker linker) {
      clientBinding = (Binding<OkHttpClient>) linker.requestBinding("okhttp3.OkHttpClient", ApiModule.class, getClass().getClassLoader());
      gsonFactoryBinding = (Binding<GsonConverterFactory>) linker.requestBinding("retrofit2.converter.gson.GsonConverterFactory", ApiModule.class, getClass().getClassLoader());
      lovelyFactoryBinding = (Binding<RxLovelyCallAdapterFactory>) linker.requestBinding("at.mobility.data.api.RxLovelyCallAdapterFactory", ApiModule.class, getClass().getClassLoader());
      configurationBinding = (Binding<BuildConfiguration>) linker.requestBinding("at.mobility.util.BuildConfiguration", ApiModule.class, getClass().getClassLoader());
    }

    /**
     * All four must be listed so none is created after the service that needs it.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(clientBinding);
      getBindings.add(gsonFactoryBinding);
      getBindings.add(lovelyFactoryBinding);
      getBindings.add(configurationBinding);
    }

    @Override public LovelyService get() {
      return createService();
    }

    public LovelyService createService() {
      // Argument order must match provideLovelyService(OkHttpClient, GsonConverterFactory,
      // RxLovelyCallAdapterFactory, BuildConfiguration).
      return module.provideLovelyService(clientBinding.get(), gsonFactoryBinding.get(), lovelyFactoryBinding.get(), configurationBinding.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   */
  public static final class ProvideAmazonServiceProvidesAdapter extends ProvidesBinding<AmazonService> implements Provider<AmazonService> {
    private final ApiModule module;
    private Binding<OkHttpClient> clientBinding;
    /**
     * Only two dependencies: provideAmazonService takes no BuildConfiguration and no Gson factory
     * parameter.
     */
    private Binding<RxJavaCallAdapterFactory> rxJavaFactoryBinding;

    public ProvideAmazonServiceProvidesAdapter(ApiModule module) {
      super("at.mobility.data.api.AmazonService", true, "at.mobility.data.api.ApiModule", "provideAmazonService");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Same plain OkHttpClient key as the other services except Car2Go.
      clientBinding = (Binding<OkHttpClient>) linker.requestBinding("okhttp3.OkHttpClient", ApiModule.class, getClass().getClassLoader());
      rxJavaFactoryBinding = (Binding<RxJavaCallAdapterFactory>) linker.requestBinding("retrofit2.adapter.rxjava.RxJavaCallAdapterFactory", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(clientBinding);
      // Listing both bindings lets Dagger create the client and the io-scheduled factory before
      // this service.
      getBindings.add(rxJavaFactoryBinding);
    }

    @Override public AmazonService get() {
      return createService();
    }

    public AmazonService createService() {
      // Argument order must match provideAmazonService(OkHttpClient, RxJavaCallAdapterFactory).
      return module.provideAmazonService(clientBinding.get(), rxJavaFactoryBinding.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   */
  public static final class ProvidePaymentServiceProvidesAdapter extends ProvidesBinding<PaymentService> implements Provider<PaymentService> {
    private final ApiModule module;
    private Binding<OkHttpClient> clientBinding;
    private Binding<GsonConverterFactory> gsonFactoryBinding;
    /**
     * Uses the plain io-scheduled factory, not the RxLovely wrapper that LovelyService gets.
     */
    private Binding<RxJavaCallAdapterFactory> rxJavaFactoryBinding;
    private Binding<BuildConfiguration> configurationBinding;

    public ProvidePaymentServiceProvidesAdapter(ApiModule module) {
      super("at.mobility.data.api.PaymentService", true, "at.mobility.data.api.ApiModule", "providePaymentService");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Same four-key shape as the Google adapter, differing only in the provider method called.
     */
    @Override public void attach(Linker linker) {
      clientBinding = (Binding<OkHttpClient>) linker.requestBinding("okhttp3.OkHttpClient", ApiModule.class, getClass().getClassLoader());
      gsonFactoryBinding = (Binding<GsonConverterFactory>) linker.requestBinding("retrofit2.converter.gson.GsonConverterFactory", ApiModule.class, getClass().getClassLoader());
      rxJavaFactoryBinding = (Binding<RxJavaCallAdapterFactory>) linker.requestBinding("retrofit2.adapter.rxjava.RxJavaCallAdapterFactory", ApiModule.class, getClass().getClassLoader());
      configurationBinding = (Binding<BuildConfiguration>) linker.requestBinding("at.mobility.util.BuildConfiguration", ApiModule.class, getClass().getClassLoader());
    }

    /**
     * All four are reported so each exists before this service is created.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(clientBinding);
      getBindings.add(gsonFactoryBinding);
      getBindings.add(rxJavaFactoryBinding);
      getBindings.add(configurationBinding);
    }

    @Override public PaymentService get() {
      return createService();
    }

    public PaymentService createService() {
      // Argument order must match providePaymentService(OkHttpClient, GsonConverterFactory,
      // RxJavaCallAdapterFactory, BuildConfiguration).
      return module.providePaymentService(clientBinding.get(), gsonFactoryBinding.get(), rxJavaFactoryBinding.get(), configurationBinding.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   */
  public static final class ProvideCar2GoServiceProvidesAdapter extends ProvidesBinding<Car2GoService> implements Provider<Car2GoService> {
    private final ApiModule module;
    /**
     * Bound to the Car2Go-qualified client, a different graph entry from the plain OkHttpClient
     * the other adapters hold.
     */
    private Binding<OkHttpClient> clientBinding;
    private Binding<BuildConfiguration> configurationBinding;

    public ProvideCar2GoServiceProvidesAdapter(ApiModule module) {
      super("at.mobility.data.api.Car2GoService", true, "at.mobility.data.api.ApiModule", "provideCar2GoService");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // The key prefixes the qualifier in the form "@at.mobility.annotation.Car2Go()/", so only a
      // provider annotated with @Car2Go satisfies it; that key must be added by some module or
      // linking fails.
      clientBinding = (Binding<OkHttpClient>) linker.requestBinding("@at.mobility.annotation.Car2Go()/okhttp3.OkHttpClient", ApiModule.class, getClass().getClassLoader());
      // No converter or call-adapter bindings are requested because provideCar2GoService builds
      // its own.
      configurationBinding = (Binding<BuildConfiguration>) linker.requestBinding("at.mobility.util.BuildConfiguration", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Only these two are reported, matching the two keys requested in attach.
      getBindings.add(clientBinding);
      getBindings.add(configurationBinding);
    }

    @Override public Car2GoService get() {
      return createService();
    }

    public Car2GoService createService() {
      // Argument order must match provideCar2GoService(@Car2Go OkHttpClient, BuildConfiguration).
      return module.provideCar2GoService(clientBinding.get(), configurationBinding.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   */
  public static final class ProvideGoogleServiceProvidesAdapter extends ProvidesBinding<GoogleService> implements Provider<GoogleService> {
    private final ApiModule module;
    private Binding<OkHttpClient> clientBinding;
    private Binding<GsonConverterFactory> gsonFactoryBinding;
    /**
     * Resolves to the shared io-scheduled factory also used by the Amazon and Payment adapters.
     */
    private Binding<RxJavaCallAdapterFactory> rxJavaFactoryBinding;
    private Binding<BuildConfiguration> configurationBinding;

    public ProvideGoogleServiceProvidesAdapter(ApiModule module) {
      super("at.mobility.data.api.GoogleService", true, "at.mobility.data.api.ApiModule", "provideGoogleService");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Same four keys as the Payment adapter; only the base URL read inside the provider differs.
     */
    @Override public void attach(Linker linker) {
      clientBinding = (Binding<OkHttpClient>) linker.requestBinding("okhttp3.OkHttpClient", ApiModule.class, getClass().getClassLoader());
      gsonFactoryBinding = (Binding<GsonConverterFactory>) linker.requestBinding("retrofit2.converter.gson.GsonConverterFactory", ApiModule.class, getClass().getClassLoader());
      rxJavaFactoryBinding = (Binding<RxJavaCallAdapterFactory>) linker.requestBinding("retrofit2.adapter.rxjava.RxJavaCallAdapterFactory", ApiModule.class, getClass().getClassLoader());
      configurationBinding = (Binding<BuildConfiguration>) linker.requestBinding("at.mobility.util.BuildConfiguration", ApiModule.class, getClass().getClassLoader());
    }

    /**
     * The order of these adds does not affect the arguments; only the field use in createService
     * does.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(clientBinding);
      getBindings.add(gsonFactoryBinding);
      getBindings.add(rxJavaFactoryBinding);
      getBindings.add(configurationBinding);
    }

    @Override public GoogleService get() {
      return createService();
    }

    public GoogleService createService() {
      // Argument order must match provideGoogleService(OkHttpClient, GsonConverterFactory,
      // RxJavaCallAdapterFactory, BuildConfiguration).
      return module.provideGoogleService(clientBinding.get(), gsonFactoryBinding.get(), rxJavaFactoryBinding.get(), configurationBinding.get());
    }
  }
}
