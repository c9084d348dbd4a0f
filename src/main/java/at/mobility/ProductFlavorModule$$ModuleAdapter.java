/*
 * Describes the empty ProductFlavorModule to Dagger's runtime as an overriding, complete,
 * non-library module with no injects or includes, and builds its instances.
 */
package at.mobility;

import dagger.internal.ModuleAdapter;

public final class ProductFlavorModule$$ModuleAdapter extends ModuleAdapter<ProductFlavorModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ProductFlavorModule$$ModuleAdapter() {
    super(ProductFlavorModule.class, INJECTS, STATIC_INJECTIONS, true, INCLUDES, true, false);
  }

  @Override public ProductFlavorModule newModule() {
    return new ProductFlavorModule();
  }
}
