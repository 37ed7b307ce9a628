/*
 * Complaint screen: the presenter reads the complaint inputs through the four String getters and
 * reports the submit result as a String. Separate callbacks deliver the complaint details, a
 * failure message, and the recovery result as a flag plus message.
 */
package com.talvivan.www.emperor.view.activity.iview.couriter;

import com.talvivan.www.emperor.model.courtier.GetComplaintInfoData;
import com.talvivan.www.emperor.view.activity.iview.IView;

public interface IComplaintView extends IView<String> {

    String getComplaintsReason();

    String getComplaints();
    String getfiltes();
    String getchatimage();
    public void getFailureComplaints(String message);
    public void getSuccessComplaints(GetComplaintInfoData getComplaintInfoData);

     void getSuccessRecoveryComplaints(boolean isRecoveryComplaints, String message);
}
