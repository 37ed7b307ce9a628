// Stands in for BaseOkHttp's com.kongzue.baseokhttp.util.JsonMap: a map over a JSON object.
package com.kongzue.baseokhttp.util;

import java.util.LinkedHashMap;
import java.util.Map;

/** Missing or mistyped entries read as an empty map, 0 or "". */
public class JsonMap extends LinkedHashMap<String, Object> {
    public JsonMap() {
    }

    public JsonMap(Map<String, Object> map) {
        if (map != null) {
            putAll(map);
        }
    }

    @SuppressWarnings("unchecked")
    public JsonMap getJsonMap(String key) {
        Object value = get(key);
        return value instanceof Map ? new JsonMap((Map<String, Object>) value) : new JsonMap();
    }

    public int getInt(String key) {
        Object value = get(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return Integer.parseInt(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getString(String key) {
        Object value = get(key);
        return value == null ? "" : String.valueOf(value);
    }
}
