/*
 * Declares a system message list screen whose callers read start and end time strings to select
 * messages.
 */
package com.talvivan.www.emperor.view.activity.iview.mine;

import com.talvivan.www.emperor.model.mine.GetSystemMessageInfoData;
import com.talvivan.www.emperor.view.activity.iview.IView;

import java.util.List;

public interface ISystemMessageView extends IView<List<GetSystemMessageInfoData>> {
    String getstart_time();
    String getend_time();
}
