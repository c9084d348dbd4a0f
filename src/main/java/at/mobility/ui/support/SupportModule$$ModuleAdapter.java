/*
 * Lets the Dagger object graph use SupportModule. The adapter registers three bindings keyed by
 * fully qualified class names, one for each provides method. Each binding resolves its dependency
 * bindings in attach, reports them in getDependencies, and calls the matching module method in
 * get. The dependency fields are null until attach has run, so get must come after linking. The
 * two data-source bindings are singletons; the state-getter binding is not.
 */
package at.mobility.ui.support;

import android.content.Context;

import at.mobility.data.realm.model.KeyValueDao;
import at.mobility.data.rx.RxLovelyUser;
import at.mobility.ui.support.datasource.MockRemoteSupportDataSource;
import at.mobility.ui.support.datasource.RemoteSupportDataSource;
import at.mobility.ui.support.usecase.SupportStateGetter;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manager of modules and provider of bindings.
 */
public final class SupportModule$$ModuleAdapter extends ModuleAdapter<SupportModule> {
  /**
   * MvpMainActivity is the only injection target, named by a members key. No static injections or
   * included modules are declared.
   */
  private static final String[] INJECTS = { "members/at.mobility.presenter.activity.MvpMainActivity", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public SupportModule$$ModuleAdapter() {
    // Being incomplete lets this module use bindings it does not provide itself, such as Context,
    // RxLovelyUser and KeyValueDao, which other modules must supply.
    super(SupportModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override public SupportModule newModule() {
    return new SupportModule();
  }

  /**
   * Each key must match the string another binding requests. For example, the state getter's
   * attach asks for the RemoteSupportDataSource key that is registered here.
   */
  @Override public void getBindings(BindingsGroup map, SupportModule module) {
    map.contributeProvidesBinding("at.mobility.ui.support.datasource.MockRemoteSupportDataSource", new ProvideMockRemoteSupportDataSourceProvidesAdapter(module));
    map.contributeProvidesBinding("at.mobility.ui.support.datasource.RemoteSupportDataSource", new ProvideRemoteSupportDataSourceProvidesAdapter(module));
    map.contributeProvidesBinding("at.mobility.ui.support.usecase.SupportStateGetter", new ProvideSupportStateGetterProvidesAdapter(module));
  }

  /**
   * A {@link ProvidesBinding @Provides} method binding.
   */
  public static final class ProvideSupportStateGetterProvidesAdapter extends ProvidesBinding<SupportStateGetter> implements Provider<SupportStateGetter> {
    private final SupportModule module;
    private Binding<RemoteSupportDataSource> dataSource;

    public ProvideSupportStateGetterProvidesAdapter(SupportModule module) {
      // NOT_SINGLETON, so each get call builds a new SupportStateGetter. The data source passed to
      // it is still the shared singleton.
      super("at.mobility.ui.support.usecase.SupportStateGetter", NOT_SINGLETON, "at.mobility.ui.support.SupportModule", "provideSupportStateGetter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      dataSource = (Binding<RemoteSupportDataSource>) linker.requestBinding("at.mobility.ui.support.datasource.RemoteSupportDataSource", SupportModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      // Only the direct dependency is reported. injectMembers stays empty because no members are
      // injected.
      get.add(dataSource);
    }

    @Override
    public SupportStateGetter get() {
      return module.provideSupportStateGetter(dataSource.get());
    }
  }

  /**
   * A {@link ProvidesBinding @Provides} method binding.
   */
  public static final class ProvideRemoteSupportDataSourceProvidesAdapter extends ProvidesBinding<RemoteSupportDataSource> implements Provider<RemoteSupportDataSource> {
    private final SupportModule module;
    private Binding<RxLovelyUser> rxLovelyUser;
    private Binding<KeyValueDao> keyValueDao;

    public ProvideRemoteSupportDataSourceProvidesAdapter(SupportModule module) {
      // IS_SINGLETON, so the graph keeps the first RemoteSupportDataSource it builds and reuses
      // it, including inside every new state getter.
      super("at.mobility.ui.support.datasource.RemoteSupportDataSource", IS_SINGLETON, "at.mobility.ui.support.SupportModule", "provideRemoteSupportDataSource");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      rxLovelyUser = (Binding<RxLovelyUser>) linker.requestBinding("at.mobility.data.rx.RxLovelyUser", SupportModule.class, getClass().getClassLoader());
      keyValueDao = (Binding<KeyValueDao>) linker.requestBinding("at.mobility.data.realm.model.KeyValueDao", SupportModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      get.add(rxLovelyUser);
      // Both dependencies are reported so the graph can link and check them before get is called.
      get.add(keyValueDao);
    }

    @Override
    public RemoteSupportDataSource get() {
      // The dependencies are passed in the module method's parameter order: the RxLovelyUser
      // first, then the KeyValueDao.
      return module.provideRemoteSupportDataSource(rxLovelyUser.get(), keyValueDao.get());
    }
  }

  /**
   * A {@link ProvidesBinding @Provides} method binding.
   */
  public static final class ProvideMockRemoteSupportDataSourceProvidesAdapter extends ProvidesBinding<MockRemoteSupportDataSource> implements Provider<MockRemoteSupportDataSource> {
    private final SupportModule module;
    private Binding<Context> context;

    public ProvideMockRemoteSupportDataSourceProvidesAdapter(SupportModule module) {
      // Also a singleton. Its Context has to come from another module, because this one provides
      // none.
      super("at.mobility.ui.support.datasource.MockRemoteSupportDataSource", IS_SINGLETON, "at.mobility.ui.support.SupportModule", "provideMockRemoteSupportDataSource");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("android.content.Context", SupportModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      get.add(context);
    }

    @Override
    public MockRemoteSupportDataSource get() {
      return module.provideMockRemoteSupportDataSource(context.get());
    }
  }
}
