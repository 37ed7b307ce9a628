/*
 * Holds the four Strings is_new, mobile, token and user_id, the same shape as AccountInfoData
 * except that mobile takes the place of phone.
 */
package com.talvivan.www.emperor.model.login;

public class RegisterInfoData {
    /**
     * Like every field here, this stays null until its setter runs; is_new is text, not a boolean.
     */
    private String is_new;
    private String mobile;
    private String token;
    private String user_id;

    public String getIs_new() {
        return is_new;
    }

    public void setIs_new(String is_new) {
        this.is_new = is_new;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
