/*
 * Holds the detail of one entry: text fields, a file_url list, three int fields named is_, counts
 * held as strings, and two lists whose element types are nested classes of GetResumeCaseInfoData.
 * Every accessor reads or writes its field directly, so lists are shared by reference and unset
 * fields stay null or 0.
 */
package com.talvivan.www.emperor.model.qa;

import com.talvivan.www.emperor.model.courtier.GetResumeCaseInfoData;
import java.util.List;

public class GetQAInfo {
    private String collect_num;
    /**
     * The element type comes from GetResumeCaseInfoData, so changing that nested class changes
     * what this list holds.
     */
    private List<GetResumeCaseInfoData.DsListBean> ds_list;
    private List<String> file_url;
    private String head_pic;
    /**
     * is_collect, is_focus and is_liked are ints rather than booleans; an absent value reads 0,
     * which can't be told apart from an explicit 0.
     */
    private int is_collect;
    private int is_focus;
    private int is_liked;
    /**
     * like_num and collect_num are strings while the is_ fields are ints, so a count can't be
     * incremented without parsing it first.
     */
    private String like_num;
    private String name;
    /**
     * reply_count is text like the other counts.
     */
    private String reply_count;
    /**
     * ssds_list uses a different nested type from ds_list, also from GetResumeCaseInfoData; the
     * two lists are independent.
     */
    private List<GetResumeCaseInfoData.SsdsListBean> ssds_list;
    private String title;
    private String title_desc;
    private String type;
    /**
     * uid is a String, so compare it with equals.
     */
    private String uid;

    public String getCollect_num() {
        return collect_num;
    }

    public void setCollect_num(String collect_num) {
        this.collect_num = collect_num;
    }

    public List<GetResumeCaseInfoData.DsListBean> getDs_list() {
        return ds_list;
    }

    public void setDs_list(List<GetResumeCaseInfoData.DsListBean> ds_list) {
        this.ds_list = ds_list;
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

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public int getIs_focus() {
        return is_focus;
    }

    public void setIs_focus(int is_focus) {
        this.is_focus = is_focus;
    }

    public int getIs_liked() {
        return is_liked;
    }

    public void setIs_liked(int is_liked) {
        this.is_liked = is_liked;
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

    public String getReply_count() {
        return reply_count;
    }

    public void setReply_count(String reply_count) {
        this.reply_count = reply_count;
    }

    public List<GetResumeCaseInfoData.SsdsListBean> getSsds_list() {
        return ssds_list;
    }

    public void setSsds_list(List<GetResumeCaseInfoData.SsdsListBean> ssds_list) {
        this.ssds_list = ssds_list;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle_desc() {
        return title_desc;
    }

    public void setTitle_desc(String title_desc) {
        this.title_desc = title_desc;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
