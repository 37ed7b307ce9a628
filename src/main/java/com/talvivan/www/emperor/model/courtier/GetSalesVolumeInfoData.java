/*
 * Holds four String values, commission, last_sales_data, tc_sales and total_sales, with no parsing
 * or checks. None is derived from another, so total_sales is not recomputed when tc_sales or
 * commission changes.
 */
package com.talvivan.www.emperor.model.courtier;

public class GetSalesVolumeInfoData {
    private String commission;
    private String last_sales_data;
    private String tc_sales;
    private String total_sales;

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getLast_sales_data() {
        return last_sales_data;
    }

    public void setLast_sales_data(String last_sales_data) {
        this.last_sales_data = last_sales_data;
    }

    public String getTc_sales() {
        return tc_sales;
    }

    public void setTc_sales(String tc_sales) {
        this.tc_sales = tc_sales;
    }

    public String getTotal_sales() {
        return total_sales;
    }

    public void setTotal_sales(String total_sales) {
        this.total_sales = total_sales;
    }
}
