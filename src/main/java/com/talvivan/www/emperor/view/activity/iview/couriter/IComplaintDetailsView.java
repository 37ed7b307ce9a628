/*
 * Complaint-details screen: gets GetComplaintInfoData through onRequestSuccess, plus a separate
 * callback with a flag and a tip message for the recovery-complaint result.
 */
package com.talvivan.www.emperor.view.activity.iview.couriter;

import com.talvivan.www.emperor.model.courtier.GetComplaintInfoData;
import com.talvivan.www.emperor.view.activity.iview.IView;

//投诉详情
public interface IComplaintDetailsView extends IView<GetComplaintInfoData> {

    public void getSuccessRecoveryComplaints(boolean isRecoveryComplaints, String tipMessage);

}
