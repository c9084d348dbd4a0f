/*
 * Declares how the settings screen's data sources, repository and use cases are built, feeding
 * local and remote user data into one repository that both the login-state and logout use cases
 * receive.
 */
package at.mobility.ui.settings.menuClean;

import at.mobility.data.realm.RealmProvider;
import at.mobility.data.realm.model.KeyValueDao;
import at.mobility.data.rx.RxLovelyUser;
import at.mobility.ui.settings.SettingsRootFragment;
import at.mobility.ui.settings.menuClean.domain.source.SettingsMenuLocalDataSource;
import at.mobility.ui.settings.menuClean.domain.source.UserDataLocalDataSource;
import at.mobility.ui.settings.menuClean.domain.source.UserDataRemoteDataSource;
import at.mobility.ui.settings.menuClean.domain.source.UserDataRepository;
import at.mobility.ui.settings.menuClean.domain.usecase.SettingsMenuItemGetter;
import at.mobility.ui.settings.menuClean.domain.usecase.UserLoginStateGetter;
import at.mobility.ui.settings.menuClean.domain.usecase.UserLogout;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * complete = false lets KeyValueDao, RealmProvider and RxLovelyUser come from other modules, and
 * library = true stops unused bindings from being reported.
 */
@Module(library = true, complete = false,
		injects = {SettingsRootFragment.class
})
public class SettingsModule {

	@Provides
	@Singleton
	SettingsMenuLocalDataSource provideSettingsMenuLocalDataSource() {
		return new SettingsMenuLocalDataSource();
	}

	@Provides
	@Singleton
	UserDataLocalDataSource provideUserDataLocalDataSource(KeyValueDao keyValueDao, RealmProvider realmProvider) {
		return new UserDataLocalDataSource(keyValueDao, realmProvider);
	}

	@Provides
	@Singleton
	UserDataRemoteDataSource provideUserDataRemoteDataSource(RxLovelyUser rxLovelyUser) {
		return new UserDataRemoteDataSource(rxLovelyUser);
	}

	// Singleton so that every use case built from it shares one repository and, through it, one
	// local and one remote source.
	@Provides
	@Singleton
	UserDataRepository provideUserDataRepository(
			UserDataLocalDataSource localDataSource,
			UserDataRemoteDataSource remoteDataSource
	) {
		return new UserDataRepository(
				localDataSource,
				remoteDataSource
		);
	}

	// Without @Singleton, each injection point gets a new use case object, all wrapping the same
	// cached data source.
	@Provides
	SettingsMenuItemGetter provideSettingsMenuItemGetter(SettingsMenuLocalDataSource settingsMenuLocalDataSource) {
		return new SettingsMenuItemGetter(settingsMenuLocalDataSource);
	}

	@Provides
	UserLoginStateGetter provideUserLoginStateGetter(UserDataRepository userDataRepository) {
		return new UserLoginStateGetter(
				userDataRepository
		);
	}

	@Provides
	UserLogout provideUserLogout(UserDataRepository userDataRepository) {
		return new UserLogout(
				userDataRepository
		);
	}

}
