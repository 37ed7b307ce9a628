/*
 * Declares a followed list screen filtered by search text. Unlike IMyFansView's follow callback,
 * this one carries no int value.
 */
package com.talvivan.www.emperor.view.activity.iview.mine.fans;

import com.talvivan.www.emperor.model.mine.fans.GetMyFocusInfoData;
import com.talvivan.www.emperor.view.activity.iview.IView;

import java.util.List;

public interface IMyFocusView extends IView<List<GetMyFocusInfoData>> {
    String  getSearch();
    void getFollowResult(boolean isFollow, String message);

}
