/*
 * A personal page over GetQAPersonInfoData that supplies type and uid strings. It receives a
 * follow outcome and either a GetRInfoHomeInfoData list or a failure message.
 */
package com.talvivan.www.emperor.view.activity.iview.rinfo;

import com.talvivan.www.emperor.model.qa.GetQAPersonInfoData;
import com.talvivan.www.emperor.model.rinfo.GetRInfoHomeInfoData;
import com.talvivan.www.emperor.view.activity.iview.IView;

import java.util.List;

public interface IRInfoMineView extends IView<GetQAPersonInfoData> {


    String gettype();

    void getFollowResult(boolean success, String msg);

    void ongetSuccessQA(List<GetRInfoHomeInfoData> list);

    void ongetFailureQA(String msg);

    String getuid();
}
