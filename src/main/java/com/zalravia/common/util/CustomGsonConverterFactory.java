/*
 * Connects Gson to Retrofit. Each factory method looks up the TypeAdapter for the declared type
 * once and returns a lambda that Retrofit calls for each body. Responses are read fully into a
 * string, so a blank one can return null before parsing. Requests are serialized as UTF-8 JSON
 * into an okio Buffer and sent with a fixed media type.
 */
package com.zalravia.common.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit converter on a lenient Gson: request bodies are written as JSON, replies are read into
 * the declared type. An empty reply body gives null instead of a parse error.
 */
public class CustomGsonConverterFactory extends Converter.Factory {

    /**
     * Parsed once; it is the content type of every request body this factory builds.
     */
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    private final Gson gson;

    private CustomGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static CustomGsonConverterFactory create() {
        // The default Gson is lenient, so loosely formed JSON such as unquoted names is still
        // accepted.
        return create(new GsonBuilder().setLenient().create());
    }

    public static CustomGsonConverterFactory create(Gson gson) {
        // A null Gson fails here, when the factory is built, rather than on the first call.
        if (gson == null) throw new NullPointerException("gson == null");
        return new CustomGsonConverterFactory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is looked up when Retrofit asks for a converter for this type, not on each
        // call.
        final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return (Converter<ResponseBody, Object>) value -> {
            try {
                // string() loads the whole body into memory; that is needed for the blank check
                // before parsing from a StringReader.
                String text = value.string();
                // A body of "" or "  \n" gives the caller null instead of an end-of-input parse
                // error.
                if (text.trim().isEmpty()) {
                    return null;
                }
                JsonReader reader = gson.newJsonReader(new java.io.StringReader(text));
                reader.setLenient(true);
                return adapter.read(reader);
            } finally {
                // The body is closed even when the adapter throws, which releases the connection.
                value.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // The unchecked cast lets write accept the value as a plain Object.
        final TypeAdapter<Object> adapter = (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(type));
        return (Converter<Object, RequestBody>) value -> {
            Buffer buffer = new Buffer();
            Writer writer = new OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8);
            JsonWriter jsonWriter = gson.newJsonWriter(writer);
            adapter.write(jsonWriter, value);
            // Closing the JsonWriter flushes the OutputStreamWriter into the buffer; without it,
            // buffered characters could be left out of the body.
            jsonWriter.close();
            // readByteString drains the buffer into the bytes of the request body.
            return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
        };
    }
}
