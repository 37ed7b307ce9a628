/*
 * Holds one record of nineteen strings and one list of strings. Several values come in pairs: a
 * raw field and a matching _name field, such as companysize and companysize_name. The setters
 * store each value independently, so changing one half of a pair never updates the other. Nothing
 * here validates, trims or copies any input.
 */
package com.talvivan.www.emperor.model.mine;

import java.util.List;

public class MineCompanyInfoData {
    private String address_from;
    /**
     * A raw value and its _name partner must be set together: calling setCompanybp("3") leaves
     * companybp_name unchanged, so a view showing the name would still show the old text.
     */
    private String companybp;
    private String companybp_name;
    private String companysize;
    private String companysize_name;
    private String companytype;
    private String companytype_name;
    private String head_pic;
    private String linkname;
    private String linkpost;
    private String linkpost_name;
    private String nickname;
    /**
     * office_envir is a single string and office_envir_pic is a separate list; neither is derived
     * from the other.
     */
    private String office_envir;
    /**
     * getOffice_envir_pic returns the stored list itself, so adding a picture through the returned
     * list changes this record; the field is null until set, so guard before iterating.
     */
    private List<String> office_envir_pic;
    /**
     * The contact strings (phone, qq, weixin) are stored without any format or length check.
     */
    private String phone;
    private String qq;
    private String remark;
    private String trade;
    private String trade_name;
    private String weixin;

    public String getAddress_from() {
        return address_from;
    }

    public void setAddress_from(String address_from) {
        this.address_from = address_from;
    }

    public String getCompanybp() {
        return companybp;
    }

    public void setCompanybp(String companybp) {
        this.companybp = companybp;
    }

    public String getCompanybp_name() {
        return companybp_name;
    }

    public void setCompanybp_name(String companybp_name) {
        this.companybp_name = companybp_name;
    }

    public String getCompanysize() {
        return companysize;
    }

    public void setCompanysize(String companysize) {
        this.companysize = companysize;
    }

    public String getCompanysize_name() {
        return companysize_name;
    }

    public void setCompanysize_name(String companysize_name) {
        this.companysize_name = companysize_name;
    }

    public String getCompanytype() {
        return companytype;
    }

    public void setCompanytype(String companytype) {
        this.companytype = companytype;
    }

    public String getCompanytype_name() {
        return companytype_name;
    }

    public void setCompanytype_name(String companytype_name) {
        this.companytype_name = companytype_name;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public String getLinkname() {
        return linkname;
    }

    public void setLinkname(String linkname) {
        this.linkname = linkname;
    }

    public String getLinkpost() {
        return linkpost;
    }

    public void setLinkpost(String linkpost) {
        this.linkpost = linkpost;
    }

    public String getLinkpost_name() {
        return linkpost_name;
    }

    public void setLinkpost_name(String linkpost_name) {
        this.linkpost_name = linkpost_name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getOffice_envir() {
        return office_envir;
    }

    public void setOffice_envir(String office_envir) {
        this.office_envir = office_envir;
    }

    public List<String> getOffice_envir_pic() {
        return office_envir_pic;
    }

    public void setOffice_envir_pic(List<String> office_envir_pic) {
        this.office_envir_pic = office_envir_pic;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTrade() {
        return trade;
    }

    public void setTrade(String trade) {
        this.trade = trade;
    }

    public String getTrade_name() {
        return trade_name;
    }

    public void setTrade_name(String trade_name) {
        this.trade_name = trade_name;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }
}
