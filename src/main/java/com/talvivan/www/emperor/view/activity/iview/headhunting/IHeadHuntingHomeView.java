/*
 * Declares a list screen of headhunting home entries whose callers read start and end time strings
 * from the implementing view.
 */
package com.talvivan.www.emperor.view.activity.iview.headhunting;

import com.talvivan.www.emperor.model.headhunting.GetHeadHuntingHomeInfoData;
import com.talvivan.www.emperor.view.activity.iview.IView;

import java.util.List;

public interface IHeadHuntingHomeView extends IView<List<GetHeadHuntingHomeInfoData>>{

    String getend_time();
    String getstart_time();
}
