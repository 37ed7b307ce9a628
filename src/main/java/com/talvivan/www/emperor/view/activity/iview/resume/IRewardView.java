/*
 * A payment screen over GetRewardPayInfoData. It supplies price, type, public_id and pay password
 * strings, and receives either WeChat pay data or a failure message. Alipay, balance payment and
 * order cancel each report a boolean with a message.
 */
package com.talvivan.www.emperor.view.activity.iview.resume;

import com.talvivan.www.emperor.model.courtier.GetRewardPayInfoData;
import com.talvivan.www.emperor.model.pay.WechatPayInfoData;
import com.talvivan.www.emperor.view.activity.iview.IView;

public interface IRewardView extends IView<GetRewardPayInfoData> {

    String getPrice();

    String gettype();

    String getpublic_id();

    void onWechatSuccessResult(WechatPayInfoData data);

    void onWechatFailureResult(String msg);

    void onAlipayResult(boolean success, String msg);

    void onBanlancePayResult(boolean success, String msg);

    void onCancelOrdersResult(boolean success, String msg);

    String getPayPwd();
}
