/*
 * One withdrawal row of four strings: add_time, money, remark and status, each stored and returned
 * unchanged.
 */
package com.talvivan.www.emperor.model.mine.wallet;

public class GetWithdrawListData {
    private String add_time;
    private String money;
    private String remark;
    /**
     * status is text, not an enum or number, so comparisons against it are string comparisons and
     * it may be null.
     */
    private String status;

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
