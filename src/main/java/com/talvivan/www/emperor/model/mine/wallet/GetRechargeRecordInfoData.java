/*
 * Pairs a list of GetRechargeRecordListData rows with a total_money string; the total is stored as
 * given and never derived from the list.
 */
package com.talvivan.www.emperor.model.mine.wallet;

import java.util.List;

public class GetRechargeRecordInfoData {
    private List<GetRechargeRecordListData> list;
    private String total_money;

    public List<GetRechargeRecordListData> getList() {
        return list;
    }

    public void setList(List<GetRechargeRecordListData> list) {
        this.list = list;
    }

    public String getTotal_money() {
        return total_money;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }
}
