/*
 * Binds IView to GetQAPersonInfoData, supplies uid and type strings, receives a GetQAHomeInfoData
 * list or a failure message, and reports a follow result as a flag plus a message.
 */
package com.talvivan.www.emperor.view.activity.iview.qa;

import com.talvivan.www.emperor.model.qa.GetQAHomeInfoData;
import com.talvivan.www.emperor.model.qa.GetQAPersonInfoData;
import com.talvivan.www.emperor.view.activity.iview.IView;

import java.util.List;

public interface IQAMineView extends IView<GetQAPersonInfoData> {
    String getuid();

    String gettype();

    void ongetSuccessQA(List<GetQAHomeInfoData> data);

    void ongetFailureQA(String msg);
    void getFollowResult(boolean b,String msg);
}
