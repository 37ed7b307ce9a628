/*
 * Declares a collection list screen whose callers read search text and a type string as filters.
 */
package com.talvivan.www.emperor.view.activity.iview.mine.browse;

import com.talvivan.www.emperor.model.mine.browse.GetMyCollectInfoData;
import com.talvivan.www.emperor.view.activity.iview.IView;

import java.util.List;

public interface IMyCollectView extends IView<List<GetMyCollectInfoData>> {
    String getsearch();
    String gettype();
}
