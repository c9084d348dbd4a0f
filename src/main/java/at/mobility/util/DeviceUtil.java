package at.mobility.util;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.Charset;
import java.util.UUID;

/**
 * The install id sent as "imob-device".
 */
public class DeviceUtil {

    /**
     * A name-based UUID of the Android id, the time and the salt: the same inputs give the same id.
     */
    public static String generateDeviceId(Context context, long nowMillis, String salt) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = androidId + ":" + nowMillis + ":" + salt;
        return UUID.nameUUIDFromBytes(seed.getBytes(Charset.forName("UTF-8"))).toString();
    }
}
