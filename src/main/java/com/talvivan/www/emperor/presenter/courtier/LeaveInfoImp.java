/*
 * Loads one leave record's details through HttpSplicing and hands the result to a caller-supplied
 * LeavePresenter. The caller passes the leave id, user id and token directly, rather than having
 * them read from a view.
 */
package com.talvivan.www.emperor.presenter.courtier;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.talvivan.www.emperor.http.DataBean;
import com.talvivan.www.emperor.http.HttpInterface;
import com.talvivan.www.emperor.http.HttpSplicing;
import com.talvivan.www.emperor.model.courtier.GetLeaveRecordInfoData;
import com.zhouyou.http.model.HttpParams;

/**
 * 请假详情
 */
public class LeaveInfoImp {
    /**
     * Kept only to construct HttpSplicing.
     */
    private Context context;
    private HttpSplicing httpSplicing;
    private LeavePresenter leavePresenter;

    public LeaveInfoImp(Context context, LeavePresenter leavePresenter) {
        this.context = context;
        this.leavePresenter = leavePresenter;
        httpSplicing = new HttpSplicing(context);
    }

    /**
     * 加载请假详情
     */
    public void loadData(String leave_id, String user_id, String token) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("user_id", user_id);
        httpParams.put("token", token);
        httpParams.put("leave_id", leave_id);

        httpSplicing.onLeaveInfo(httpParams, new HttpInterface() {
            @Override
            public void ok(String msg, DataBean data) {
                // info is turned into a JSON string and parsed back with fastjson, which converts
                // whatever object info holds into a GetLeaveRecordInfoData.
                leavePresenter.setData(JSON.parseObject(JSON.toJSONString(data.getInfo()), GetLeaveRecordInfoData.class));
            }

            @Override
            public void error(int code, String msg) {
                // The error code and message from HttpSplicing are passed through unchanged.
                leavePresenter.error(code, msg);
            }
        });
    }

    /**
     * Implemented by the caller to receive either the typed leave record or an error code with its
     * message.
     */
    public interface LeavePresenter {
        void setData(GetLeaveRecordInfoData data);

        void error(int errorCode, String msg);
    }
}
