/*
 * Record for one comment entry: aid, add_time, three counters and a title, all Strings that are
 * stored and returned unchanged and stay null until their setters run.
 */
package com.talvivan.www.emperor.model.mine.comment;

public class GetMyCommentInfoData {
    private String aid;
    private String add_time;
    /**
     * browse_num, comment_num and liked_num hold counts as text, so arithmetic needs parsing
     * first; Integer.parseInt throws NumberFormatException on null or non-numeric values.
     */
    private String browse_num;
    private String comment_num;
    private String liked_num;
    private String title;

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getBrowse_num() {
        return browse_num;
    }

    public void setBrowse_num(String browse_num) {
        this.browse_num = browse_num;
    }

    public String getComment_num() {
        return comment_num;
    }

    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
    }

    public String getLiked_num() {
        return liked_num;
    }

    public void setLiked_num(String liked_num) {
        this.liked_num = liked_num;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
