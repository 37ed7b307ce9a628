/*
 * Hire-posting form: the presenter pulls each form value as a String from the getters, such as
 * prices, contact ids, hire and renewal times, demand, mode, store id and commission. It delivers
 * the hire info as GetDesignerHireInfoData through onRequestSuccess. Separate callbacks report
 * company info loading and renewal, and each failure carries a message.
 */
package com.talvivan.www.emperor.view.activity.iview.couriter;

import com.talvivan.www.emperor.model.courtier.GetDesignerHireInfoData;
import com.talvivan.www.emperor.model.courtier.GetXqHireInfoData;
import com.talvivan.www.emperor.model.mine.MineCompanyInfoData;
import com.talvivan.www.emperor.view.activity.iview.IView;

// 发布聘用信息
public interface ICouriterHireView extends IView<GetDesignerHireInfoData> {

    String GetCustomizedPrice();

    String GetWeChat();

    String GetCustomizedMoney();

    String GetHireTime();

    String GetRennwalTime();

    String GetDemand();

    String GetHireMode();

    String GetStartTime();

    String GetEndTime();

    String GetRenewalcustomizedtime();

    String GetQQ();

    String GetStoreId();

    void GetInfoSuccess(MineCompanyInfoData getQRCodeInfoData);

    void GetInfoFailure(Boolean isInfoSuccess, String message);

    void GetRenewalSuccess(boolean isRenewalSuccess, GetXqHireInfoData getXqHireInfoData);

    void GetRenewalFailure(boolean isRenewalfailure, String message);

    String GetCommission();
}
