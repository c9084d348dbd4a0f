/*
 * Opens a support action's url with an ACTION_VIEW intent in a new task, which allows the call
 * from a context that is not an activity. There is one exception: when the url contains "market"
 * and no installed app can handle the intent, a long toast is shown instead of launching. A url
 * without "market" is started even if nothing resolves it.
 */
package at.mobility.ui.support;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import at.mobility.data.api.model.support.ActionJson;
import at.nextstop.graz.R;

public class SupportActionUtil {

    public static void openAction(Context context, ActionJson actionJson) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(actionJson.url));

        if(actionJson.url.contains("market") && intent.resolveActivity(context.getPackageManager()) == null) {
            Toast.makeText(context, R.string.play_store_not_available, Toast.LENGTH_LONG).show();
        } else {
            context.startActivity(intent);
        }
    }
}
