/*
 * Describes DataModule to Dagger's runtime graph: it declares the included modules and the
 * statically injected class, creates the module and registers one binding per @Provides method
 * under a string key. Each binding asks the Linker for its dependencies in attach, reports them in
 * getDependencies, and in get calls the matching DataModule method with the resolved values. Keys
 * are fully qualified type names, prefixed with the qualifier annotation where one applies.
 */
package at.mobility.data;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import at.mobility.data.api.ApiModule;
import at.mobility.data.realm.model.KeyValueDao;
import at.mobility.data.rx.RxModule;
import at.mobility.util.BuildConfiguration;
import at.mobility.util.JsonUtil;

import com.google.gson.Gson;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.threeten.bp.Clock;

/**
 * A manifest of {@code @Provides} methods for DataModule.
 */
public final class DataModule$$ModuleAdapter extends ModuleAdapter<DataModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = {
      at.mobility.util.JsonUtil.class,
  };
  private static final Class<?>[] INCLUDES = {
      ApiModule.class,
      RxModule.class,
  };

  public DataModule$$ModuleAdapter() {
    // The last two flags pass complete = false and library = true from DataModule's annotation, so
    // dependencies DataModule needs but does not provide, such as Application, may come from other
    // modules.
    super(DataModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public DataModule newModule() {
    return new DataModule();
  }

  /**
   * Seven bindings are contributed, one per provider method; a key spelled differently from the
   * one requested elsewhere would leave that dependency unresolved.
   */
  @Override public void getBindings(BindingsGroup map, DataModule module) {
    map.contributeProvidesBinding("okhttp3.OkHttpClient", new ProvideOkHttpClientProvidesAdapter(module));
    // The qualifier is part of the key, which keeps this client apart from the unqualified
    // OkHttpClient registered above.
    map.contributeProvidesBinding("@at.mobility.annotation.Car2Go()/okhttp3.OkHttpClient", new ProvideOAuthOkHttpClientProvidesAdapter(module));
    map.contributeProvidesBinding("com.google.gson.Gson", new ProvideGsonProvidesAdapter(module));
    map.contributeProvidesBinding("org.threeten.bp.Clock", new ProvideClockProvidesAdapter(module));
    map.contributeProvidesBinding("android.content.SharedPreferences", new ProvideSharedPreferencesProvidesAdapter(module));
    map.contributeProvidesBinding("at.mobility.data.realm.model.KeyValueDao", new ProvidekeyValueDaoProvidesAdapter(module));
    map.contributeProvidesBinding("at.mobility.data.TestGroup", new ProvideTestGroupProvidesAdapter(module));
  }

  public static final class ProvideOkHttpClientProvidesAdapter extends ProvidesBinding<OkHttpClient> implements Provider<OkHttpClient> {
    private final DataModule module;
    private Binding<Application> applicationBinding;
    private Binding<KeyValueDao> keyValueDaoBinding;
    private Binding<BuildConfiguration> buildConfigurationBinding;

    public ProvideOkHttpClientProvidesAdapter(DataModule module) {
      // The true flag marks the binding as a singleton, matching @Singleton on
      // provideOkHttpClient; unscoped providers such as SharedPreferences pass false.
      super("okhttp3.OkHttpClient", true, "at.mobility.data.DataModule", "provideOkHttpClient");
      this.module = module;
      // Mirrors library = true, so this binding is not reported as unused during graph validation.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Dependencies are looked up by key, with DataModule named as the requester and this class's
      // loader used to resolve the types.
      applicationBinding = (Binding<Application>) linker.requestBinding("android.app.Application", DataModule.class, getClass().getClassLoader());
      keyValueDaoBinding = (Binding<KeyValueDao>) linker.requestBinding("at.mobility.data.realm.model.KeyValueDao", DataModule.class, getClass().getClassLoader());
      buildConfigurationBinding = (Binding<BuildConfiguration>) linker.requestBinding("at.mobility.util.BuildConfiguration", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(applicationBinding);
      getBindings.add(keyValueDaoBinding);
      getBindings.add(buildConfigurationBinding);
    }

    @Override
    public OkHttpClient get() {
      // get relies on attach having set the three binding fields; until then they are null.
      return module.provideOkHttpClient(applicationBinding.get(), keyValueDaoBinding.get(), buildConfigurationBinding.get());
    }
  }

  public static final class ProvideOAuthOkHttpClientProvidesAdapter extends ProvidesBinding<OkHttpClient> implements Provider<OkHttpClient> {
    private final DataModule module;
    private Binding<OkHttpClient> okHttpClientBinding;
    private Binding<KeyValueDao> keyValueDaoBinding;
    private Binding<BuildConfiguration> buildConfigurationBinding;

    public ProvideOAuthOkHttpClientProvidesAdapter(DataModule module) {
      super("@at.mobility.annotation.Car2Go()/okhttp3.OkHttpClient", true, "at.mobility.data.DataModule", "provideOAuthOkHttpClient");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Depends on the unqualified client, so the signing client is derived from the same
      // singleton base client instead of being built from scratch.
      okHttpClientBinding = (Binding<OkHttpClient>) linker.requestBinding("okhttp3.OkHttpClient", DataModule.class, getClass().getClassLoader());
      keyValueDaoBinding = (Binding<KeyValueDao>) linker.requestBinding("at.mobility.data.realm.model.KeyValueDao", DataModule.class, getClass().getClassLoader());
      buildConfigurationBinding = (Binding<BuildConfiguration>) linker.requestBinding("at.mobility.util.BuildConfiguration", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(okHttpClientBinding);
      getBindings.add(keyValueDaoBinding);
      getBindings.add(buildConfigurationBinding);
    }

    @Override
    public OkHttpClient get() {
      return module.provideOAuthOkHttpClient(okHttpClientBinding.get(), keyValueDaoBinding.get(), buildConfigurationBinding.get());
    }
  }

  /**
   * Gson and Clock need no injected arguments, so their adapters skip attach and getDependencies
   * and only forward get to the module.
   */
  public static final class ProvideGsonProvidesAdapter extends ProvidesBinding<Gson> implements Provider<Gson> {
    private final DataModule module;

    public ProvideGsonProvidesAdapter(DataModule module) {
      super("com.google.gson.Gson", true, "at.mobility.data.DataModule", "provideGson");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Gson get() {
      return module.provideGson();
    }
  }

  public static final class ProvideClockProvidesAdapter extends ProvidesBinding<Clock> implements Provider<Clock> {
    private final DataModule module;

    public ProvideClockProvidesAdapter(DataModule module) {
      super("org.threeten.bp.Clock", true, "at.mobility.data.DataModule", "provideClock");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Clock get() {
      return module.provideClock();
    }
  }

  public static final class ProvideSharedPreferencesProvidesAdapter extends ProvidesBinding<SharedPreferences> implements Provider<SharedPreferences> {
    private final DataModule module;
    /**
     * Requests the Context key rather than Application, so it is satisfied by whichever binding
     * provides Context.
     */
    private Binding<Context> contextBinding;

    public ProvideSharedPreferencesProvidesAdapter(DataModule module) {
      // false: provideSharedPreferences is not @Singleton, so get runs the module method on every
      // injection.
      super("android.content.SharedPreferences", false, "at.mobility.data.DataModule", "provideSharedPreferences");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(contextBinding);
    }

    @Override
    public SharedPreferences get() {
      return module.provideSharedPreferences(contextBinding.get());
    }
  }

  public static final class ProvidekeyValueDaoProvidesAdapter extends ProvidesBinding<KeyValueDao> implements Provider<KeyValueDao> {
    private final DataModule module;
    private Binding<SharedPreferences> sharedPreferencesBinding;

    public ProvidekeyValueDaoProvidesAdapter(DataModule module) {
      // Also unscoped, so each injection of KeyValueDao creates a new instance around the
      // SharedPreferences supplied at that moment.
      super("at.mobility.data.realm.model.KeyValueDao", false, "at.mobility.data.DataModule", "providekeyValueDao");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      sharedPreferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferencesBinding);
    }

    @Override
    public KeyValueDao get() {
      return module.providekeyValueDao(sharedPreferencesBinding.get());
    }
  }

  public static final class ProvideTestGroupProvidesAdapter extends ProvidesBinding<TestGroup> implements Provider<TestGroup> {
    private final DataModule module;
    private Binding<KeyValueDao> keyValueDaoBinding;

    public ProvideTestGroupProvidesAdapter(DataModule module) {
      // Singleton, so the TestGroup is built once, from the KeyValueDao resolved on first use.
      super("at.mobility.data.TestGroup", true, "at.mobility.data.DataModule", "provideTestGroup");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Resolving KeyValueDao chains on to SharedPreferences and then to Context.
      keyValueDaoBinding = (Binding<KeyValueDao>) linker.requestBinding("at.mobility.data.realm.model.KeyValueDao", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(keyValueDaoBinding);
    }

    @Override
    public TestGroup get() {
      return module.provideTestGroup(keyValueDaoBinding.get());
    }
  }
}
