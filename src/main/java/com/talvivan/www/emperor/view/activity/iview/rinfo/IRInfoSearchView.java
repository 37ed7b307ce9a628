/*
 * Search results as a GetRInfoHomeInfoData list, with the view supplying the keyword string.
 */
package com.talvivan.www.emperor.view.activity.iview.rinfo;

import com.talvivan.www.emperor.model.rinfo.GetRInfoHomeInfoData;
import com.talvivan.www.emperor.view.activity.iview.IView;

import java.util.List;

public interface IRInfoSearchView extends IView<List<GetRInfoHomeInfoData>> {
    String getkeyword();
}
