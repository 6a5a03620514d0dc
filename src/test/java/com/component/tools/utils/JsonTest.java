/*
 * Plain JUnit tests of the JSON helpers. DefaultTab.fromJson is tested with short keys and missing
 * fields, and JsonUtil with reads, writes and failures. JsonUtil.INSTANCE holds a replaceable
 * Gson; the second test swaps in a failing one and then sets a plain Gson again in finally, since
 * the instance is shared.
 */
package com.component.tools.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.component.scenesturbo.DefaultTab;
import com.component.scenesturbo.TabItem;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import org.junit.Test;

import java.util.List;

public class JsonTest {
    @Test
    public void defaultTabReadsShortKeys() {
        DefaultTab tab = DefaultTab.Companion.fromJson(
                "{\"aos\":1,\"acs\":2,\"data\":[{\"t\":3,\"n\":\"wifi\",\"a\":1,\"v\":2},{\"n\":\"mine\"}]}");
        assertEquals(1, tab.getAuditOpenShow());
        assertEquals(2, tab.getAuditCloseShow());
        assertEquals(new TabItem(3, "wifi", 1, 2), tab.getData().get(0));
        // Missing item keys take defaults (type -1, audit 0), and a missing data array leaves
        // getData null rather than empty.
        assertEquals(-1, tab.getData().get(1).getType());
        assertEquals(0, tab.getData().get(1).getAudit());
        assertNull(DefaultTab.Companion.fromJson("{\"aos\":1}").getData());
    }

    @Test
    public void jsonUtilReadsWritesAndGivesNullOnFailure() {
        JsonUtil json = JsonUtil.INSTANCE;
        // fromJson accepts a Class or a Type, and toJson writes all four keys in the order t, n,
        // a, v, including zero values.
        assertEquals(new TabItem(5, "a", 0, 0), json.fromJson("{\"t\":5,\"n\":\"a\"}", TabItem.class));
        List<TabItem> list = json.fromJson("[{\"t\":1},{\"t\":2}]", new TypeToken<List<TabItem>>() { }.getType());
        assertEquals(2, list.get(1).getType());
        assertEquals("{\"t\":1,\"n\":\"x\",\"a\":0,\"v\":0}", json.toJson(new TabItem(1, "x", 0, 0)));
        // Truncated input gives null instead of throwing.
        assertNull(json.fromJson("{\"t\":", TabItem.class));
        assertNull(json.fromJson("[1", new TypeToken<List<TabItem>>() { }.getType()));
        try {
            // The adapter throws on both read and write, so JsonUtil must turn even a runtime
            // failure on the valid input "{}" into null.
            json.setGson(new GsonBuilder().registerTypeAdapter(TabItem.class, new TypeAdapter<TabItem>() {
                @Override
                public void write(JsonWriter out, TabItem value) {
                    throw new IllegalStateException("no writer");
                }

                @Override
                public TabItem read(JsonReader in) {
                    throw new IllegalStateException("no reader");
                }
            }).create());
            assertNull(json.toJson(new TabItem(1, "x", 0, 0)));
            assertNull(json.fromJson("{}", TabItem.class));
        } finally {
            json.setGson(new GsonBuilder().create());
        }
    }
}
