package com.zalravia.common.util;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;
import java.util.List;

/**
 * One shared Gson for the app. Parsing failures are logged and give null, so a bad body never
 * throws out of a network callback.
 */
public class GsonUtils {

    private static final Gson gson = new Gson();

    public static Gson getGson() {
        return gson;
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        if (TextUtils.isEmpty(json)) return null;
        try {
            return gson.fromJson(json, cls);
        } catch (Exception e) {
            Log.e("GsonUtils", "fromJson: " + e.getMessage());
            return null;
        }
    }

    public static <T> T fromJson(String json, Type type) {
        if (TextUtils.isEmpty(json)) return null;
        try {
            return gson.fromJson(json, type);
        } catch (Exception e) {
            Log.e("GsonUtils", "fromJson: " + e.getMessage());
            return null;
        }
    }

    /** Reads a JSON array (a JsonElement already parsed) into a list of the given type. */
    public static <T> List<T> fromArray(JsonElement array, Type type) {
        if (array == null || array.isJsonNull()) return null;
        try {
            return gson.fromJson(array, type);
        } catch (Exception e) {
            Log.e("GsonUtils", "fromArray: " + e.getMessage());
            return null;
        }
    }

    public static String toJson(Object obj) {
        return gson.toJson(obj);
    }

    /** The parsed tree, or null when the text is empty or not JSON. */
    public static JsonElement parseJson(String json) {
        if (TextUtils.isEmpty(json)) return null;
        try {
            return JsonParser.parseString(json);
        } catch (Exception e) {
            Log.e("GsonUtils", "parseJson: " + e.getMessage());
            return null;
        }
    }

    /**
     * The member key of a JSON object as text: a string value as is, any other value as its JSON.
     * Null when the element is not an object or has no such member.
     */
    public static String getValue(JsonElement element, String key) {
        if (element == null || !element.isJsonObject()) return null;
        JsonObject obj = element.getAsJsonObject();
        if (!obj.has(key)) return null;
        JsonElement value = obj.get(key);
        if (value == null || value.isJsonNull()) return null;
        if (value.isJsonPrimitive()) return value.getAsString();
        return value.toString();
    }

    /** True when the text is a JSON object or array. */
    public static boolean isJson(String text) {
        if (TextUtils.isEmpty(text)) return false;
        try {
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonObject() || e.isJsonArray();
        } catch (Exception e) {
            return false;
        }
    }
}
