/*
 * Dagger 1 binding that builds RxAmazon with its no-argument constructor and injects the
 * amazonService field. attach resolves the AmazonService binding through the Linker and must come
 * before get and injectMembers. getDependencies reports that binding as a member-injection
 * dependency.
 */
package at.mobility.data.rx;

import at.mobility.data.api.AmazonService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class RxAmazon$$InjectAdapter extends Binding<RxAmazon> implements MembersInjector<RxAmazon>, Provider<RxAmazon> {
  private Binding<AmazonService> amazonServiceBinding;

  public RxAmazon$$InjectAdapter() {
    // The false argument means not a singleton, so each get returns a new RxAmazon.
    super("at.mobility.data.rx.RxAmazon", "members/at.mobility.data.rx.RxAmazon", false, RxAmazon.class);
  }

  @Override
  public void attach(Linker linker) {
    amazonServiceBinding = (Binding<AmazonService>) linker.requestBinding("at.mobility.data.api.AmazonService", RxAmazon.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(amazonServiceBinding);
  }

  @Override
  public RxAmazon get() {
    RxAmazon result = new RxAmazon();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(RxAmazon object) {
    object.amazonService = amazonServiceBinding.get();
  }
}
