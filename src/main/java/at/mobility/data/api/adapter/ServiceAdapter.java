/*
 * Gson deserializer that turns one radar-service JSON object into a RadarItemServiceJson. The keys
 * id and type must exist, or a JsonParseException is thrown. Once a data key exists, the type
 * picks the payload class and name must exist. Only the "taxi" type is recognised. Absent data or
 * any other type gives a null result instead of an exception.
 */
package at.mobility.data.api.adapter;

import at.mobility.data.api.model.multimodal.IServiceTypeJson;
import at.mobility.data.api.model.multimodal.RadarItemServiceJson;
import at.mobility.data.api.model.multimodal.ServiceTypeTaxiJson;
import at.mobility.util.JsonUtil;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import timber.log.Timber;

public class ServiceAdapter implements JsonDeserializer {

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return parseRadarItemService(json, typeOfT, context);
    }

    public RadarItemServiceJson parseRadarItemService(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        RadarItemServiceJson result = null;
        // Input that is not an object makes getAsJsonObject throw IllegalStateException.
        JsonObject jsonObject = json.getAsJsonObject();
        if (jsonObject != null) {
            JsonElement idElement = jsonObject.get("id");
            String idJson;
            if (idElement != null) {
                idJson = idElement.getAsString();
            } else {
                Timber.d("id not found");
                throw new JsonParseException("id not found");
            }
            JsonElement typeElement = jsonObject.get("type");
            String type;
            if (typeElement != null) {
                type = typeElement.getAsString();
            } else {
                Timber.d("type not found");
                throw new JsonParseException("type not found");
            }
            JsonElement dataElement = jsonObject.get("data");
            if (dataElement != null) {
                IServiceTypeJson serviceTypeJson = null;
                // The match is exact and case-sensitive. Any type other than "taxi" leaves
                // serviceTypeJson null, so the item becomes null.
                switch (type) {
                    case "taxi":
                        serviceTypeJson = JsonUtil.fromJson(dataElement, ServiceTypeTaxiJson.class);
                        break;
                    default:
                        Timber.i("Unknown service type");
                        break;
                }
                JsonElement nameElement = jsonObject.get("name");
                String name;
                if (nameElement != null) {

                    // JSON null is not accepted here: getAsString on a null name throws
                    // UnsupportedOperationException.
                    name = nameElement.getAsString();
                } else {
                    Timber.d("name not found");
                    throw new JsonParseException("name not found");
                }

                if (serviceTypeJson != null) {
                    result = new RadarItemServiceJson(idJson, type, name, serviceTypeJson);
                }
            }
        }
        // Null here means either that data was absent or that the type was not "taxi".
        return result;
    }

}
