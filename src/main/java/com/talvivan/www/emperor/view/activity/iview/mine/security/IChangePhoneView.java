/*
 * Binds IView to String, supplies phone and code strings, and reports a send-code result as a flag
 * plus a message.
 */
package com.talvivan.www.emperor.view.activity.iview.mine.security;

import com.talvivan.www.emperor.view.activity.iview.IView;

public interface IChangePhoneView extends IView<String> {
    String phone();
    String code();
    void onSendCodeResult(boolean b, String msg);
}
