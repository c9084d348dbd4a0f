/*
 * Registers UiModule with the Dagger runtime by handing it the module's member-injection keys and
 * included modules; newModule creates the module. It registers no provider bindings of its own, so
 * the types it offers come from the included modules, whose adapters are loaded along with this
 * one.
 */
package at.mobility.ui;

import dagger.internal.ModuleAdapter;

public final class UiModule$$ModuleAdapter extends ModuleAdapter<UiModule> {
  /**
   * Each "members/" key lets the graph inject fields into instances of that class; the list
   * matches UiModule's injects.
   */
  private static final String[] INJECTS = { "members/at.mobility.ui.fragment.AboutFragment", "members/at.mobility.ui.dialog.ImpressumDialog", "members/at.mobility.ui.dialog.BuyTicketNoInternetDialog", "members/at.mobility.ui.dialog.Car2GoTooEarlyDialog", "members/at.mobility.ui.dialog.Car2GoConfirmationDialog", "members/at.mobility.ui.dialog.Car2GoNotConnectedDialog", "members/at.mobility.ui.dialog.Car2GoCancelDialog", "members/at.mobility.ui.activity.AboutActivity", "members/at.mobility.ui.activity.IntroActivity", "members/at.mobility.ui.quicklink.edit.EditQuickLinkActivity", "members/at.mobility.ui.monitor.multimodal.car2goParking.Car2GoParkingActivity", "members/at.mobility.ui.settings.quicklinks.SettingsQuickLinkFragment", "members/at.mobility.ui.multimodal.MultimodalModule" };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  /**
   * These modules join the same graph, so their bindings can satisfy dependencies of the injected
   * classes.
   */
  private static final Class<?>[] INCLUDES = { at.mobility.ui.dialog.DialogModule.class, at.mobility.ui.locationSearch.LocationSearchModule.class, at.mobility.ui.route.quicklink.view.ViewQuickLinkModule.class, at.mobility.ui.multimodal.MultimodalModule.class, at.mobility.ui.settings.menuClean.SettingsModule.class, at.mobility.ui.support.SupportModule.class };

  public UiModule$$ModuleAdapter() {
    // Flags in order: no overrides, incomplete so inputs may come from outside modules, and
    // library so unused bindings are not reported.
    super(at.mobility.ui.UiModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public UiModule newModule() {
    // UiModule has no state, so a new instance is enough.
    return new at.mobility.ui.UiModule();
  }
}
