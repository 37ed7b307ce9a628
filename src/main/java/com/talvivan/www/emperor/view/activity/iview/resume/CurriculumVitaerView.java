/*
 * Declares what a screen for GetCurriculumInfoData must provide: a city string through getcity,
 * and success and failure callbacks for each of four list loads (demands, cases, remote-info items
 * and QA items). Follow, interview-result and get-interview outcomes arrive as a boolean with a
 * message. Failures in each list pair carry only a message string.
 */
package com.talvivan.www.emperor.view.activity.iview.resume;

import com.talvivan.www.emperor.model.courtier.GetCurriculumInfoData;
import com.talvivan.www.emperor.model.main.GetAllWorkListBean;
import com.talvivan.www.emperor.model.notices.GetDemandListInfoData;
import com.talvivan.www.emperor.model.qa.GetQAHomeInfoData;
import com.talvivan.www.emperor.model.rinfo.GetRInfoHomeInfoData;
import com.talvivan.www.emperor.view.activity.iview.IView;

import java.util.List;

public interface CurriculumVitaerView extends IView<GetCurriculumInfoData> {
    String getcity();

    void onGetDemandSuccess(List<GetDemandListInfoData> list);
    void onGetDemandFailure(String msg);

    void onGetCaseSuccess(List<GetAllWorkListBean> list);
    void onGetCaseFailure(String msg);

    void getFollowResult(boolean success, String msg);

    void onInterviewResult(boolean success, String msg);

    void onGetInterview(boolean success, String msg);

    void ongetSuccessRinfo(List<GetRInfoHomeInfoData> list);

    void ongetFailureRinfo(String msg);

    void ongetSuccessQA(List<GetQAHomeInfoData> list);

    void ongetFailureQA(String msg);
}
