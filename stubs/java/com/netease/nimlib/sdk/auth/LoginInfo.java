// Stands in for com.netease.nimlib.sdk.auth.LoginInfo (NetEase IM SDK, not rebuilt): the account to log in with.
package com.netease.nimlib.sdk.auth;

public class LoginInfo {
    private final String account;
    private final String token;
    private final String appKey;

    public LoginInfo(String account, String token, String appKey) {
        this.account = account;
        this.token = token;
        this.appKey = appKey;
    }

    public String getAccount() {
        return account;
    }
}
