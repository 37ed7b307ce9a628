/*
 * Dismissal flow: the presenter reads the info, reason and payment strings. Each step has its own
 * success and failure callback: launch, fetching info, resubmitting, cancelling the platform
 * intervention, repealing, and requesting a service intervention. The IView String callbacks cover
 * the base request.
 */
package com.talvivan.www.emperor.view.activity.iview.couriter;

import com.talvivan.www.emperor.model.courtier.GetDismissalInfoData;
import com.talvivan.www.emperor.model.courtier.GetFireInfoData;
import com.talvivan.www.emperor.view.activity.iview.IView;

public interface IFireView extends IView<String> {

    String getFireInfo();

    String getFireReason();

    String getPayMoney();

    void getSuccessLaunchDismissal(GetFireInfoData getFireInfoData);

    void getSuccessDismissalInfo(GetDismissalInfoData getDismissalInfoData);

    void getFailureLaunchDismissal(String message);

    void getFailureReDismissal(String message);

    void getSuccessReDismissal(String tipMessage);

    void getFailureCancelPlatIntervene(String message);

    void getSuccessCancelPlatIntervene(String message);

    void getFailureRepealDismissal(String message);

    void getSuccessRepealDismissal(String message);

    void getFailureServiceIntervene(String message);

    void getSuccessServiceIntervene(String message);

    void getFailureDismissalInfo(String message);

}
