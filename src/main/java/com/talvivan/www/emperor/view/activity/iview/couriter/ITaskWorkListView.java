/*
 * Work-report list: gets GetWorkReportInfoData entries through onRequestSuccess and learns the
 * outcome of a delete request as a flag and a message.
 */
package com.talvivan.www.emperor.view.activity.iview.couriter;

import com.talvivan.www.emperor.model.courtier.GetWorkReportInfoData;
import com.talvivan.www.emperor.view.activity.iview.IView;

import java.util.List;

public interface ITaskWorkListView extends IView<List<GetWorkReportInfoData>> {

    public void onGetDeleteResult(Boolean isGetDelete,String msg);
}
