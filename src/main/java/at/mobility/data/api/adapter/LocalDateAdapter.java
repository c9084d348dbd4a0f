/*
 * Converts LocalDate values to and from JSON strings in ISO year-month-day form. Deserialization
 * goes through parseLocalDate, and serialization writes the same format, so values round-trip.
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

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public class LocalDateAdapter implements JsonDeserializer, JsonSerializer<LocalDate> {

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return parseLocalDate(json, typeOfT, context);
    }

    public LocalDate parseLocalDate(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // ISO_DATE also accepts an optional offset suffix, which is parsed and dropped. Malformed
        // text throws DateTimeParseException, and JSON null throws UnsupportedOperationException
        // from getAsString.
        return LocalDate.parse(json.getAsString(), DateTimeFormatter.ISO_DATE);
    }

    @Override
    public JsonElement serialize(LocalDate src, Type typeOfSrc, JsonSerializationContext context) {
        // A LocalDate has no offset, so only the date part is written.
        return new JsonPrimitive(DateTimeFormatter.ISO_DATE.format(src));
    }
}
