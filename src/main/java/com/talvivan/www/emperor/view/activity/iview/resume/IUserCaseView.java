/*
 * Lists GetAllWorkListBean items and loads a GetPersonCaseInfoData header or a failure message. It
 * supplies a type string and receives follow outcomes.
 */
package com.talvivan.www.emperor.view.activity.iview.resume;

import com.talvivan.www.emperor.model.main.GetAllWorkListBean;
import com.talvivan.www.emperor.model.main.GetPersonCaseInfoData;
import com.talvivan.www.emperor.view.activity.iview.IView;

import java.util.List;

public interface IUserCaseView extends IView<List<GetAllWorkListBean>> {

    void onGetSuccessTopInfo(GetPersonCaseInfoData info);

    void onGetFailureTopInfo(String msg);

    String gettype();

    void getFollowResult(boolean success, String msg);
}
