/*
 * Holds two independent strings, ad_code and ad_link, each stored and returned as given.
 */
package com.talvivan.www.emperor.model.main;

public class HomeGetAdData {
    private String ad_code;
    private String ad_link;

    public String getAd_code() {
        return ad_code;
    }

    public void setAd_code(String ad_code) {
        this.ad_code = ad_code;
    }

    public String getAd_link() {
        return ad_link;
    }

    public void setAd_link(String ad_link) {
        this.ad_link = ad_link;
    }
}
