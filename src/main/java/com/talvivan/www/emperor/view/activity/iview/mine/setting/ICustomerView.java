/*
 * Binds IView to GetCustomerServiceInfoData, supplies message and phone strings, and reports
 * onCustomerResult as a flag plus a message.
 */
package com.talvivan.www.emperor.view.activity.iview.mine.setting;

import com.talvivan.www.emperor.model.mine.GetCustomerServiceInfoData;
import com.talvivan.www.emperor.view.activity.iview.IView;

public interface ICustomerView extends IView<GetCustomerServiceInfoData> {
    String getmessage();

    String getphone();

    void onCustomerResult(boolean b, String msg);
}
