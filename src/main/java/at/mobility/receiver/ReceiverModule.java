package at.mobility.receiver;

/**
 * Lets the receivers declared in the manifest be injected.
 */
@dagger.Module(
    injects = LocationProviderChangedReceiver.class,
    complete = false,
    library = true
)
public final class ReceiverModule {
}
