/*
 * Declares a comment detail screen. Callers read the entered value, and the view is told whether
 * posting a comment, liking or following succeeded, each time with a message.
 */
package com.talvivan.www.emperor.view.activity.iview.main;

import com.talvivan.www.emperor.model.main.GetCommentListInfoData;
import com.talvivan.www.emperor.view.activity.iview.IView;

public interface ICommentInfoView extends IView<GetCommentListInfoData> {
    String getvalue();
    void onResultCommentting(boolean isResult,String msg);
    //获取喜欢结果
    void getLikedResult(boolean isFollow,String message);
    //获取Follow结果
    void getFollowResult(boolean isFollow,String message);
}
