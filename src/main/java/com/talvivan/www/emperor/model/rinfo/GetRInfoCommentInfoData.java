/*
 * Serializable holder for one comment: its id, the news_id it belongs to, text, author name and
 * picture, time and counts. It only stores and returns values, and callers must parse the numeric
 * fields from text.
 */
package com.talvivan.www.emperor.model.rinfo;

import java.io.Serializable;

public class GetRInfoCommentInfoData implements Serializable {
    private String id;
    /**
     * news_id has only a getter, so only code that sets the field directly, such as
     * reflection-based JSON mapping, fills it.
     */
    private String news_id;
    private String comment_num;
    private String content;
    private String head_pic;
    private String like_num;
    private String name;
    private String time;

    public String getNews_id() {
        return news_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getComment_num() {
        return comment_num;
    }

    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
    }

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

    public String getLike_num() {
        return like_num;
    }

    public void setLike_num(String like_num) {
        this.like_num = like_num;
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
