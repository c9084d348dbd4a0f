package at.mobility.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import javax.inject.Inject;

/**
 * Json tree conversions with the app's Gson, injected by DataModule's staticInjections.
 */
public class JsonUtil {

    @Inject static Gson gson;

    public static <T> T fromJson(JsonElement element, Class<T> type) {
        return gson.fromJson(element, type);
    }

    public static JsonElement toJsonElement(Object object) {
        return gson.toJsonTree(object);
    }
}
