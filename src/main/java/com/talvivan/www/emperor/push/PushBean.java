/*
 * Holds the id and tag of a pushed message; the receiver fills both from broadcast extras before
 * opening the matching screen.
 */
package com.talvivan.www.emperor.push;

public class PushBean {
    private String id;
    private String tag;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
