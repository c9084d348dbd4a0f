/*
 * Describes DialogModule to Dagger's runtime: the member-injection keys of the six dialog classes
 * it lists, with no static injections and no included modules. It also creates instances of the
 * module.
 */
package at.mobility.ui.dialog;

import dagger.internal.ModuleAdapter;

public final class DialogModule$$ModuleAdapter extends ModuleAdapter {
  /**
   * Each entry is the members/ key of one class in the module's injects list, and the two lists
   * have to stay in step.
   */
  private static final String[] INJECTS = { "members/at.mobility.ui.dialog.AgbDialog", "members/at.mobility.ui.dialog.PrivacyPolicyDialog", "members/at.mobility.ui.dialog.AztecCodeDialog", "members/at.mobility.ui.dialog.DateTimeDialog", "members/at.mobility.ui.dialog.FullScreenLoadingDialog", "members/at.mobility.ui.support.SupportModalDialog", };

  private static final Class<?>[] STATIC_INJECTIONS = { };

  private static final Class<?>[] INCLUDES = {  };

  public DialogModule$$ModuleAdapter() {
    super(DialogModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  /**
   * b and newModule both return a fresh DialogModule on every call.
   */
  public Object b() {
    return newModule();
  }

  public DialogModule newModule() {
    return new DialogModule();
  }
}
