/*
 * Gson adapter converting the offset-carrying timestamp type to and from a JSON string, delegating
 * to its synchronized parse and format helpers.
 */
package com.mivezo.utils.util.date;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.mivezo.utils.util.StringUtils;

import java.lang.reflect.Type;

public class DateTimeZoneSerializer implements JsonDeserializer<DateTimeZone>, JsonSerializer<DateTimeZone> {

    @Override
    public DateTimeZone deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        String text = json.getAsString();
        // Blank text or a one-character value such as "0" gives null; text that then fails to
        // parse also ends as null.
        if (StringUtils.isEmpty(text) || (text.length() == 1)) {
            return null;
        }
        return DateTimeZone.parseDateTimeZone(text);
    }

    @Override
    public JsonElement serialize(DateTimeZone src, Type type, JsonSerializationContext context) {
        return new JsonPrimitive(DateTimeZone.formatDateTimeZone(src));
    }

}
