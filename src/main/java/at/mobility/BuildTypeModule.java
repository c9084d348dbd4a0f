/*
 * Empty module that adds to the MainModule graph and may override its bindings.
 */
package at.mobility;

@dagger.Module(
        addsTo = MainModule.class,
        overrides = true
)
public final class BuildTypeModule {
}
