/*
 * Describes the empty BuildTypeModule to Dagger's runtime as an overriding, complete, non-library
 * module with no injects or includes, and builds its instances.
 */
package at.mobility;

import dagger.internal.ModuleAdapter;

public final class BuildTypeModule$$ModuleAdapter extends ModuleAdapter<BuildTypeModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public BuildTypeModule$$ModuleAdapter() {
    super(BuildTypeModule.class, INJECTS, STATIC_INJECTIONS, true, INCLUDES, true, false);
  }

  @Override public BuildTypeModule newModule() {
    return new BuildTypeModule();
  }
}
