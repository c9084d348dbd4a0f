/*
 * Describes ReceiverModule to Dagger at run time. It names the one member-injection key, for
 * LocationProviderChangedReceiver, declares no static injections or includes, and creates the
 * module instance.
 */
package at.mobility.receiver;

import dagger.internal.ModuleAdapter;

public final class ReceiverModule$$ModuleAdapter extends ModuleAdapter<ReceiverModule> {
  /**
   * The key matches the module's injects entry, which lets Dagger inject the receiver's members.
   */
  private static final String[] INJECTS = { "members/at.mobility.receiver.LocationProviderChangedReceiver", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ReceiverModule$$ModuleAdapter() {
    super(ReceiverModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public ReceiverModule newModule() {
    return new ReceiverModule();
  }
}
