/*
 * Binds IView to String and adds a logout callback that carries a flag and a message.
 */
package com.talvivan.www.emperor.view.activity.iview.mine.setting;

import com.talvivan.www.emperor.view.activity.iview.IView;

public interface ISettingView extends IView<String> {
    void onLogout(boolean b, String msg);
}
