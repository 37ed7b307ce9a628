/*
 * Online transfer screen: gets GetOnlineStoryListData through onRequestSuccess. The transfer
 * action reports through separate fail and success callbacks, each with a flag and a tip message.
 */
package com.talvivan.www.emperor.view.activity.iview.couriter;

import com.talvivan.www.emperor.model.courtier.GetOnlineStoryListData;
import com.talvivan.www.emperor.view.activity.iview.IView;

// 上线调岗
public interface IOnLineChangeView extends IView<GetOnlineStoryListData> {

    public void GetFailResultChange(boolean isFailChange, String tipMessage);

    public void GetSuccessResultChange(boolean isSuccessChange, String tipMessage);

}
