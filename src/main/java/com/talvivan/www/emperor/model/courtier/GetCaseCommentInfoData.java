/*
 * Holds one comment entry as plain mutable fields, each with a getter and a setter; nothing is
 * computed or checked, so every value reads back exactly as last set and stays null until then.
 */
package com.talvivan.www.emperor.model.courtier;

public class GetCaseCommentInfoData {
    private String id;
    private String comment_content;
    /**
     * Counts such as comment_num and liked_num are stored as String, so a caller doing arithmetic
     * must parse them first and handle null or text that is not a number.
     */
    private String comment_num;
    private String head_pic;
    private String level;
    private String liked_num;
    private String prefixes;
    private String time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getComment_content() {
        return comment_content;
    }

    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }

    public String getComment_num() {
        return comment_num;
    }

    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLiked_num() {
        return liked_num;
    }

    public void setLiked_num(String liked_num) {
        this.liked_num = liked_num;
    }

    public String getPrefixes() {
        return prefixes;
    }

    public void setPrefixes(String prefixes) {
        this.prefixes = prefixes;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
