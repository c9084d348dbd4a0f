/*
 * Converts OffsetDateTime values to and from JSON strings in ISO offset date-time form.
 * Deserialization goes through parseOffsetDateTime, and serialization uses the same formatter, so
 * the offset survives a round trip.
 */
package at.mobility.data.api.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class OffsetDateTimeAdapter implements JsonDeserializer, JsonSerializer<OffsetDateTime> {

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return parseOffsetDateTime(json, typeOfT, context);
    }

    public OffsetDateTime parseOffsetDateTime(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // The text must carry an offset such as "Z" or "+01:00". A date-time without an offset
        // fails with DateTimeParseException, which is not wrapped in JsonParseException.
        return OffsetDateTime.parse(json.getAsString(), DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    @Override
    public JsonElement serialize(OffsetDateTime src, Type typeOfSrc, JsonSerializationContext context) {
        // The value's own offset is written as stored; it is not converted to UTC.
        return new JsonPrimitive(DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(src));
    }

}
