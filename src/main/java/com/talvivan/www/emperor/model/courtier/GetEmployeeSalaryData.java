/*
 * Wraps a response of int code, msg text and a nested InfoBean payload; InfoBean holds a bill_info
 * list of BillInfoBean entries plus transa_amount and trusteeship_amount strings.
 */
package com.talvivan.www.emperor.model.courtier;

import java.util.List;

public class GetEmployeeSalaryData {
    private int code;
    private String msg;
    private InfoBean info;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public static class InfoBean {
        /**
         * Returned by reference without copying and null until set, so check it before iterating;
         * nothing here sums it into transa_amount or trusteeship_amount.
         */
        private List<BillInfoBean> bill_info;
        private String transa_amount;
        private String trusteeship_amount;

        public List<BillInfoBean> getBill_info() {
            return bill_info;
        }

        public void setBill_info(List<BillInfoBean> bill_info) {
            this.bill_info = bill_info;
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
}
