/*
 * One case-list entry of nine strings, including a title, an image and several counts, each with a
 * plain getter and setter.
 */
package com.talvivan.www.emperor.model.notices;

public class GetMyCaseListInfoData {
    private String id;
    /**
     * add_time is raw text with no parsing.
     */
    private String add_time;
    private String bgat_name;
    /**
     * browse_num, comment_num and liked_num are strings, so displaying them needs no conversion
     * but adding to them does; a null or non-numeric value fails only when parsed.
     */
    private String browse_num;
    private String comment_num;
    /**
     * image is held as text; nothing here loads or checks it.
     */
    private String image;
    private String liked_num;
    /**
     * status holds whatever text was set, with no fixed set of values.
     */
    private String status;
    private String title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getBgat_name() {
        return bgat_name;
    }

    public void setBgat_name(String bgat_name) {
        this.bgat_name = bgat_name;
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLiked_num() {
        return liked_num;
    }

    public void setLiked_num(String liked_num) {
        this.liked_num = liked_num;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
