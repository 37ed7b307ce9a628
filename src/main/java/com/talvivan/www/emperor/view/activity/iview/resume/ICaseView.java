/*
 * The view centres on one GetResumeCaseInfoData item. It receives boolean-and-message outcomes for
 * interview, like and follow actions, and either a GetCaseCommentInfoData list or a failure
 * message.
 */
package com.talvivan.www.emperor.view.activity.iview.resume;

import com.talvivan.www.emperor.model.courtier.GetCaseCommentInfoData;
import com.talvivan.www.emperor.model.courtier.GetResumeCaseInfoData;
import com.talvivan.www.emperor.view.activity.iview.IView;

import java.util.List;

public interface ICaseView extends IView<GetResumeCaseInfoData> {

    void onInterviewResult(boolean success, String msg);

    void onLikeviewResult(boolean success, String msg);

    void getFollowResult(boolean success, String msg);

    void onCommentResult(List<GetCaseCommentInfoData> list);

    void onCommentFailer(String msg);
}
