/*
 * Report evaluation screen: gets GetReportInfoData, supplies the comment text, and learns the
 * result of submitting the comment as a flag plus message.
 */
package com.talvivan.www.emperor.view.activity.iview.couriter;

import com.talvivan.www.emperor.model.courtier.GetReportInfoData;
import com.talvivan.www.emperor.view.activity.iview.IView;

public interface IReportEvaluationView extends IView<GetReportInfoData> {

    String getcomment();

    void getCommentResult(Boolean isGetComment, String message);

}
