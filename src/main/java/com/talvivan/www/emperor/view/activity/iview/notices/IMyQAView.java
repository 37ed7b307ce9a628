/*
 * Binds IView to a list of GetQAHomeInfoData, supplies a platform string, and receives
 * GetQAParametersInfoData on success or a message on failure.
 */
package com.talvivan.www.emperor.view.activity.iview.notices;

import com.talvivan.www.emperor.model.qa.GetQAHomeInfoData;
import com.talvivan.www.emperor.model.qa.GetQAParametersInfoData;
import com.talvivan.www.emperor.view.activity.iview.IView;

import java.util.List;

public interface IMyQAView extends IView<List<GetQAHomeInfoData>> {
    String platform();

    void GetSuccessPlatForm(GetQAParametersInfoData data);

    void GetFailurePlatForm(String msg);
}
