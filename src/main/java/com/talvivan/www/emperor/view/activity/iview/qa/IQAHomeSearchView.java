/*
 * Binds IView to a list of GetQAHomeInfoData and supplies only a keyword string.
 */
package com.talvivan.www.emperor.view.activity.iview.qa;

import com.talvivan.www.emperor.model.qa.GetQAHomeInfoData;
import com.talvivan.www.emperor.view.activity.iview.IView;

import java.util.List;

public interface IQAHomeSearchView extends IView<List<GetQAHomeInfoData>> {
    String getkeyword();
}
