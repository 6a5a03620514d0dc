/*
 * Wraps Gson for JSON conversion, returning null and printing the stack trace instead of
 * propagating any parsing or serialization exception. A Gson set through setGson is shared by
 * every later call; until then each call builds a fresh default Gson.
 */
package com.component.tools.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;

public final class JsonUtil {

    private static Gson gson;
    public static final JsonUtil INSTANCE = new JsonUtil();

    private JsonUtil() {
    }

    private final Gson requireGson() {
        return gson != null ? gson : new GsonBuilder().create();
    }

    public final <T> T fromJson(String str, Type type) {
        Intrinsics.checkNotNullParameter(str, "str");
        Intrinsics.checkNotNullParameter(type, "type");
        try {
            // Malformed JSON or a type mismatch yields null, the same result as the JSON literal
            // null, so callers cannot tell them apart.
            return requireGson().fromJson(str, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public final <T> T fromJson(String str, Class<T> clazz) {
        Intrinsics.checkNotNullParameter(str, "str");
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        try {
            return requireGson().fromJson(str, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public final void setGson(Gson gson) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        JsonUtil.gson = gson;
    }

    public final String toJson(Object obj) {
        // obj must be non-null; a null throws before Gson is reached.
        Intrinsics.checkNotNullParameter(obj, "obj");
        try {
            return requireGson().toJson(obj);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
