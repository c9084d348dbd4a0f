package at.mobility.util;

import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * URL query parsing.
 */
public class UrlUtil {

    /**
     * Parses "a=1&b=x%20y" into its decoded pairs; a key without "=" maps to "". Null for null
     * input or bad escapes.
     */
    public static Map<String, String> parseQueryString(String query) {
        if (query == null) {
            return null;
        }
        Map<String, String> result = new LinkedHashMap<>();
        try {
            for (String pair : query.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                String[] kv = pair.split("=", 2);
                result.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        } catch (Exception e) {
            return null;
        }
        return result;
    }
}
