/*
 * The view's main data is a list of GetAllWorkListBean. Case and focus-case loads report success
 * with the list plus a message and failure with a message, and a separate pair delivers one
 * GetRetrievalBean.
 */
package com.talvivan.www.emperor.view.activity.iview.resume;

import com.talvivan.www.emperor.model.main.GetAllWorkListBean;
import com.talvivan.www.emperor.model.main.GetRetrievalBean;
import com.talvivan.www.emperor.view.activity.iview.IView;

import java.util.List;

public interface ICaseMoreListView extends IView<List<GetAllWorkListBean>> {

    void onGetCaseSuccess(List<GetAllWorkListBean> list, String msg);

    void onGetCaseFailure(String msg);

    void onGetFocusCaseSuccess(List<GetAllWorkListBean> list, String msg);

    void onGetFocusCaseFailure(String msg);

    void onSendSuccessAllusion(GetRetrievalBean list);

    void onSendFailureAllusion(String msg);


}
