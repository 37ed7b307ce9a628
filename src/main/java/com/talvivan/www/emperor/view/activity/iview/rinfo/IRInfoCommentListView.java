/*
 * A GetQACommentInfoData list view that supplies value, news_id and pid strings. It receives
 * boolean-and-message outcomes for posting a comment and for liking.
 */
package com.talvivan.www.emperor.view.activity.iview.rinfo;

import com.talvivan.www.emperor.model.qa.GetQACommentInfoData;
import com.talvivan.www.emperor.view.activity.iview.IView;

import java.util.List;

public interface IRInfoCommentListView extends IView<List<GetQACommentInfoData>> {

    String getvalue();

    String getnews_id();

    String getpid();

    void onResultCommentting(boolean success, String msg);

    void onResultLike(boolean success, String msg);

}
