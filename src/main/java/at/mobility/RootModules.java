/*
 * Lists the graph's root modules: MainModule built with the application, then the flavor and
 * build-type overrides.
 */
package at.mobility;

import android.app.Application;

public class RootModules {

  public static Object[] getModules(Application application) {
    return new Object[] {
        new MainModule(application),
        new ProductFlavorModule(),
        new BuildTypeModule()
    };
  }

  protected RootModules() {
  }
}
