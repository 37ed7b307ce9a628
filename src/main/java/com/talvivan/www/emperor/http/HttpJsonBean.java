package com.talvivan.www.emperor.http;

import com.alibaba.fastjson.JSON;

/**
 * Parses a JSON text into a bean of the given class; the bean is null when the text is empty or
 * does not parse.
 */
public class HttpJsonBean<T> {
    private T bean;

    public HttpJsonBean(String json, Class<T> clazz) {
        try {
            bean = JSON.parseObject(json, clazz);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public T getBean() {
        return bean;
    }
}
