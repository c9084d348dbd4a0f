/*
 * Declares how the quick-link data and use case objects are built for the route and monitor
 * fragments. A remote source built from a user object and a local source built from a Realm
 * provider feed a single repository, and each use case wraps that repository. The sources and the
 * repository are singletons, while use cases are created anew on every injection.
 */
package at.mobility.ui.route.quicklink.view;

import android.content.Context;

import at.mobility.data.realm.RealmProvider;
import at.mobility.data.rx.RxLovelyUser;
import at.mobility.presenter.fragment.RouteFragment;
import at.mobility.ui.monitor.MonitorFragment;
import at.mobility.ui.quicklink.datasource.QuickLinkDataSourceLocal;
import at.mobility.ui.quicklink.datasource.QuickLinkDataSourceRemote;
import at.mobility.ui.quicklink.datasource.QuickLinkRepository;
import at.mobility.ui.quicklink.usecase.QuickLinkCreator;
import at.mobility.ui.quicklink.usecase.QuickLinkDeleter;
import at.mobility.ui.quicklink.usecase.QuickLinkGetter;
import at.mobility.ui.quicklink.usecase.QuickLinkGetterSingle;
import at.mobility.ui.quicklink.usecase.QuickLinkUpdater;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * complete = false because Context, RealmProvider and RxLovelyUser are not provided here and must
 * come from another module. library = true keeps unused providers from being reported as errors.
 */
@Module(
        library = true,
        complete = false,
        injects = {
                RouteFragment.class,
                MonitorFragment.class
        }
)
public class ViewQuickLinkModule {

    // @Singleton here and on the next two providers means the graph builds each of them once and
    // shares it.
    @Provides
    @Singleton
    QuickLinkDataSourceRemote provideQuickLinkDataSourceRemote(RxLovelyUser lovelyUser) {
        return new QuickLinkDataSourceRemote(lovelyUser);
    }

    @Provides
    @Singleton
    QuickLinkDataSourceLocal provideQuickLinkDataSourceLocal(RealmProvider realmProvider) {
        return new QuickLinkDataSourceLocal(realmProvider);
    }

    @Provides
    @Singleton
    QuickLinkRepository provideQuickLinkRepository(QuickLinkDataSourceRemote remoteSource,
                                                   QuickLinkDataSourceLocal localSource) {
        return new QuickLinkRepository(remoteSource, localSource);
    }

    // The providers from here on are unscoped: each injection gets a new use case object, all
    // wrapping the one singleton repository.
    @Provides
    QuickLinkGetter provideQuickLinkGetter(Context context, QuickLinkRepository repository) {
        return new QuickLinkGetter(context, repository);
    }

    @Provides
    QuickLinkGetterSingle provideQuickLinkGetterSingle(QuickLinkRepository repository) {
        return new QuickLinkGetterSingle(repository);
    }

    @Provides
    QuickLinkCreator provideQuickLinkCreator(QuickLinkRepository repository) {
        return new QuickLinkCreator(repository);
    }

    @Provides
    QuickLinkDeleter provideQuickLinkDeleter(QuickLinkRepository repository) {
        return new QuickLinkDeleter(repository);
    }

    @Provides
    QuickLinkUpdater provideQuickLinkUpdater(QuickLinkRepository repository) {
        return new QuickLinkUpdater(repository);
    }

}
