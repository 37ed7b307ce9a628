/*
 * Holds a list of GetTransactionRecordListData rows alongside two amount strings; the amounts are
 * stored separately, not computed from the list.
 */
package com.talvivan.www.emperor.model.mine.transaction;

import java.util.List;

public class GetTransactionRecordInfoData {
    /**
     * getList returns the stored reference itself, so edits to the returned list change this bean;
     * null until set.
     */
    private List<GetTransactionRecordListData> list;
    private String transa_amount;
    private String trusteeship_amount;

    public List<GetTransactionRecordListData> getList() {
        return list;
    }

    public void setList(List<GetTransactionRecordListData> list) {
        this.list = list;
    }

    public String getTransa_amount() {
        return transa_amount;
    }

    public void setTransa_amount(String transa_amount) {
        this.transa_amount = transa_amount;
    }

    public String getTrusteeship_amount() {
        return trusteeship_amount;
    }

    public void setTrusteeship_amount(String trusteeship_amount) {
        this.trusteeship_amount = trusteeship_amount;
    }
}
