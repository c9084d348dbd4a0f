package at.mobility.ui.util;

import android.content.Intent;
import android.net.Uri;

/**
 * tel: intents. Both open the dialer with the number, so no CALL_PHONE permission is needed.
 */
public class PhoneUtil {

    public static Intent createDialIntent(String number) {
        return new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null));
    }

    public static Intent createCallIntent(String number) {
        return createDialIntent(number);
    }
}
