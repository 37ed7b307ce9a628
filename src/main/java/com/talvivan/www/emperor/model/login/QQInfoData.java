/*
 * Holds the four Strings openid, access_token, nickname and iconurl, and implements Serializable,
 * so an instance can be passed where a Serializable is required.
 */
package com.talvivan.www.emperor.model.login;

import java.io.Serializable;

public class QQInfoData implements Serializable {
    private String openid;
    private String access_token;
    private String nickname;
    private String iconurl;

    /**
     * Leaves all four fields null, to be filled later through the setters.
     */
    public QQInfoData() {
    }

    /**
     * Takes the values in field order, so new QQInfoData(a, b, c, d) sets openid to a,
     * access_token to b, nickname to c and iconurl to d.
     */
    public QQInfoData(String openid, String access_token, String nickname, String iconurl) {
        this.openid = openid;
        this.access_token = access_token;
        this.nickname = nickname;
        this.iconurl = iconurl;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getIconurl() {
        return iconurl;
    }

    public void setIconurl(String iconurl) {
        this.iconurl = iconurl;
    }
}
