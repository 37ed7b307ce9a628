/*
 * Binds IView to a list of GetDemandListInfoData and supplies bgat, tow and bgap strings. Its
 * retrieval success receives a GetAllRetrievalBean rather than a GetRetrievalBean, and it also
 * reports a delete-demand result as a flag plus a message.
 */
package com.talvivan.www.emperor.view.activity.iview.notices;

import com.talvivan.www.emperor.model.main.GetAllRetrievalBean;
import com.talvivan.www.emperor.model.notices.GetDemandListInfoData;
import com.talvivan.www.emperor.view.activity.iview.IView;

import java.util.List;

public interface IMyRecruitmentView extends IView<List<GetDemandListInfoData>> {
    String getbgat();

    String gettow();

    String getbgap();

    void onGetRetrievalFuilure(String msg);

    void onGetRetrievalSuccess(GetAllRetrievalBean data);

    void onGetDeleteDemandResult(boolean b, String msg);
}
