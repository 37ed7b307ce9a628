/*
 * Holds three Strings, head_pic, prefixes and user_money, each null until set; user_money is text,
 * so parse it before any arithmetic.
 */
package com.talvivan.www.emperor.model.courtier;

public class GetRewardPayInfoData {
    private String head_pic;
    private String prefixes;
    private String user_money;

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

    public String getUser_money() {
        return user_money;
    }

    public void setUser_money(String user_money) {
        this.user_money = user_money;
    }
}
