/*
 * Shares one Gson and one JsonParser across the app and pulls a single field out of a JSON object
 * string. getDataFrom tries a strict parse first and falls back to a lenient reader when anything
 * in the first attempt throws.
 */
package com.weldelin.retailsurvey.Utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import java.io.Serializable;
import java.io.StringReader;

/**
 * GsonUtils create json data from read value and json data read from value
 */

public class GsonUtils {

    /**
     * Static, package-visible and created once at class load; every caller of getInstance and
     * getParser gets these same objects.
     */
    static Gson gson = new Gson();
    static JsonParser parse = new JsonParser();


    public static String toJson(Serializable object) {
        return gson.toJson(object);
    }

    public static Gson getInstance() {
        return gson;
    }

    public static JsonParser getParser() {
        return parse;
    }


    public static String getDataFrom(String data, String id) {
        try {
            // Throws if the data is not a JSON object, if id is missing (get returns null), or if
            // the value is not a primitive. Any of these sends control to the lenient retry below.
            return parse.parse(data).getAsJsonObject().get(id).getAsString();
        } catch (Exception e) {
            // retry with a lenient reader for malformed JSON
            JsonReader reader = new JsonReader(new StringReader(data));
            // Lenient mode accepts input such as unquoted names or single-quoted strings. The
            // retry has no catch, so a missing id or non-object input fails again here and the
            // exception reaches the caller.
            reader.setLenient(true);

            JsonParser jsonParser = new JsonParser();
            JsonElement element = jsonParser.parse(reader);
            JsonObject jsonObject = element.getAsJsonObject();
            return jsonObject.get(id).getAsString();
        }
    }

}
