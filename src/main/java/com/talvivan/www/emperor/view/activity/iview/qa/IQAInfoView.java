/*
 * Binds IView to GetQAInfo and adds callbacks for like, collect and follow results, plus two
 * success and failure pairs that both deliver lists of GetQAnswerInfoData. The like and collect
 * callbacks carry only a message, while the follow callback adds a boolean flag.
 */
package com.talvivan.www.emperor.view.activity.iview.qa;

import com.talvivan.www.emperor.model.qa.GetQAInfo;
import com.talvivan.www.emperor.model.qa.GetQAnswerInfoData;
import com.talvivan.www.emperor.view.activity.iview.IView;

import java.util.List;

public interface IQAInfoView extends IView<GetQAInfo> {
    void onLikeResult(String msg);
    void onCollectResult(String msg);
    void onAnswerSuccess(List<GetQAnswerInfoData> data);
    void onAnswerFailure(String msg);
    void getFollowResult(boolean b,String msg);
    void getAnswerSuccess(List<GetQAnswerInfoData> data);
    void getAnswerFailure(String msg);
}
