/*
 * Holds withdrawal totals as strings plus a list of GetWithdrawListData records, with no
 * calculation tying the totals to the list.
 */
package com.talvivan.www.emperor.model.mine.wallet;

import java.util.List;

/**
 * 提现记录
 */

public class GetWithdrawInfoData {


    /**
     * "checking": "5363.30",
     "uncheck": "0",
     "checked": "5363.30",
     "totol_money": "6592.40",
     "list": "array"
     */

    private String checking;

    private String uncheck;

    private String checked;

    /**
     * Totals stay text, as in the sample above, so adding or comparing them needs a parse first.
     */
    private String totol_money;

    private List<GetWithdrawListData> list;

    public String getChecking() {
        return checking;
    }

    public void setChecking(String checking) {
        this.checking = checking;
    }

    public String getUncheck() {
        return uncheck;
    }

    public void setUncheck(String uncheck) {
        this.uncheck = uncheck;
    }

    public String getChecked() {
        return checked;
    }

    public void setChecked(String checked) {
        this.checked = checked;
    }

    public String getTotol_money() {
        return totol_money;
    }

    public void setTotol_money(String totol_money) {
        this.totol_money = totol_money;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes items changes this object's
     * list; it is null until setList runs.
     */
    public List<GetWithdrawListData> getList() {
        return list;
    }

    public void setList(List<GetWithdrawListData> list) {
        this.list = list;
    }
}
