/*
 * One comment: content, head_pic, name and time, all plain strings with direct getters and
 * setters.
 */
package com.talvivan.www.emperor.model.qa;

public class GetQACommentInfoData {
    private String content;
    /**
     * head_pic is text only; nothing here loads it.
     */
    private String head_pic;
    private String name;
    /**
     * time is raw text; nothing here parses it or orders comments by it.
     */
    private String time;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
