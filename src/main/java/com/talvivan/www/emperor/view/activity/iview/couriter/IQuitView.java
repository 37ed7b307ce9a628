/*
 * Resignation review: ResignInfoData arrives through onRequestSuccess. The agree action and the
 * refuse action each report back with a flag and a message.
 */
package com.talvivan.www.emperor.view.activity.iview.couriter;

import com.talvivan.www.emperor.model.courtier.ResignInfoData;
import com.talvivan.www.emperor.view.activity.iview.IView;

public interface IQuitView extends IView<ResignInfoData> {

    //离职审核详情
    public void GetAgreeQuitResult(boolean isAgree, String message);

    public void GetRefuseQuitResult(boolean isRefuse, String message);
}
