/*
 * Holds the full detail of one item: title, desc, image, author uid, name and picture, counts as
 * strings, three int flags, and two lists whose element types are nested beans of
 * GetResumeCaseInfoData. It only stores values. Because those element types belong to another
 * model class, changing GetResumeCaseInfoData.DsListBean or SsdsListBean also changes what this
 * class holds.
 */
package com.talvivan.www.emperor.model.rinfo;

import com.talvivan.www.emperor.model.courtier.GetResumeCaseInfoData;
import java.util.List;

public class GetRInfoDetailInfoData {
    /**
     * Counts are kept as strings, so callers must parse them and cope with null or non-numeric
     * text.
     */
    private String collect_num;
    private String comment_num;
    private String desc;
    /**
     * Reuses a nested type of GetResumeCaseInfoData, and the getter returns the stored list
     * itself, so a caller that modifies it changes this object.
     */
    private List<GetResumeCaseInfoData.DsListBean> ds_list;
    private String head_pic;
    private String image;
    /**
     * is_collect, is_focus and is_liked are primitive ints, so each reads 0 when never set;
     * nothing here limits them to 0 or 1.
     */
    private int is_collect;
    private int is_focus;
    private int is_liked;
    private String like_num;
    private String name;
    private List<GetResumeCaseInfoData.SsdsListBean> ssds_list;
    private String title;
    private String uid;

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

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<GetResumeCaseInfoData.DsListBean> getDs_list() {
        return ds_list;
    }

    public void setDs_list(List<GetResumeCaseInfoData.DsListBean> ds_list) {
        this.ds_list = ds_list;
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

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
