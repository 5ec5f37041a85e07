/*
 * Gson adapter converting the second-precision date-time type to and from a JSON string in
 * yyyy-MM-dd HH:mm:ss form via its static helpers.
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

public class DateTimeSerializer implements JsonDeserializer<DateTime>, JsonSerializer<DateTime> {

    @Override
    public DateTime deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        String text = json.getAsString();
        // Empty text or a single character like "0" is read as no value and returns null before
        // parsing.
        if (StringUtils.isEmpty(text) || (text.length() == 1)) {
            return null;
        }
        return DateTime.parseDateTime(text);
    }

    @Override
    public JsonElement serialize(DateTime src, Type type, JsonSerializationContext context) {
        return new JsonPrimitive(DateTime.formatDateTime(src));
    }

}
