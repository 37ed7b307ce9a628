/*
 * Binds IView to String, exposes four picture getters that return strings, and adds success and
 * failure callbacks for loading a URL.
 */
package com.talvivan.www.emperor.view.activity.iview.mine.security;

import com.talvivan.www.emperor.model.GetLoadoauthInfoData;
import com.talvivan.www.emperor.view.activity.iview.IView;

public interface IAuthenticationView extends IView<String> {
    String getbackpic();

    String getholdpic();

    String getpositivepic();

    String getbusinesspic();

    void onFailureLoadUrlReseult(String msg);

    /**
     * On success the picture string comes first, then a GetLoadoauthInfoData, then the two strings
     * vv and ss.
     */
    void onSuccessLoadUrlReseult(String pic, GetLoadoauthInfoData data, String vv, String ss);
}
