package com.talvivan.www.emperor.basemvp;

import com.talvivan.www.emperor.model.login.RegisterInfoData;

/**
 * What every presenter may ask of its view, besides the view's own callbacks.
 */
public interface IBaseView {
    /**
     * The logged-in user, or null when logged out.
     */
    RegisterInfoData getUserInfo();

    /**
     * The server refused the request for want of a valid login; msg is its message.
     */
    void onLoginFailure(String msg);
}
