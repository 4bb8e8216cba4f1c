// Stand-in for the shop's backend (which can't be had): JSON helpers of the stub server.
package com.raldavik.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/** Builds and reads Gson trees; keys whose value is null are left out (the app's adapters treat absent as null). */
final class J {
    static final Gson GSON = new Gson();

    private J() {}

    /** An object from key/value pairs: {@code o("id", 1, "title", "x")}. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static JsonObject put(JsonObject o, String key, Object value) {
        JsonElement e = el(value);
        if (!e.isJsonNull()) o.add(key, e);
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof BigDecimal d) return new JsonPrimitive(money(d));
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof String s) return new JsonPrimitive(s);
        if (v instanceof Collection<?> c) {
            JsonArray a = new JsonArray();
            for (Object x : c) a.add(el(x));
            return a;
        }
        if (v instanceof Map<?, ?> m) {
            JsonObject o = new JsonObject();
            m.forEach((k, x) -> put(o, String.valueOf(k), x));
            return o;
        }
        return GSON.toJsonTree(v);
    }

    static JsonArray a(Object... items) {
        return (JsonArray) el(List.of(items));
    }

    static <T> JsonArray map(Collection<T> items, Function<T, ?> f) {
        JsonArray a = new JsonArray();
        for (T t : items) a.add(el(f.apply(t)));
        return a;
    }

    static JsonElement parse(String s) {
        return s == null || s.isBlank() ? new JsonObject() : new JsonParser().parse(s);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String str(JsonObject o, String key, String def) {
        String s = str(o, key);
        return s == null ? def : s;
    }

    static int i(JsonObject o, String key, int def) {
        String s = str(o, key);
        if (s == null || s.isBlank()) return def;
        try { return new BigDecimal(s).intValue(); } catch (NumberFormatException e) { return def; }
    }

    static BigDecimal dec(JsonObject o, String key) {
        String s = str(o, key);
        try { return s == null || s.isBlank() ? BigDecimal.ZERO : new BigDecimal(s); } catch (NumberFormatException e) { return BigDecimal.ZERO; }
    }

    static boolean bool(JsonObject o, String key) {
        String s = str(o, key);
        return "true".equals(s) || "1".equals(s);
    }

    static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> r = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(key);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (x.isJsonObject()) r.add(x.getAsJsonObject());
        return r;
    }

    static List<String> strs(JsonObject o, String key) {
        List<String> r = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(key);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull()) r.add(x.getAsString());
        return r;
    }

    /** A copy of {@code src} with {@code extra}'s members added or replaced. */
    static JsonObject with(JsonObject src, Object... extra) {
        JsonObject c = src.deepCopy();
        JsonObject x = o(extra);
        x.entrySet().forEach(en -> c.add(en.getKey(), en.getValue()));
        return c;
    }

    /** Money as the app shows it: two decimals, e.g. "12.50". */
    static String money(BigDecimal d) {
        return d.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
