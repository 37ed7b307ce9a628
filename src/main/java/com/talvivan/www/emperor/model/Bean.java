/*
 * Serializable id and name pair, so it can travel in an Intent extra or Bundle; the empty
 * constructor lets a JSON parser build it.
 */
package com.talvivan.www.emperor.model;

import java.io.Serializable;

public class Bean implements Serializable {
    private String id;
    private String name;

    public Bean() {
    }

    public Bean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
