/*
 * A list view of GetRInfoHomeInfoData that supplies a type string. Each extra load has its own
 * pair of callbacks: banner ad lists or a failure message, and GetZXParametersData or a failure
 * message.
 */
package com.talvivan.www.emperor.view.activity.iview.rinfo;

import com.talvivan.www.emperor.model.main.HomeGetAdData;
import com.talvivan.www.emperor.model.rinfo.GetRInfoHomeInfoData;
import com.talvivan.www.emperor.model.rinfo.GetZXParametersData;
import com.talvivan.www.emperor.view.activity.iview.IView;

import java.util.List;

public interface IRInfoHomeView extends IView<List<GetRInfoHomeInfoData>> {

    String gettype();

    void onSendSuccessBanner(List<HomeGetAdData> list);

    void onSendFailureBanner(String msg);

    void GetSuccessPlatForm(GetZXParametersData data);

    void GetFailurePlatForm(String msg);

}
