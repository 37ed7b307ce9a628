/*
 * Declares the view side of a screen that adds a headhunting entry. Getters expose the WeChat,
 * content and other entered text, and callbacks deliver loaded info, the add or edit result, and
 * retrieval data or its failure message.
 */
package com.talvivan.www.emperor.view.activity.iview.headhunting;

import com.talvivan.www.emperor.model.headhunting.GetHeadHuntingInfoData;
import com.talvivan.www.emperor.model.main.GetRetrievalBean;
import com.talvivan.www.emperor.view.activity.iview.IView;

public interface IAddHeadHuntingView extends IView<String> {
    String getweixin();
    void onSuccessInfo(GetHeadHuntingInfoData data);
    void onFailureInfo(String message);

    String getcontent();

    String gettow();
    //添加猎头返回
    void onResultEditINfo(boolean isEdit,String message);

    void onSendSuccessAllusion(GetRetrievalBean bean);

    void onSendFailureAllusion(String message);

}
