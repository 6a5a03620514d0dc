package com.component.tools.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import i000iO1u3007.OQ8OiO80Q001.u3007QQu30070.iQ0Iu300781iII0_2;

import java.lang.reflect.Type;

public final class JsonUtil {

    private static Gson gson;
    public static final JsonUtil INSTANCE = new JsonUtil();

    private JsonUtil() {
    }

    /**
     * Without setGson, every call builds a default Gson and does not store it.
     */
    private final Gson requireGson() {
        return (Gson)(gson != null ? gson : (new GsonBuilder()).create());
    }

    /**
     * Any parse failure prints the stack trace and returns null, so callers must check for null.
     */
    public final <T> T fromJson(String str, Type type) {
        iQ0Iu300781iII0_2.〇i0Q8i10〇〇OI((Object)str, "str");
        iQ0Iu300781iII0_2.〇i0Q8i10〇〇OI(type, "type");
        try {
            return requireGson().fromJson(str, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public final <T> T fromJson(String str, Class<T> clazz) {
        iQ0Iu300781iII0_2.〇i0Q8i10〇〇OI((Object)str, "str");
        iQ0Iu300781iII0_2.〇i0Q8i10〇〇OI(clazz, "clazz");
        try {
            return requireGson().fromJson(str, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Replaces the shared Gson for all later calls from every thread.
     */
    public final void setGson(Gson gson) {
        iQ0Iu300781iII0_2.〇i0Q8i10〇〇OI((Object)gson, "gson");
        JsonUtil.gson = gson;
    }

    /**
     * Returns null when serialization throws.
     */
    public final String toJson(Object obj) {
        iQ0Iu300781iII0_2.〇i0Q8i10〇〇OI((Object)obj, "obj");
        try {
            return requireGson().toJson(obj);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
