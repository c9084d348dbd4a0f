package at.mobility.view;

/**
 * Included by MainModule; it has no bindings of its own.
 */
@dagger.Module(
    complete = false,
    library = true
)
public final class ViewModule {
}
