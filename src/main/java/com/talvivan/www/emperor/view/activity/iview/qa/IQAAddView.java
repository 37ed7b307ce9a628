/*
 * Binds IView to String, supplies title, type, files, platformid, place and info strings, and
 * pairs success and failure callbacks for URL loading and for platform parameters.
 */
package com.talvivan.www.emperor.view.activity.iview.qa;

import com.talvivan.www.emperor.model.GetLoadoauthInfoData;
import com.talvivan.www.emperor.model.qa.GetQAParametersInfoData;
import com.talvivan.www.emperor.view.activity.iview.IView;

public interface IQAAddView extends IView<String> {
    String gettitle();

    String gettype();

    String getfiles();

    String getplatformid();

    String getplace();

    String getinfo();

    /**
     * In this interface the URL-load success carries only one string before the
     * GetLoadoauthInfoData.
     */
    void onSuccessLoadUrlReseult(String s, GetLoadoauthInfoData data);

    void onFailureLoadUrlReseult(String msg);

    void GetSuccessPlatForm(GetQAParametersInfoData data);

    void GetFailurePlatForm(String msg);
}
