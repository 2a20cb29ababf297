/*
 * Turns the reply text from HttpObservable.post into Result objects, with the subscription moved
 * to the io scheduler. Each parsing transformer reads the top-level JSON object, fills the header
 * fields through head, and then handles datas in its own way: as text, as one instance of a class,
 * or as a list of that class. A parse failure, such as text that is not a JSON object or a status
 * that is not a number, is thrown inside map and so reaches the subscriber as onError.
 */
package com.zalravia.common.http.observable;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalravia.common.bean.Result;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.ObservableTransformer;
import io.reactivex.schedulers.Schedulers;

/**
 * Transformers for HttpObservable replies: each runs the request on the io scheduler; all but
 * normal parse the reply into a Result whose datas is JSON text, an object or a list.
 */
public class FRxCompose {

    /**
     * Gson instances are thread-safe, so the io threads share this single instance.
     */
    private static final Gson GSON = new Gson();

    /**
     * The raw reply text, unparsed.
     */
    public static ObservableTransformer<String, String> normal() {
        // subscribeOn only chooses the thread that the subscription starts on; the thread that
        // results arrive on is left to the caller's observeOn.
        return upstream -> upstream.subscribeOn(Schedulers.io());
    }

    public static ObservableTransformer<String, Result<String>> JsonString() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).map(s -> {
            JsonObject obj = JsonParser.parseString(s).getAsJsonObject();
            Result<String> result = head(obj);
            JsonElement datas = obj.get("datas");
            if (datas != null && !datas.isJsonNull()) {
                // A primitive datas is unwrapped, so "abc" becomes abc without quotes, while an
                // object or array keeps its JSON text, e.g. {"a":1}; a missing or null datas
                // leaves result.datas null.
                result.datas = datas.isJsonPrimitive() ? datas.getAsString() : datas.toString();
            }
            return result;
        });
    }

    public static <T> ObservableTransformer<String, Result<T>> JsonObject(final Class<T> clazz) {
        return upstream -> upstream.subscribeOn(Schedulers.io()).map(s -> {
            JsonObject obj = JsonParser.parseString(s).getAsJsonObject();
            Result<T> result = head(obj);
            JsonElement datas = obj.get("datas");
            if (datas != null && !datas.isJsonNull()) {
                // A missing or JSON-null datas leaves result.datas null, so callers must check it
                // even when status equals ok.
                result.datas = GSON.fromJson(datas, clazz);
            }
            return result;
        });
    }

    public static <T> ObservableTransformer<String, Result<List<T>>> JsonArray(final Class<T> clazz) {
        return upstream -> upstream.subscribeOn(Schedulers.io()).map(s -> {
            JsonObject obj = JsonParser.parseString(s).getAsJsonObject();
            Result<List<T>> result = head(obj);
            JsonElement datas = obj.get("datas");
            // result.datas is never null here: a missing, null or non-array datas gives an empty
            // list.
            List<T> list = new ArrayList<>();
            if (datas != null && datas.isJsonArray()) {
                JsonArray array = datas.getAsJsonArray();
                for (JsonElement e : array) {
                    // Each element is parsed with clazz on its own, which keeps the element type
                    // that a generic List<T> would lose to erasure.
                    list.add(GSON.fromJson(e, clazz));
                }
            }
            result.datas = list;
            return result;
        });
    }

    /**
     * status, message, sign and timestamp of the reply; a missing status stays 0 (not ok).
     */
    private static <T> Result<T> head(JsonObject obj) {
        Result<T> result = new Result<>();
        if (has(obj, "status")) result.status = obj.get("status").getAsInt();
        if (has(obj, "message")) result.message = obj.get("message").getAsString();
        if (has(obj, "sign")) result.sign = obj.get("sign").getAsString();
        if (has(obj, "timestamp")) result.timestamp = obj.get("timestamp").getAsLong();
        return result;
    }

    private static boolean has(JsonObject obj, String key) {
        // An explicit JSON null counts as missing, so the getAs calls in head never meet a
        // JsonNull, which they cannot convert.
        return obj.has(key) && !obj.get(key).isJsonNull();
    }
}
