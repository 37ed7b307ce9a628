/*
 * Same lazy cache as MetaBean, but under its own preference name, with ReadData.initMetaDatall as
 * the fallback source. It holds ten IdNameBean lists. getInstance prefers the saved JSON, falls
 * back when that text is null, empty or parses to null, and keeps the result in a static field.
 * setInstance reparses a string and replaces that field directly.
 */
package com.talvivan.www.emperor.model;

import android.content.Context;

import com.talvivan.www.emperor.http.HttpJsonBean;
import com.talvivan.www.emperor.tools.MySharedPreferences;
import com.talvivan.www.emperor.tools.ReadData;

import java.util.List;

public class MetallBean {
    public static String file_name = "MetallBean";

    private List<IdNameBean> allbgap;
    private List<IdNameBean> allbgat;
    private List<IdNameBean> alledu;
    private List<IdNameBean> allhire_status;
    private List<IdNameBean> allmonthly;
    private List<IdNameBean> allprop;
    private List<IdNameBean> allsex;
    private List<IdNameBean> alltow;
    private List<IdNameBean> allwelfare;
    private List<IdNameBean> allworking_years;

    /**
     * Separate from MetaBean's cache, so loading or replacing one never affects the other.
     */
    private static MetallBean infoBean;

    //初始化
    public static MetallBean getInstance(Context con){
        if(infoBean == null){
            // Reads the saved text up to three times: once for the null test, once for the empty
            // test, once to parse.
            if(MySharedPreferences.Read(con,file_name,file_name)!= null && !MySharedPreferences.Read(con,file_name,file_name).equals("")){
                infoBean = setInstance(MySharedPreferences.Read(con,file_name,file_name));
                if(infoBean == null)
                    infoBean = setInstance(ReadData.initMetaDatall(con));
            }else{
                // If this parse also yields null, infoBean stays null and the next getInstance
                // call retries the whole lookup.
                infoBean = setInstance(ReadData.initMetaDatall(con));
            }
        }
        return infoBean;
    }

    /**
     * 格式化json
     **/
    public static MetallBean setInstance(String info){
        // Whatever getBean returns, including null, overwrites the cache before it is returned.
        HttpJsonBean<MetallBean> httpJsonBean = new HttpJsonBean(info,MetallBean.class);
        infoBean = httpJsonBean.getBean();
        return infoBean;
    }

    /**
     * The lists are returned as the bean's own references, so changes to them show up for every
     * caller of getInstance.
     */
    public List<IdNameBean> getAllbgap() {
        return allbgap;
    }

    public void setAllbgap(List<IdNameBean> allbgap) {
        this.allbgap = allbgap;
    }

    public List<IdNameBean> getAllbgat() {
        return allbgat;
    }

    public void setAllbgat(List<IdNameBean> allbgat) {
        this.allbgat = allbgat;
    }

    public List<IdNameBean> getAlledu() {
        return alledu;
    }

    public void setAlledu(List<IdNameBean> alledu) {
        this.alledu = alledu;
    }

    public List<IdNameBean> getAllhire_status() {
        return allhire_status;
    }

    public void setAllhire_status(List<IdNameBean> allhire_status) {
        this.allhire_status = allhire_status;
    }

    public List<IdNameBean> getAllmonthly() {
        return allmonthly;
    }

    public void setAllmonthly(List<IdNameBean> allmonthly) {
        this.allmonthly = allmonthly;
    }

    public List<IdNameBean> getAllprop() {
        return allprop;
    }

    public void setAllprop(List<IdNameBean> allprop) {
        this.allprop = allprop;
    }

    public List<IdNameBean> getAllsex() {
        return allsex;
    }

    public void setAllsex(List<IdNameBean> allsex) {
        this.allsex = allsex;
    }

    public List<IdNameBean> getAlltow() {
        return alltow;
    }

    public void setAlltow(List<IdNameBean> alltow) {
        this.alltow = alltow;
    }

    public List<IdNameBean> getAllwelfare() {
        return allwelfare;
    }

    public void setAllwelfare(List<IdNameBean> allwelfare) {
        this.allwelfare = allwelfare;
    }

    public List<IdNameBean> getAllworking_years() {
        return allworking_years;
    }

    public void setAllworking_years(List<IdNameBean> allworking_years) {
        this.allworking_years = allworking_years;
    }
}
