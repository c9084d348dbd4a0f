/*
 * Declares a Dagger module that provides no bindings and only lists the six dialogs that may be
 * member-injected; with complete = false it may rely on bindings that other modules supply.
 */
package at.mobility.ui.dialog;

import at.mobility.ui.support.SupportModalDialog;

import dagger.Module;

@Module(
        library = true,
        complete = false,
        injects = {
                AgbDialog.class,
                PrivacyPolicyDialog.class,
                AztecCodeDialog.class,
                DateTimeDialog.class,
                FullScreenLoadingDialog.class,
                SupportModalDialog.class
        }
)
public class DialogModule {}
