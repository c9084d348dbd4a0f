/*
 * Declares the Dagger 1 provider methods for the multimodal feature. Each method builds one data
 * source, repository or use-case object from parameters that the graph fills in from other
 * bindings. Methods marked @Singleton (the three data sources and MembershipRepository) yield one
 * shared instance per graph. RadarItemGetter and the three Car2Go use cases are created anew on
 * every request, on top of those shared instances.
 */
package at.mobility.ui.multimodal;

import at.mobility.data.realm.RealmProvider;
import at.mobility.data.rx.RxLovely;
import at.mobility.data.rx.RxLovelyRouting;
import at.mobility.data.rx.RxLovelyUser;
import at.mobility.ui.monitor.MonitorFragment;
import at.mobility.ui.multimodal.datasource.MembershipLocalDataSource;
import at.mobility.ui.multimodal.datasource.MembershipRemoteDataSource;
import at.mobility.ui.multimodal.datasource.MembershipRepository;
import at.mobility.ui.multimodal.datasource.MultimodalDataSourceRemote;
import at.mobility.ui.multimodal.usecase.Car2GoMembershipGetter;
import at.mobility.ui.multimodal.usecase.Car2GoReservationDeleter;
import at.mobility.ui.multimodal.usecase.Car2GoReservator;
import at.mobility.ui.multimodal.usecase.RadarItemGetter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * complete=false lets RealmProvider and the Rx types come from other modules. library=true stops
 * the graph reporting provider methods that no injection point uses.
 */
@Module(
        injects = {
                MonitorFragment.class
        },
        complete = false,
        library = true
)
public class MultimodalModule {

    @Provides
    @Singleton
    MultimodalDataSourceRemote provideMultimodalRepository(RxLovely lovely) {
        return new MultimodalDataSourceRemote(lovely);
    }

    @Provides
    RadarItemGetter provideRadarItemGetter(MultimodalDataSourceRemote remote) {
        return new RadarItemGetter(remote);
    }

    @Provides
    @Singleton
    MembershipLocalDataSource provideMembershipLocalDataSource(RealmProvider provider) {
        return new MembershipLocalDataSource(provider);
    }

    @Provides
    @Singleton
    MembershipRemoteDataSource provideMembershipRemoteDataSource(RxLovelyUser user,
            RxLovelyRouting routing) {
        return new MembershipRemoteDataSource(user, routing);
    }

    // Because both sources are singletons, the repository receives the same
    // MembershipRemoteDataSource instance that the reservator and the deleter get.
    @Provides
    @Singleton
    MembershipRepository provideMembershipRepository(MembershipLocalDataSource localSource,
            MembershipRemoteDataSource remoteSource) {
        return new MembershipRepository(localSource, remoteSource);
    }

    @Provides
    Car2GoMembershipGetter provideCar2GoMembershipGetter(MembershipRepository membershipRepository) {
        return new Car2GoMembershipGetter(membershipRepository);
    }

    @Provides
    Car2GoReservator provideCar2GoReservator(MembershipRemoteDataSource source) {
        return new Car2GoReservator(source);
    }

    @Provides
    Car2GoReservationDeleter provideCar2ReservatorDeleter(MembershipRemoteDataSource source) {
        return new Car2GoReservationDeleter(source);
    }
}
