// Stands in for EasyHttp's com.zhouyou.http.model.HttpParams: the form fields of a request.
package com.zhouyou.http.model;

import java.util.LinkedHashMap;
import java.util.Map;

/** Keeps fields in the order they were put; a null key or value is not kept. */
public class HttpParams {
    public LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (key != null && value != null) {
            urlParamsMap.put(key, value);
        }
    }

    public void put(HttpParams params) {
        if (params != null) {
            urlParamsMap.putAll(params.urlParamsMap);
        }
    }

    public void remove(String key) {
        urlParamsMap.remove(key);
    }

    public void removeUrl(String key) {
        remove(key);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : urlParamsMap.entrySet()) {
            if (sb.length() > 0) {
                sb.append("&");
            }
            sb.append(entry.getKey()).append("=").append(entry.getValue());
        }
        return sb.toString();
    }
}
