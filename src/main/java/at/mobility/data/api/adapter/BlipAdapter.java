/*
 * Gson deserializer that turns one radar-item JSON object into a RadarItemBlipJson. The keys
 * coordinate, id and type must exist, or a JsonParseException is thrown. Once a data key exists,
 * the type string picks the payload class, data is parsed into it through JsonUtil, and name must
 * also exist. The bookable key is optional. The result is null, not an exception, when data is
 * absent or the type matches none of the known cases, so Gson can yield null items from this
 * adapter.
 */
package at.mobility.data.api.adapter;

import at.mobility.data.api.model.CoordinateJson;
import at.mobility.data.api.model.multimodal.BlipTypeCar2GoJson;
import at.mobility.data.api.model.multimodal.BlipTypeCar2GoParkingJson;
import at.mobility.data.api.model.multimodal.BlipTypeCityBikeJson;
import at.mobility.data.api.model.multimodal.BlipTypeCityJson;
import at.mobility.data.api.model.multimodal.BlipTypeClusterJson;
import at.mobility.data.api.model.multimodal.IBlipTypeJson;
import at.mobility.data.api.model.multimodal.RadarItemBlipJson;
import at.mobility.data.api.model.routing.journey.BookableJson;
import at.mobility.util.JsonUtil;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import timber.log.Timber;

public class BlipAdapter implements JsonDeserializer {

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return parseRadarItemBlip(json, typeOfT, context);
    }

    public RadarItemBlipJson parseRadarItemBlip(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        RadarItemBlipJson result = null;
        // Input that is not an object, such as an array or JSON null, makes getAsJsonObject throw
        // IllegalStateException before any key is read.
        JsonObject jsonObject = json.getAsJsonObject();
        if (jsonObject != null) {
            JsonElement coordinateElement  = jsonObject.get("coordinate");
            CoordinateJson coordinateJson;
            // get() returns null only for a missing key. A key holding JSON null passes this check
            // and goes on to JsonUtil.
            if (coordinateElement != null) {
                coordinateJson = JsonUtil.fromJson(coordinateElement, CoordinateJson.class);
            } else {
                Timber.d("coordinate not found");
                throw new JsonParseException("coordinate not found");
            }
            JsonElement idElement = jsonObject.get("id");
            String idJson;
            if (idElement != null) {
                // If id holds JSON null, getAsString throws UnsupportedOperationException rather
                // than JsonParseException.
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
                IBlipTypeJson blipTypeJson = null;
                // Matching is exact and case-sensitive. For example, "citybike" parses data as
                // BlipTypeCityBikeJson, while "CityBike" falls to default and leaves blipTypeJson
                // null.
                switch (type) {
                    case "citybike":
                        blipTypeJson = JsonUtil.fromJson(dataElement, BlipTypeCityBikeJson.class);
                        break;
                    case "car2go":
                        blipTypeJson = JsonUtil.fromJson(dataElement, BlipTypeCar2GoJson.class);
                        break;
                    case "car2go-parking":
                        blipTypeJson = JsonUtil.fromJson(dataElement, BlipTypeCar2GoParkingJson.class);
                        break;
                    case "city":
                        blipTypeJson = JsonUtil.fromJson(dataElement, BlipTypeCityJson.class);
                        break;
                    case "cluster":
                        blipTypeJson = JsonUtil.fromJson(dataElement, BlipTypeClusterJson.class);
                        break;
                    default:
                        Timber.i("Unknown blip type");
                        break;
                }
                JsonElement nameElement = jsonObject.get("name");
                // The name key must exist, but an explicit JSON null is accepted. For example,
                // {"name": null} keeps the empty string.
                String name = "";
                if (nameElement != null) {
                    if (!nameElement.isJsonNull()) {
                        name = nameElement.getAsString();
                    }
                } else {
                    Timber.d("name not found");
                    throw new JsonParseException("name not found");
                }
                BookableJson bookableJson = null;
                if (dataElement != null) {
                    // If bookable is absent, bookableJson stays null and is passed on as null.
                    JsonElement bookableElement = jsonObject.get("bookable");
                    if (bookableElement != null) {
                        bookableJson = JsonUtil.fromJson(bookableElement, BookableJson.class);
                    }
                }
                // Only a recognised type produces an item. With an unknown type the whole object
                // is dropped, even though coordinate, id and name were parsed.
                if (blipTypeJson != null) {
                    result = new RadarItemBlipJson(coordinateJson, idJson, blipTypeJson, type, name, bookableJson);
                }
            }
        }
        // Null here means either that data was absent or that the type was not recognised.
        return result;
    }

}
