/*
 * Binds IView to a list of GetQAHomeInfoData, supplies type and platform strings, and adds success
 * and failure callbacks for banner ads, today's info and platform parameters.
 */
package com.talvivan.www.emperor.view.activity.iview.qa;

import com.talvivan.www.emperor.model.main.HomeGetAdData;
import com.talvivan.www.emperor.model.qa.GetQAHomeInfoData;
import com.talvivan.www.emperor.model.qa.GetQAParametersInfoData;
import com.talvivan.www.emperor.view.activity.iview.IView;

import java.util.List;

public interface IQAHomeView extends IView<List<GetQAHomeInfoData>> {
    String gettype();

    void onSendSuccessBanner(List<HomeGetAdData> data);

    void onSendFailureBanner(String msg);

    String getplatform();

    /**
     * Today's info uses the same element type as the main list but arrives through its own
     * callback.
     */
    void onGetSuccessTodayInfo(List<GetQAHomeInfoData> data);

    void onGetFailureTodayInfo(String msg);

    void GetSuccessPlatForm(GetQAParametersInfoData data);

    void GetFailurePlatForm(String msg);
}
