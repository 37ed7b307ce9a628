/*
 * Describes one entry as thirteen strings plus a file_url list of strings, each reachable through
 * a plain getter and setter. Counts such as browse_num, collect_num, comment_num and like_num are
 * held as text. Unset fields, including file_url, stay null, so callers must check before
 * iterating or parsing.
 */
package com.talvivan.www.emperor.model.qa;

import java.util.List;

public class GetQAHomeInfoData {
    private String id;
    /**
     * birthday is raw text with no date parsing.
     */
    private String birthday;
    private String browse_num;
    private String collect_num;
    private String comment_num;
    private String content;
    /**
     * getFile_url returns the stored list itself, so adding to or clearing the result changes this
     * bean.
     */
    private List<String> file_url;
    private String head_pic;
    /**
     * This field is like_num, while GetMyCaseListInfoData uses liked_num; accessor names follow
     * each field, so the two property names differ.
     */
    private String like_num;
    private String name;
    private String platform_name;
    private String title;
    /**
     * type is free text; nothing here ties it to whether video or file_url is filled.
     */
    private String type;
    private String video;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getBrowse_num() {
        return browse_num;
    }

    public void setBrowse_num(String browse_num) {
        this.browse_num = browse_num;
    }

    public String getCollect_num() {
        return collect_num;
    }

    public void setCollect_num(String collect_num) {
        this.collect_num = collect_num;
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

    public List<String> getFile_url() {
        return file_url;
    }

    public void setFile_url(List<String> file_url) {
        this.file_url = file_url;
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

    public String getPlatform_name() {
        return platform_name;
    }

    public void setPlatform_name(String platform_name) {
        this.platform_name = platform_name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
