/*
 * Supplies the Realm setup to Dagger. It builds one shared RealmConfiguration for a file named
 * "default0" at schema version 16, with a Migration built from a KeyValueDao, plus a new
 * RealmProvider per injection that wraps that configuration and the build configuration.
 */
package at.mobility.data.realm;

import at.mobility.data.realm.model.KeyValueDao;
import at.mobility.util.BuildConfiguration;

import dagger.Module;
import dagger.Provides;

import io.realm.RealmConfiguration;

import javax.inject.Singleton;

@Module(
        library = true,
        complete = false
)
public class RealmModule {

    @Provides
    @Singleton
    RealmConfiguration provideRealmConfiguration(KeyValueDao store) {
        return new RealmConfiguration.Builder()
                .name("default0")
                .schemaVersion(16)
                .migration(new Migration(store))
                .build();
    }

    @Provides
    RealmProvider provideRealmProvider(RealmConfiguration configuration, BuildConfiguration buildConfig) {
        return new RealmProvider(configuration, buildConfig);
    }
}
