/*
 * Builds Gson instances that know the three date types and map camelCase fields to snake_case
 * keys, keeping a shared default instance for callers.
 */
package com.mivezo.utils.util.json;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivezo.utils.util.date.Date;
import com.mivezo.utils.util.date.DateSerializer;
import com.mivezo.utils.util.date.DateTime;
import com.mivezo.utils.util.date.DateTimeSerializer;
import com.mivezo.utils.util.date.DateTimeZone;
import com.mivezo.utils.util.date.DateTimeZoneSerializer;

public abstract class GsonUtils {

    private static Gson gson = createGson(true);
    /**
     * Same setup as gson but without serializeNulls, so null fields are left out of written JSON.
     */
    private static Gson gsonNotSerialize = createGson(false);

    public static final Gson getGson() {
        return gson;
    }

    public static final Gson createGson(boolean serialize) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(Date.class, new DateSerializer());
        gsonBuilder.registerTypeAdapter(DateTime.class, new DateTimeSerializer());
        gsonBuilder.registerTypeAdapter(DateTimeZone.class, new DateTimeZoneSerializer());
        // A field named userName is read and written as the key user_name.
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        // Lenient mode lets the parser accept loosely formed JSON.
        gsonBuilder.setLenient();
        if (serialize) {
            gsonBuilder.serializeNulls();
        }
        return gsonBuilder.create();
    }

    public static final <V> V fromJson(String json, Class<V> classOfT) {
        return gson.fromJson(json, classOfT);
    }

}
