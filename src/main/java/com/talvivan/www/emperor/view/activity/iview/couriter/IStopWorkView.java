/*
 * Stop-work screen: supplies the day count and the reason as strings. It then gets stop-work
 * success with GetStopWorkInfoData, a failure message, or the recovery result as a flag plus
 * message.
 */
package com.talvivan.www.emperor.view.activity.iview.couriter;

import com.talvivan.www.emperor.model.courtier.GetStopWorkInfoData;
import com.talvivan.www.emperor.view.activity.iview.IView;

public interface IStopWorkView extends IView<String> {

    String getStopDays();

    String getStopReason();

    public void getFailureStopWork(String message);

    public void getSuccessStopWork(GetStopWorkInfoData getStopWorkInfoData);

    public void getSuccessRecoveryWork(boolean isRecoveryWork, String message);


}
