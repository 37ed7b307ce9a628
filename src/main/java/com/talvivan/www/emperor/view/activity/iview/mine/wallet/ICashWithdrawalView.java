/*
 * Binds IView to String, supplies phone and code strings, and reports a send-code result as a flag
 * plus a message.
 */
package com.talvivan.www.emperor.view.activity.iview.mine.wallet;

import com.talvivan.www.emperor.view.activity.iview.IView;

public interface ICashWithdrawalView extends IView<String> {
    String getPhoneStr();

    String getCodeStr();

    void onSendCodeResult(boolean b, String msg);
}
