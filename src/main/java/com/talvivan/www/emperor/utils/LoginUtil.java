/*
 * Keeps the logged-in user as one Gson-serialized RegisterInfoData under a single key in a private
 * SharedPreferences file. The state lives in that file, not in the shared instance, so it survives
 * app restarts. saveUserInfo builds the record from a login reply, saveMobile reads, changes and
 * rewrites it, and clearUserInfo removes the key, after which getUserInfo returns null.
 */
package com.talvivan.www.emperor.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.talvivan.www.emperor.MyApplication;
import com.talvivan.www.emperor.model.login.AccountInfoData;
import com.talvivan.www.emperor.model.login.RegisterInfoData;

/**
 * The one place that keeps the logged-in user: login saves it, every screen reads it through
 * getUserInfo() (null when logged out), logout clears it.
 */
public class LoginUtil {
    private static final String FILE_NAME = "LoginUtil";
    private static final String KEY_USER = "user";
    private static LoginUtil instance;

    public static LoginUtil getinit() {
        if (instance == null) {
            instance = new LoginUtil();
        }
        return instance;
    }

    private SharedPreferences preferences() {
        return MyApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public void saveUserInfo(AccountInfoData account) {
        RegisterInfoData user = new RegisterInfoData();
        user.setUser_id(account.getUser_id());
        user.setToken(account.getToken());
        user.setIs_new(account.getIs_new());
        // The login reply's phone becomes the stored mobile field.
        user.setMobile(account.getPhone());
        save(user);
    }

    private void save(RegisterInfoData user) {
        // commit writes to disk before returning, so the saved user is on disk even if the process
        // ends right afterward.
        preferences().edit().putString(KEY_USER, new Gson().toJson(user)).commit();
    }

    /**
     * The logged-in user, or null when logged out.
     */
    public RegisterInfoData getUserInfo() {
        String json = preferences().getString(KEY_USER, null);
        return json == null ? null : new Gson().fromJson(json, RegisterInfoData.class);
    }

    /**
     * 换绑手机号后，保存的账号用新手机号
     */
    public void saveMobile(String mobile) {
        // Only valid while logged in: getUserInfo() is null otherwise, and setMobile would throw.
        RegisterInfoData user = getUserInfo();
        user.setMobile(mobile);
        save(user);
    }

    public void clearUserInfo() {
        preferences().edit().remove(KEY_USER).commit();
    }
}
