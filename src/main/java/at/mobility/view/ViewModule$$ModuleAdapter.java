/*
 * The Dagger 1 adapter for ViewModule: it declares no injections, static injections or includes,
 * and newModule creates a new module.
 */
package at.mobility.view;

import dagger.internal.ModuleAdapter;

public final class ViewModule$$ModuleAdapter extends ModuleAdapter<ViewModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ViewModule$$ModuleAdapter() {
    // The booleans mirror ViewModule's annotation: no overrides, complete = false and library =
    // true.
    super(ViewModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public ViewModule newModule() {
    return new ViewModule();
  }
}
