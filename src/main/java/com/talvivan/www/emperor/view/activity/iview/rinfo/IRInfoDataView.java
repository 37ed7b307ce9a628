/*
 * A detail view of GetRInfoDetailInfoData. It also receives its comment list or a failure message,
 * message-only collect and like results, and a follow outcome.
 */
package com.talvivan.www.emperor.view.activity.iview.rinfo;

import com.talvivan.www.emperor.model.rinfo.GetRInfoCommentInfoData;
import com.talvivan.www.emperor.model.rinfo.GetRInfoDetailInfoData;
import com.talvivan.www.emperor.view.activity.iview.IView;

import java.util.List;

public interface IRInfoDataView extends IView<GetRInfoDetailInfoData> {

    void onCommentSuccess(List<GetRInfoCommentInfoData> list);

    void onCommentFailure(String msg);

    void onCollectResult(String msg);

    void onLikeResult(String msg);

    void getFollowResult(boolean success, String msg);
}
