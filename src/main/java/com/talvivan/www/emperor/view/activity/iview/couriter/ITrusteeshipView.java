/*
 * Hire escrow payment screen: GetHirePayInfoData arrives through onRequestSuccess, and each
 * payment route reports on its own. These are WeChat order data or failure, balance and Alipay
 * results as a flag plus message, and renewal order data or failure. Renewal balance payment and
 * order cancellation also have their own callbacks. getPayPwd supplies the payment password
 * string.
 */
package com.talvivan.www.emperor.view.activity.iview.couriter;

import com.talvivan.www.emperor.model.courtier.GetHirePayInfoData;
import com.talvivan.www.emperor.model.courtier.GetRenewalPayInfoData;
import com.talvivan.www.emperor.model.pay.WechatPayInfoData;
import com.talvivan.www.emperor.view.activity.iview.IView;

//聘用托管
public interface ITrusteeshipView extends IView<GetHirePayInfoData> {

    void onWechatSuccessResult(WechatPayInfoData getWechatPayInfoData);

    void onWechatFailureResult(String msg);

    String getPayPwd();

    void onBanlancePayResult(boolean isOpen, String msg);

    void onAlipayResult(boolean isOpen, String msg);

    void onRenewalSuccessResult(GetRenewalPayInfoData getRenewalPayInfoData);

    void onRenewalFailureResult(String msg);

    void onCancelOrdersResult(boolean isCancel, String msg);

    void onRenewalBanlancePayResult(boolean isRenewalOpen, String msg);
}
