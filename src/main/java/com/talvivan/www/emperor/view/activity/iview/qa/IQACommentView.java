/*
 * Binds IView to a list of GetQACommentInfoData, supplies quest_id, reply_id and value strings,
 * and reports like and commenting results, each as a flag plus a message.
 */
package com.talvivan.www.emperor.view.activity.iview.qa;

import com.talvivan.www.emperor.model.qa.GetQACommentInfoData;
import com.talvivan.www.emperor.view.activity.iview.IView;

import java.util.List;

public interface IQACommentView extends IView<List<GetQACommentInfoData>> {
    String getquest_id();
    String getreply_id();
    String getvalue();
    void onResultLike(boolean b,String msg);
    void onResultCommentting(boolean b,String msg);
}
