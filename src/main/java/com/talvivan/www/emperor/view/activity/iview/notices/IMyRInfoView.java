/*
 * Binds IView to a list of GetRInfoHomeInfoData, supplies tow and bgat strings, and receives a
 * GetRetrievalBean on success or a failure message.
 */
package com.talvivan.www.emperor.view.activity.iview.notices;

import com.talvivan.www.emperor.model.main.GetRetrievalBean;
import com.talvivan.www.emperor.model.rinfo.GetRInfoHomeInfoData;
import com.talvivan.www.emperor.view.activity.iview.IView;

import java.util.List;

public interface IMyRInfoView extends IView<List<GetRInfoHomeInfoData>> {
    String gettow();

    String getbgat();

    void onGetRetrievalFuilure(String msg);

    void onGetRetrievalSuccess(GetRetrievalBean data);
}
