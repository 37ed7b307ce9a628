/*
 * Hire list screen: the presenter reads the job-type and hire-state filters and delivers the
 * matching MyHireInfoData list through onRequestSuccess. It separately reports the available
 * filter conditions or a failure message.
 */
package com.talvivan.www.emperor.view.activity.iview.couriter;

import com.talvivan.www.emperor.model.courtier.MyHireInfoData;
import com.talvivan.www.emperor.model.main.GetAllRetrievalInfoBean;
import com.talvivan.www.emperor.view.activity.iview.IView;

import java.util.List;

public interface ICourtierListView extends IView<List<MyHireInfoData>> {

    String getJobType();

    String getHireState();


    void onGetConditionSuccessResult(GetAllRetrievalInfoBean getShowRetrievalBean);

    void onGetConditionFailureResult(String msg);

}
