/*
 * Holds an int code, a String msg and a list of InfoBean entries, each entry carrying three
 * Strings: id, shop_logo and shop_name. Nothing is copied or checked, because setters store the
 * given references and getters hand them back. Code starts at 0, and msg and info stay null until
 * set.
 */
package com.talvivan.www.emperor.model.courtier;

import java.util.List;

public class GetOnlineStoryListData {
    private int code;
    private String msg;
    /**
     * Changing the list returned by getInfo changes this object's state as well, since no copy is
     * made on either get or set.
     */
    private List<InfoBean> info;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    public static class InfoBean {
        private String id;
        private String shop_logo;
        private String shop_name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShop_logo() {
            return shop_logo;
        }

        public void setShop_logo(String shop_logo) {
            this.shop_logo = shop_logo;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }
    }
}
