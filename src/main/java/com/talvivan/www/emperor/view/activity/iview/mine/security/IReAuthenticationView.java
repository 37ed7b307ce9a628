/*
 * Binds IView to GetAuthentInfoData, repeats the four picture getters and URL-load callbacks of
 * IAuthenticationView with the same signatures, and adds a callback for the authentication result.
 */
package com.talvivan.www.emperor.view.activity.iview.mine.security;

import com.talvivan.www.emperor.model.GetLoadoauthInfoData;
import com.talvivan.www.emperor.model.mine.security.GetAuthentInfoData;
import com.talvivan.www.emperor.view.activity.iview.IView;

public interface IReAuthenticationView extends IView<GetAuthentInfoData> {
    String getbackpic();

    String getholdpic();

    String getpositivepic();

    String getbusinesspic();

    void onFailureLoadUrlReseult(String msg);

    void onSuccessLoadUrlReseult(String pic, GetLoadoauthInfoData data, String vv, String ss);

    /**
     * Unlike the URL-load callbacks, this result carries a boolean flag alongside its message.
     */
    void onAuthenticationResult(boolean b, String msg);
}
