/*
 * Binds IView to String, supplies phone, pwd, en_pwd and code strings, and reports a send-code
 * result as a flag plus a message.
 */
package com.talvivan.www.emperor.view.activity.iview.mine.security;

import com.talvivan.www.emperor.view.activity.iview.IView;

public interface IChangePWDView extends IView<String> {
    String getphone();

    String getpwd();

    String geten_pwd();

    String getcode();

    void onSendCodeResult(boolean b, String msg);
}
