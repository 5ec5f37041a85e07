/*
 * Each call rereads and parses the whole data file from disk instead of asking the Bmob cloud;
 * values are compared as strings, and a row lacking a where key, or holding null there, never
 * matches.
 */
package cn.bmob.v3;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Stand-in for the Bmob Android SDK's BmobQuery (the Bmob cloud is not to be had). The tables
 * are read from a JSON data file, {"TableName":[{row}, ...], ...}, whose path is the system
 * property bmob.data (default stubs/bmob/bmob-data.json, relative to the working directory).
 * A query returns the rows of the table named by the class's simple name whose values equal all
 * addWhereEqualTo pairs, mapped to objects with Gson.
 */
public class BmobQuery<T> {

    public static final String DATA_PROPERTY = "bmob.data";
    public static final String DEFAULT_DATA = "stubs/bmob/bmob-data.json";

    private final Map<String, Object> whereEqual = new LinkedHashMap<>();

    public BmobQuery<T> addWhereEqualTo(String key, Object value) {
        whereEqual.put(key, value);
        return this;
    }

    /**
     * Reads on the io scheduler; a missing or broken data file ends the stream with its error.
     */
    public Observable<List<T>> findObjectsObservable(Class<T> clazz) {
        return Observable.fromCallable(() -> find(clazz)).subscribeOn(Schedulers.io());
    }

    private List<T> find(Class<T> clazz) throws Exception {
        Gson gson = new Gson();
        JsonObject tables;
        try (Reader reader = new InputStreamReader(new FileInputStream(System.getProperty(DATA_PROPERTY, DEFAULT_DATA)), StandardCharsets.UTF_8)) {
            tables = gson.fromJson(reader, JsonObject.class);
        }
        List<T> rows = new ArrayList<>();
        JsonElement table = tables.get(clazz.getSimpleName());
        if (table == null) return rows;
        for (JsonElement row : table.getAsJsonArray()) {
            if (matches(row.getAsJsonObject())) rows.add(gson.fromJson(row, clazz));
        }
        return rows;
    }

    private boolean matches(JsonObject row) {
        for (Map.Entry<String, Object> where : whereEqual.entrySet()) {
            JsonElement value = row.get(where.getKey());
            if (value == null || value.isJsonNull() || !value.getAsString().equals(String.valueOf(where.getValue()))) {
                return false;
            }
        }
        return true;
    }
}
