/*
 * Holds eleven String values, three int flags, a List<String> content and two lists of nested
 * beans: ds_list of DsListBean and ssds_list of SsdsListBean. The nested beans are static and
 * independent of any outer instance. SsdsListBean repeats the three fields of DsListBean and adds
 * time, but the two share no supertype, so one cannot stand in for the other. No getter copies and
 * no setter validates.
 */
package com.talvivan.www.emperor.model.courtier;

import java.util.List;

public class GetResumeCaseInfoData {
    private String add_time;
    private String brief_intro;
    /**
     * Counters are Strings, not numbers, so incrementing means parsing, adding and formatting
     * back: "12" becomes "13" only through Integer.parseInt and String.valueOf. A non-numeric
     * value makes parseInt throw NumberFormatException.
     */
    private String browse_num;
    private String collect_num;
    private String comment_num;
    private List<String> content;
    /**
     * Stored and returned by reference, so adding to the list from getDs_list changes this object;
     * the field is null until set.
     */
    private List<DsListBean> ds_list;
    private String head_pic;
    /**
     * The flags are ints that read 0 when never set; any int is stored, and nothing limits them to
     * 0 and 1.
     */
    private int is_collect;
    private int is_focus;
    private int is_liked;
    private String liked_num;
    private String prefixes;
    private String rid;
    /**
     * Same reference handling as ds_list; its elements are SsdsListBean, a different type from
     * DsListBean even though most fields overlap.
     */
    private List<SsdsListBean> ssds_list;
    private String title;
    private String uid;

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getBrief_intro() {
        return brief_intro;
    }

    public void setBrief_intro(String brief_intro) {
        this.brief_intro = brief_intro;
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

    public List<String> getContent() {
        return content;
    }

    public void setContent(List<String> content) {
        this.content = content;
    }

    public List<DsListBean> getDs_list() {
        return ds_list;
    }

    public void setDs_list(List<DsListBean> ds_list) {
        this.ds_list = ds_list;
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

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public List<SsdsListBean> getSsds_list() {
        return ssds_list;
    }

    public void setSsds_list(List<SsdsListBean> ssds_list) {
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

    /**
     * Static nested bean of three Strings, head_pic, prefixes and price, with price kept as text
     * like the outer counters.
     */
    public static class DsListBean {
        private String head_pic;
        private String prefixes;
        private String price;

        public String getHead_pic() {
            return head_pic;
        }

        public void setHead_pic(String head_pic) {
            this.head_pic = head_pic;
        }

        public String getPrefixes() {
            return prefixes;
        }

        public void setPrefixes(String prefixes) {
            this.prefixes = prefixes;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

    /**
     * Matches DsListBean field for field and adds time; converting between the two means copying
     * head_pic, prefixes and price by hand.
     */
    public static class SsdsListBean {
        private String head_pic;
        private String prefixes;
        private String price;
        private String time;

        public String getHead_pic() {
            return head_pic;
        }

        public void setHead_pic(String head_pic) {
            this.head_pic = head_pic;
        }

        public String getPrefixes() {
            return prefixes;
        }

        public void setPrefixes(String prefixes) {
            this.prefixes = prefixes;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
