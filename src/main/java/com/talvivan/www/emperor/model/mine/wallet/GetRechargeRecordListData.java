/*
 * One recharge row: add_time, amount and pay_encode, all held as unparsed strings that stay null
 * until set.
 */
package com.talvivan.www.emperor.model.mine.wallet;

public class GetRechargeRecordListData {
    private String add_time;
    /**
     * amount must be parsed by the caller before any arithmetic.
     */
    private String amount;
    private String pay_encode;

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPay_encode() {
        return pay_encode;
    }

    public void setPay_encode(String pay_encode) {
        this.pay_encode = pay_encode;
    }
}
