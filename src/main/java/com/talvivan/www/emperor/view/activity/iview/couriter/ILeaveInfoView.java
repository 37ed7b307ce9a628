/*
 * Leave-info screen: besides the IView String callbacks, the refuse action reports through a
 * success or a failure callback, each with a flag and a tip message.
 */
package com.talvivan.www.emperor.view.activity.iview.couriter;

import com.talvivan.www.emperor.view.activity.iview.IView;

public interface ILeaveInfoView extends IView<String> {

    public void RefuseFialure(boolean isSuccess, String tipMessage);

    public void RefuseSuccess(boolean isSuccess, String tipMessage);

}
