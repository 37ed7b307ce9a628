/*
 * Carries eleven string fields about one store, each behind a getter and setter that store and
 * return the reference without trimming, parsing or validation. Fields left unset stay null, so
 * callers must check them before use.
 */
package com.talvivan.www.emperor.model.mine.store;

public class GetOnLineStoreInfoData {
    /**
     * bgap and bgap_name are separate fields, and neither setter touches the other, so any
     * consistency between the two is up to the caller.
     */
    private String bgap;
    private String bgap_name;
    /**
     * Likewise, bgat and bgat_name are set independently.
     */
    private String bgat;
    private String bgat_name;
    private String shop_keepid;
    private String shop_logo;
    private String shop_name;
    private String shop_url;
    private String son_account;
    private String son_password;
    private String verify_phone;

    public String getBgap() {
        return bgap;
    }

    public void setBgap(String bgap) {
        this.bgap = bgap;
    }

    /**
     * Accessor names keep the field's underscore, so the bean property is bgap_name; renaming
     * either the field or its accessors changes that property name.
     */
    public String getBgap_name() {
        return bgap_name;
    }

    public void setBgap_name(String bgap_name) {
        this.bgap_name = bgap_name;
    }

    public String getBgat() {
        return bgat;
    }

    public void setBgat(String bgat) {
        this.bgat = bgat;
    }

    public String getBgat_name() {
        return bgat_name;
    }

    public void setBgat_name(String bgat_name) {
        this.bgat_name = bgat_name;
    }

    public String getShop_keepid() {
        return shop_keepid;
    }

    public void setShop_keepid(String shop_keepid) {
        this.shop_keepid = shop_keepid;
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

    /**
     * shop_url is held as text; nothing here parses it as a URL.
     */
    public String getShop_url() {
        return shop_url;
    }

    public void setShop_url(String shop_url) {
        this.shop_url = shop_url;
    }

    public String getSon_account() {
        return son_account;
    }

    public void setSon_account(String son_account) {
        this.son_account = son_account;
    }

    public String getSon_password() {
        return son_password;
    }

    public void setSon_password(String son_password) {
        this.son_password = son_password;
    }

    public String getVerify_phone() {
        return verify_phone;
    }

    public void setVerify_phone(String verify_phone) {
        this.verify_phone = verify_phone;
    }
}
