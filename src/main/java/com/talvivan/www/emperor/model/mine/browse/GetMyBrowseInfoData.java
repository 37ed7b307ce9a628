/*
 * Holds one browse-history item of many strings plus an int view type, and exposes that int
 * through MultiItemEntity.getItemType. A multi-type list adapter calls getItemType on each item to
 * choose which layout to use for it. The string fields form one flat set that covers several kinds
 * of item, so any one item may leave many of them null. Nothing here fills in the type from the
 * other fields; the caller must set it before the list is shown.
 */
package com.talvivan.www.emperor.model.mine.browse;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class GetMyBrowseInfoData implements MultiItemEntity {
    /**
     * The view type that getItemType returns; it reads 0 until setMulitm is called, so items that
     * are never set all share type 0 and get the same layout.
     */
    private int mulitm;
    private String id;
    private String aid;
    /**
     * add_time and addtime are separate fields, as are like_num and liked_num; setting one of a
     * pair never fills the other, so read whichever field the item actually carries.
     */
    private String add_time;
    private String addtime;
    private String bgap_name;
    private String bgat_name;
    private String birthday;
    /**
     * Counters are text: parse them before doing arithmetic, e.g. Integer.parseInt("15") + 1 gives
     * 16, while null or non-numeric text throws NumberFormatException.
     */
    private String browse_num;
    private String collect_num;
    private String comment_num;
    private String head_pic;
    private String image;
    private String is_job_hunting;
    private String like_num;
    private String liked_num;
    private String monthly_money;
    private String name;
    private String picture;
    private String platform_name;
    private String prefixes;
    private String sex;
    private String title;
    private String title_desc;
    private String tow_name;
    /**
     * type is a String kept apart from mulitm; changing it does not change the value getItemType
     * returns.
     */
    private String type;
    private String working_years;

    public int getMulitm() {
        return mulitm;
    }

    public void setMulitm(int mulitm) {
        this.mulitm = mulitm;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getBgap_name() {
        return bgap_name;
    }

    public void setBgap_name(String bgap_name) {
        this.bgap_name = bgap_name;
    }

    public String getBgat_name() {
        return bgat_name;
    }

    public void setBgat_name(String bgat_name) {
        this.bgat_name = bgat_name;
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

    public String getIs_job_hunting() {
        return is_job_hunting;
    }

    public void setIs_job_hunting(String is_job_hunting) {
        this.is_job_hunting = is_job_hunting;
    }

    public String getLike_num() {
        return like_num;
    }

    public void setLike_num(String like_num) {
        this.like_num = like_num;
    }

    public String getLiked_num() {
        return liked_num;
    }

    public void setLiked_num(String liked_num) {
        this.liked_num = liked_num;
    }

    public String getMonthly_money() {
        return monthly_money;
    }

    public void setMonthly_money(String monthly_money) {
        this.monthly_money = monthly_money;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getPlatform_name() {
        return platform_name;
    }

    public void setPlatform_name(String platform_name) {
        this.platform_name = platform_name;
    }

    public String getPrefixes() {
        return prefixes;
    }

    public void setPrefixes(String prefixes) {
        this.prefixes = prefixes;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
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

    public String getTow_name() {
        return tow_name;
    }

    public void setTow_name(String tow_name) {
        this.tow_name = tow_name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getWorking_years() {
        return working_years;
    }

    public void setWorking_years(String working_years) {
        this.working_years = working_years;
    }

    /**
     * Returns mulitm unchanged: after setMulitm(2), getItemType() returns 2, and the adapter must
     * have a layout registered for type 2.
     */
    @Override
    public int getItemType() {
        return mulitm;
    }
}
