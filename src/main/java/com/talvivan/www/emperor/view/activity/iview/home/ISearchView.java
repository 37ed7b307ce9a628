/*
 * Declares a search screen whose callers read the keyword through getKeyStrStr. Its IView type
 * argument is a resume entry list, and work-item lists come through a separate success and failure
 * pair.
 */
package com.talvivan.www.emperor.view.activity.iview.home;

import com.talvivan.www.emperor.model.main.GetAllResumeInfoList;
import com.talvivan.www.emperor.model.main.GetAllWorkListBean;
import com.talvivan.www.emperor.view.activity.iview.IView;

import java.util.List;

public interface ISearchView extends IView<List<GetAllResumeInfoList>> {
    String getKeyStrStr();
    void onGetCaseSuccess(List<GetAllWorkListBean> data);
    void onGetCaseFailure(String message);
}
