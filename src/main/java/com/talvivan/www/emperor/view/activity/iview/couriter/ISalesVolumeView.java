/*
 * Sales-volume screen: supplies the start and end times for the query and gets back a list of
 * GetSalesVolumeInfoData entries.
 */
package com.talvivan.www.emperor.view.activity.iview.couriter;

import com.talvivan.www.emperor.model.courtier.GetSalesVolumeInfoData;
import com.talvivan.www.emperor.view.activity.iview.IView;

import java.util.List;

public interface ISalesVolumeView extends IView<List<GetSalesVolumeInfoData>> {

    String start_time();
    String end_time();
}
