/*
 * Declares how the support feature's objects are built for injection into MvpMainActivity. It
 * provides a mock remote data source built on mock preferences over a Context, and the remote data
 * source built from an RxLovelyUser and a KeyValueDao. It also provides a SupportStateGetter that
 * wraps the remote source. Both data sources are singletons, while a new state getter is built on
 * every request.
 */
package at.mobility.ui.support;

import android.content.Context;

import at.mobility.data.mock.MockSharedPreferences;
import at.mobility.data.realm.model.KeyValueDao;
import at.mobility.data.rx.RxLovelyUser;
import at.mobility.presenter.activity.MvpMainActivity;
import at.mobility.ui.support.datasource.MockRemoteSupportDataSource;
import at.mobility.ui.support.datasource.RemoteSupportDataSource;
import at.mobility.ui.support.usecase.SupportStateGetter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(library = true, complete = false, injects = {
        MvpMainActivity.class
})
public class SupportModule {

    @Provides
    @Singleton
    MockRemoteSupportDataSource provideMockRemoteSupportDataSource(Context context) {
        return new MockRemoteSupportDataSource(new MockSharedPreferences(context));
    }

    @Provides
    @Singleton
    RemoteSupportDataSource provideRemoteSupportDataSource(RxLovelyUser rxLovelyUser, KeyValueDao keyValueDao) {
        return new RemoteSupportDataSource(rxLovelyUser, keyValueDao);
    }

    @Provides
    SupportStateGetter provideSupportStateGetter(RemoteSupportDataSource remoteDataSource) {
        return new SupportStateGetter(remoteDataSource);
    }
}
