/*
 * Binds IView to String, supplies fileurl, content, type and isanony strings, and adds URL-load
 * callbacks whose success passes one string and a GetLoadoauthInfoData.
 */
package com.talvivan.www.emperor.view.activity.iview.qa;

import com.talvivan.www.emperor.model.GetLoadoauthInfoData;
import com.talvivan.www.emperor.view.activity.iview.IView;

public interface IQAAnswerView extends IView<String> {
    String getfileurl();
    String getcontent();
    String gettype();
    String getisanony();

    void onSuccessLoadUrlReseult(String s,GetLoadoauthInfoData data);

    void onFailureLoadUrlReseult(String msg);
}
