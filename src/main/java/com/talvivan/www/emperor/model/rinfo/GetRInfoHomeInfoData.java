/*
 * Holds one summary row: id, title, image, author name and head picture, add time, and browse and
 * comment counts, all as strings. Unlike the comment and answer records it does not implement
 * Serializable, so Java serialization rejects it as it stands.
 */
package com.talvivan.www.emperor.model.rinfo;

public class GetRInfoHomeInfoData {
    private String id;
    /**
     * addtime is plain text; this class implies no format, so any date conversion is up to the
     * caller.
     */
    private String addtime;
    private String browse_num;
    private String comment_num;
    private String head_pic;
    private String image;
    private String name;
    private String title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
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

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
