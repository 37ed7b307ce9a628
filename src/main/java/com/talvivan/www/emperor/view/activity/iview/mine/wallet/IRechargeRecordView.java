/*
 * Binds IView to GetRechargeRecordInfoData and supplies three strings: channel, start_time and
 * end_time.
 */
package com.talvivan.www.emperor.view.activity.iview.mine.wallet;

import com.talvivan.www.emperor.model.mine.wallet.GetRechargeRecordInfoData;
import com.talvivan.www.emperor.view.activity.iview.IView;

public interface IRechargeRecordView extends IView<GetRechargeRecordInfoData> {
    String channel();

    String start_time();

    String end_time();
}
