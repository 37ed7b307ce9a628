/*
 * Holds four strings for one entry: two times, an amount and a status, each stored as given.
 */
package com.talvivan.www.emperor.model.mine;

public class GetMyCouponInfoData {
    private String end_time;
    /**
     * Kept as text; use new BigDecimal("10.5") for exact arithmetic, since null or non-numeric
     * text throws.
     */
    private String money;
    private String send_time;
    /**
     * Compare the status with equals; it is not an enum, so unexpected values pass through
     * unchanged.
     */
    private String status;

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getSend_time() {
        return send_time;
    }

    public void setSend_time(String send_time) {
        this.send_time = send_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
