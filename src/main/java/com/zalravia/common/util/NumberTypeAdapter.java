/*
 * read recurses once per nested array or object, so each element follows the same rules as the top
 * level, and objects keep their member order through LinkedHashMap. write always throws, so the
 * adapter can only deserialize.
 */
package com.zalravia.common.util;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads a JSON tree into maps and lists like Gson's default, except that a whole number stays a
 * whole number (Integer, or Long when too big) instead of becoming a Double.
 */
public class NumberTypeAdapter extends TypeAdapter<Object> {

    @Override
    public Object read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        switch (token) {
            case BEGIN_ARRAY: {
                List<Object> list = new ArrayList<>();
                in.beginArray();
                while (in.hasNext()) list.add(read(in));
                in.endArray();
                return list;
            }
            case BEGIN_OBJECT: {
                Map<String, Object> map = new LinkedHashMap<>();
                in.beginObject();
                while (in.hasNext()) map.put(in.nextName(), read(in));
                in.endObject();
                return map;
            }
            case STRING:
                return in.nextString();
            case NUMBER: {
                // The number is taken as its raw text, so no precision is lost before a type is
                // chosen.
                String s = in.nextString();
                // Only text without a decimal point or exponent is tried as a long. For example,
                // "42" gives Integer 42, "3000000000" gives Long, and "1.0" or "1e3" go to Double.
                if (s.indexOf('.') < 0 && s.indexOf('e') < 0 && s.indexOf('E') < 0) {
                    try {
                        long l = Long.parseLong(s);
                        if (l >= Integer.MIN_VALUE && l <= Integer.MAX_VALUE) return (int) l;
                        return l;
                    } catch (NumberFormatException ignored) {
                    }
                }
                // Fractions and exponents end up here, and so do whole numbers beyond long's range
                // such as 99999999999999999999, which Long.parseLong rejects.
                return Double.parseDouble(s);
            }
            case BOOLEAN:
                return in.nextBoolean();
            case NULL:
                in.nextNull();
                return null;
            default:
                throw new IllegalStateException("unexpected token " + token);
        }
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        throw new UnsupportedOperationException("read only");
    }
}
