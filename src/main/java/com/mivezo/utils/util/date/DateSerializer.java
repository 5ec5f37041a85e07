/*
 * Gson adapter converting the day-precision date type to and from a JSON string, handing both
 * directions to the type's static helpers.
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

public class DateSerializer implements JsonDeserializer<Date>, JsonSerializer<Date> {

    @Override
    public Date deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        String text = json.getAsString();
        // Empty text and any single character, such as "0", mean no date and give null without
        // attempting a parse.
        if (StringUtils.isEmpty(text) || (text.length() == 1)) {
            return null;
        }
        return Date.parseDate(text);
    }

    @Override
    public JsonElement serialize(Date src, Type type, JsonSerializationContext context) {
        return new JsonPrimitive(Date.formatDate(src));
    }

}
