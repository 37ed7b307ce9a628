/*
 * Binds IView to WechatPayInfoData, supplies the money amount as a string, and adds a separate
 * Alipay result callback with a flag and a message.
 */
package com.talvivan.www.emperor.view.activity.iview.mine.wallet;

import com.talvivan.www.emperor.model.pay.WechatPayInfoData;
import com.talvivan.www.emperor.view.activity.iview.IView;

public interface IRechargeView extends IView<WechatPayInfoData> {
    String getMoneyStr();

    void onAlipaySuccessResult(boolean b, String msg);
}
