/*
 * Combines the UI-level modules into one entry: including UiModule pulls in the dialog,
 * location-search, quick-link view, multimodal, settings and support modules, and lets the listed
 * activities, fragments and dialogs be injected from the resulting graph. It declares no provider
 * methods itself.
 */
package at.mobility.ui;

import at.mobility.ui.activity.AboutActivity;
import at.mobility.ui.activity.IntroActivity;
import at.mobility.ui.dialog.BuyTicketNoInternetDialog;
import at.mobility.ui.dialog.Car2GoCancelDialog;
import at.mobility.ui.dialog.Car2GoConfirmationDialog;
import at.mobility.ui.dialog.Car2GoNotConnectedDialog;
import at.mobility.ui.dialog.Car2GoTooEarlyDialog;
import at.mobility.ui.dialog.DialogModule;
import at.mobility.ui.dialog.ImpressumDialog;
import at.mobility.ui.fragment.AboutFragment;
import at.mobility.ui.locationSearch.LocationSearchModule;
import at.mobility.ui.monitor.multimodal.car2goParking.Car2GoParkingActivity;
import at.mobility.ui.multimodal.MultimodalModule;
import at.mobility.ui.quicklink.edit.EditQuickLinkActivity;
import at.mobility.ui.route.quicklink.view.ViewQuickLinkModule;
import at.mobility.ui.settings.menuClean.SettingsModule;
import at.mobility.ui.settings.quicklinks.SettingsQuickLinkFragment;
import at.mobility.ui.support.SupportModule;

/**
 * complete = false because the included modules may need bindings from modules outside this set;
 * library = true so bindings of those modules that no listed class uses are not reported.
 */
@dagger.Module(
    complete = false,
    library = true,
    includes = {
        DialogModule.class,
        LocationSearchModule.class,
        ViewQuickLinkModule.class,
        MultimodalModule.class,
        SettingsModule.class,
        SupportModule.class
    },
    injects = { AboutFragment.class, ImpressumDialog.class, BuyTicketNoInternetDialog.class,
            Car2GoTooEarlyDialog.class, Car2GoConfirmationDialog.class, Car2GoNotConnectedDialog.class,
            Car2GoCancelDialog.class, AboutActivity.class, IntroActivity.class, EditQuickLinkActivity.class,
            Car2GoParkingActivity.class, SettingsQuickLinkFragment.class, MultimodalModule.class
    }
)
public class UiModule {}
