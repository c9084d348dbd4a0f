package at.mobility.data.rx;

import at.mobility.data.api.PaymentService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding with no constructor dependencies that creates new instances and injects their members.
 */
public final class RxPaymentService$$InjectAdapter extends Binding<RxPaymentService> implements Provider<RxPaymentService>, MembersInjector<RxPaymentService> {
  /**
   * Filled in attach and read in injectMembers. It stays null until the linker has called attach.
   */
  private Binding<PaymentService> paymentService;

  public RxPaymentService$$InjectAdapter() {
    // Both a provider key and a members key are given, so the graph can build instances through
    // get() and can also inject existing ones. False means no singleton: every get() returns a new
    // object.
    super("at.mobility.data.rx.RxPaymentService", "members/at.mobility.data.rx.RxPaymentService", false, RxPaymentService.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    paymentService = (Binding<PaymentService>) linker.requestBinding("at.mobility.data.api.PaymentService", RxPaymentService.class, getClass().getClassLoader());
  }

  /**
   * Adds the binding's dependencies to {@code injectedBindings}.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectedBindings) {
    // Only injectedBindings is filled. The no-argument constructor takes nothing, so getBindings
    // stays unchanged.
    injectedBindings.add(paymentService);
  }

  /**
   * Returns a fully-injected instance of this binding's type.
   *
   * @return an instance of this binding's type with its dependencies injected.
   */
  @Override
  public RxPaymentService get() {
    // Members are injected before the instance is returned, so callers never see a null
    // paymentService.
    RxPaymentService result = new RxPaymentService();
    injectMembers(result);
    return result;
  }

  /**
   * Injects instance members on {@code object}.
   *
   * @param object An instance of {@link at.mobility.data.rx.RxPaymentService}.
   */
  @Override
  public void injectMembers(RxPaymentService object) {
    object.paymentService = paymentService.get();
  }

}
