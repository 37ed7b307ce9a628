/*
 * Carries the info payload read through GetCaseRewardData: a head_pic and a paihang string plus
 * two lists, ds_list and ssds_list, whose entries have the same six String fields. Each accessor
 * only reads or writes its field, so any value built from these fields must be built by callers.
 */
package com.talvivan.www.emperor.model.courtier;

import java.util.List;

public class GetCaseRewardInfoData {
    /**
     * The list reference is stored and returned as is, with no copy, so adding to or clearing the
     * list got from getDs_list changes this object; it stays null if never set, so check it before
     * iterating.
     */
    private List<DsListBean> ds_list;
    private String head_pic;
    private String paihang;
    private List<SsdsListBean> ssds_list;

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

    public String getPaihang() {
        return paihang;
    }

    public void setPaihang(String paihang) {
        this.paihang = paihang;
    }

    public List<SsdsListBean> getSsds_list() {
        return ssds_list;
    }

    public void setSsds_list(List<SsdsListBean> ssds_list) {
        this.ssds_list = ssds_list;
    }

    /**
     * DsListBean and SsdsListBean declare identical fields but share no common type, so code that
     * handles both must be written once per class or copy between them field by field.
     */
    public static class DsListBean {
        private String head_pic;
        private String prefixes;
        /**
         * price is kept as text, so any sum or comparison over entries needs parsing first; for
         * example "12.50" and "3" must become numbers before they add up to 15.50.
         */
        private String price;
        private String rid;
        private String type;
        private String uid;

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

        public String getRid() {
            return rid;
        }

        public void setRid(String rid) {
            this.rid = rid;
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

    public static class SsdsListBean {
        private String head_pic;
        private String prefixes;
        private String price;
        private String rid;
        private String type;
        private String uid;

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

        public String getRid() {
            return rid;
        }

        public void setRid(String rid) {
            this.rid = rid;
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
}
