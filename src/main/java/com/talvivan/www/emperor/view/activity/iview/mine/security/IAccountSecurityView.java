/*
 * Binds IView to MineUserInfoData and adds two result callbacks, each pairing a boolean flag with
 * a message.
 */
package com.talvivan.www.emperor.view.activity.iview.mine.security;

import com.talvivan.www.emperor.model.mine.MineUserInfoData;
import com.talvivan.www.emperor.view.activity.iview.IView;

public interface IAccountSecurityView extends IView<MineUserInfoData> {
    void getWeixinResult(boolean b, String msg);

    void getQQResult(boolean b, String msg);
}
