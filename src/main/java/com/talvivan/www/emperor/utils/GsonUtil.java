/*
 * Turns JSON text into an instance of the given class with a new Gson.
 */
package com.talvivan.www.emperor.utils;

import com.google.gson.Gson;

public class GsonUtil {
    public static <T> T jsonToBean(String json, Class<T> clazz) {
        return new Gson().fromJson(json, clazz);
    }
}
