/*
 * Declares a browse list screen filtered by search text and type, which is also told whether
 * clearing the list succeeded.
 */
package com.talvivan.www.emperor.view.activity.iview.mine.browse;

import com.talvivan.www.emperor.model.mine.browse.GetMyBrowseInfoData;
import com.talvivan.www.emperor.view.activity.iview.IView;

import java.util.List;

public interface IBrowseView extends IView<List<GetMyBrowseInfoData>> {
    String getsearch();
    String gettype();
    void ongetResultClear(boolean isResult,String msg);
}
