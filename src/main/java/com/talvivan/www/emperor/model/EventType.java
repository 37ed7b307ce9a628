/*
 * Holds a type string and content text for an event, printed in the form MsgEvent{type=...,
 * content='...'}.
 */
package com.talvivan.www.emperor.model;

public class EventType {
    private String type;

    private String content;

    @Override
    public String toString() {
        return "MsgEvent{" +
                "type=" + type +
                ", content='" + content + '\'' +
                '}';
    }

    public EventType(String type, String content) {
        this.type = type;
        this.content = content;
    }

    /**
     * The id accessors read and write the type field, so setId replaces the value the constructor
     * stored as type.
     */
    public String getId() {
        return type;
    }

    public void setId(String id) {
        this.type = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
