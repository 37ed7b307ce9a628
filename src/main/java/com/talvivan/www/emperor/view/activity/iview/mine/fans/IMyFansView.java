/*
 * Declares a fans list screen filtered by search text. Its follow callback reports success, a
 * message and an int finalIsFollow value.
 */
package com.talvivan.www.emperor.view.activity.iview.mine.fans;

import com.talvivan.www.emperor.model.mine.fans.GetMyFansInfoData;
import com.talvivan.www.emperor.view.activity.iview.IView;

import java.util.List;

public interface IMyFansView extends IView<List<GetMyFansInfoData>> {
    String getSearch();
    void getFollowResult(boolean isFollow, String message, int finalIsFollow);
}
