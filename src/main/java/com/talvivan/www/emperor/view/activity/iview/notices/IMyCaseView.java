/*
 * Binds IView to a list of GetMyCaseListInfoData, supplies bgat and type strings, and adds
 * callbacks for retrieval data and for deleting a demand, the latter reported as a flag plus a
 * message.
 */
package com.talvivan.www.emperor.view.activity.iview.notices;

import com.talvivan.www.emperor.model.main.GetRetrievalBean;
import com.talvivan.www.emperor.model.notices.GetMyCaseListInfoData;
import com.talvivan.www.emperor.view.activity.iview.IView;

import java.util.List;

public interface IMyCaseView extends IView<List<GetMyCaseListInfoData>> {
    String getbgat();

    String gettype();

    void onGetRetrievalFuilure(String msg);

    void onGetRetrievalSuccess(GetRetrievalBean data);

    void onGetDeleteDemandResult(boolean b, String msg);
}
