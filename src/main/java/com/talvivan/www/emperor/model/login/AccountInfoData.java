/*
 * Holds the four Strings is_new, phone, token and user_id behind plain accessors.
 */
package com.talvivan.www.emperor.model.login;

public class AccountInfoData {
    /**
     * is_new is a String rather than a boolean, so callers must compare its text themselves; it
     * stays null until setIs_new runs.
     */
    private String is_new;
    private String phone;
    private String token;
    private String user_id;

    public String getIs_new() {
        return is_new;
    }

    public void setIs_new(String is_new) {
        this.is_new = is_new;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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
