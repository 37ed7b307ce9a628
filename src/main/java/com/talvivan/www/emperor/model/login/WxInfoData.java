/*
 * Holds the five Strings uid, openid, nickname, headimgurl and unionid, and implements
 * Serializable, so an instance can be passed where a Serializable is required.
 */
package com.talvivan.www.emperor.model.login;

import java.io.Serializable;

public class WxInfoData implements Serializable {
    /**
     * uid, openid and unionid are separate fields, and nothing in this class makes them agree.
     */
    private String uid;
    private String openid;
    private String nickname;
    private String headimgurl;
    private String unionid;

    /**
     * Leaves all five fields null; the setters fill them afterwards.
     */
    public WxInfoData() {
    }

    /**
     * Arguments follow field order, so new WxInfoData(u, o, n, h, x) sets uid to u, openid to o,
     * nickname to n, headimgurl to h and unionid to x.
     */
    public WxInfoData(String uid, String openid, String nickname, String headimgurl, String unionid) {
        this.uid = uid;
        this.openid = openid;
        this.nickname = nickname;
        this.headimgurl = headimgurl;
        this.unionid = unionid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
