package at.mobility.util;

import okhttp3.Headers;

/**
 * Session cookie handling for the app's own API.
 */
public class LovelyUtil {

    /**
     * The name=value parts of all Set-Cookie headers, joined as a Cookie header value; null when
     * there is none.
     */
    public static String extractAuthCookie(Headers headers) {
        StringBuilder cookie = new StringBuilder();
        for (String setCookie : headers.values("Set-Cookie")) {
            if (cookie.length() > 0) {
                cookie.append("; ");
            }
            cookie.append(setCookie.split(";", 2)[0].trim());
        }
        return cookie.length() > 0 ? cookie.toString() : null;
    }
}
